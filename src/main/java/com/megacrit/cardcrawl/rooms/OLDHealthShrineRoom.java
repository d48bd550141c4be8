/*
 * A map room with the shrine symbol that hosts one event, by default an OLDHealShrine. It is
 * already in the COMPLETE phase when built. It forwards entry, update and render to the event,
 * drawing the event before its own rendering so the room draws over it. getCardRarity returns null
 * for every roll.
 */
package com.megacrit.cardcrawl.rooms;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.events.AbstractEvent;
import com.megacrit.cardcrawl.events.deprecated.OLDHealShrine;
import com.megacrit.cardcrawl.helpers.ImageMaster;

public class OLDHealthShrineRoom extends AbstractRoom {

    private AbstractEvent shrine;

    public OLDHealthShrineRoom(AbstractEvent shrine) {
        this.phase = RoomPhase.COMPLETE;
        this.shrine = shrine;
        mapSymbol = "S";
        mapImg = ImageMaster.MAP_NODE_SHRINE;
    }

    public OLDHealthShrineRoom() {
        this(new OLDHealShrine());
    }

    @Override
    public void onPlayerEntry() {
        playBGM("SHRINE");
        shrine.onEnterRoom();
    }

    @Override
    public AbstractCard.CardRarity getCardRarity(int roll) {
        return null;
    }

    @Override
    public void update() {
        super.update();
        shrine.update();
    }

    @Override
    public void render(SpriteBatch sb) {
        shrine.render(sb);
        super.render(sb);
    }
}
