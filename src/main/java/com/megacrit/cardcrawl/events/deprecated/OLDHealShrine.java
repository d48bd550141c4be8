/*
 * Presents a one-use healing shrine: entering the room marks it complete, and the first left click
 * on the shrine's hitbox, while no other screen is up, restores half the player's max health and
 * swaps in a used texture.
 */
package com.megacrit.cardcrawl.events.deprecated;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.events.AbstractEvent;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.helpers.InputHelper;
import com.megacrit.cardcrawl.rooms.AbstractRoom;

public class OLDHealShrine extends AbstractEvent {
    public static final String NAME = "Healing";
    private Texture usedImg = ImageMaster.loadImage("images/npcs/healShrineUsed.png");
    private float IMG_WIDTH = 512.0F * Settings.scale;
    private boolean used = false;

    public OLDHealShrine() {
        initializeImage("images/npcs/healShrine.png", Settings.WIDTH * 0.45F, AbstractDungeon.floorY);
        // Covers the middle of the 512-pixel art: at scale 1 the box starts 128 px right of drawX
        // and about 34 px above drawY, and is 256 by about 307 px.
        this.hitbox = new Hitbox(this.drawX + this.IMG_WIDTH / 4.0F, this.drawY + this.IMG_WIDTH / 15.0F, this.IMG_WIDTH / 2.0F, this.IMG_WIDTH * 0.6F);
        this.bgmKey = "SHRINE";
    }

    public void onEnterRoom() {
        AbstractDungeon.getCurrRoom().phase = AbstractRoom.RoomPhase.COMPLETE;
    }

    public void update() {
        this.hitbox.update();
        if (this.hitbox.hovered) {
            if ((InputHelper.justClickedLeft) && (!AbstractDungeon.isScreenUp)) {
                // The one-use guard lives here; use itself heals every time it is called.
                if (!this.used) {
                    this.used = true;
                    this.img = this.usedImg;
                    use();
                }
            }
        }
    }

    public void use() {
        // Integer division rounds down, so a max health of 75 heals 37.
        AbstractDungeon.player.heal(AbstractDungeon.player.maxHealth / 2);
        this.img = this.usedImg;
    }
}
