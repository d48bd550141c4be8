/*
 * Builds a room with three gashapon machines behind a NeowEvent greeting. The constructor rolls
 * three contents from weighted reward types, creates one machine for each in slots 0 to 2, and
 * starts in the EVENT phase with the event entered. Each frame, update runs the event and then the
 * machines. render draws the event first and the machines over it.
 */
package com.megacrit.cardcrawl.gashapon;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.rooms.AbstractRoom;
import com.megacrit.cardcrawl.unlock.UnlockTracker;

import java.util.ArrayList;

public class GashaponRoom extends AbstractRoom {
    private ArrayList<GashaponType> typeList = new ArrayList<>();
    private ArrayList<GashaContent> contents = new ArrayList<>();
    private ArrayList<Gashapon> machines = new ArrayList<>();

    public enum GashaContent {
        GOLD, HP, POTION, RELIC, CARD, UNLOCK_RELIC, UNLOCK_CARD
    }

    public GashaponRoom() {
        // initializeRewards must run before the loop, because the loop makes one machine per
        // rolled content.
        initializeRewards();
        for (int slot = 0; slot < contents.size(); slot++) {
            machines.add(new Gashapon(slot, contents.get(slot)));
        }
        this.phase = RoomPhase.EVENT;
        this.event = new NeowEvent();
        this.event.onEnterRoom();
    }

    public void onPlayerEntry() {
        AbstractDungeon.overlayMenu.proceedButton.hide();
    }

    private void initializeRewards() {
        // Each base type weighs 5. Each unlock type weighs 2 and is added only while something of
        // that kind is still locked. With both unlock types present, the weights sum to 5×5 + 2×2
        // = 29 before normalizing.
        typeList.add(new GashaponType(GashaContent.GOLD, 5.0f));
        typeList.add(new GashaponType(GashaContent.HP, 5.0f));
        typeList.add(new GashaponType(GashaContent.POTION, 5.0f));
        typeList.add(new GashaponType(GashaContent.RELIC, 5.0f));
        typeList.add(new GashaponType(GashaContent.CARD, 5.0f));
        if (!UnlockTracker.lockedRelics.isEmpty()) {
            typeList.add(new GashaponType(GashaContent.UNLOCK_RELIC, 2.0f));
        }
        if (!UnlockTracker.lockedCards.isEmpty()) {
            typeList.add(new GashaponType(GashaContent.UNLOCK_CARD, 2.0f));
        }
        GashaponType.normalizeWeights(typeList);
        // Three separate draws, each with its own MathUtils.random() value in [0, 1), give the
        // machine contents in slot order.
        contents.add(GashaponType.roll(typeList, MathUtils.random()));
        contents.add(GashaponType.roll(typeList, MathUtils.random()));
        contents.add(GashaponType.roll(typeList, MathUtils.random()));
    }

    public void update() {
        super.update();

        if (!AbstractDungeon.isScreenUp) {
            this.event.update();
        }

        // When the event's wait timer is exactly 0 and the event has lost focus, any phase except
        // COMBAT becomes COMPLETE and the event is reopened.
        if ((this.event.waitTimer == 0.0F) && (!this.event.hasFocus) && (this.phase != RoomPhase.COMBAT)) {
            this.phase = RoomPhase.COMPLETE;
            this.event.reopen();
        }

        // The machines take clicks only once the greeting has let go of focus.
        if (!this.event.hasFocus) {
            for (Gashapon machine : machines) {
                machine.update();
            }
        }
    }

    public AbstractCard.CardRarity getCardRarity(int roll) {
        // Returns null for every roll.
        return null;
    }

    public void render(SpriteBatch sb) {
        super.render(sb);
        this.event.render(sb);
        for (Gashapon machine : machines) {
            machine.render(sb);
        }
    }

    public void renderAboveTopPanel(SpriteBatch sb) {
        super.renderAboveTopPanel(sb);
        if (this.event != null) {
            this.event.renderAboveTopPanel(sb);
        }
    }


}
