/*
 * Button that stays hidden until show is called, and while hidden it neither updates its hitbox
 * nor draws. A click hides it and opens the dungeon map. setLabel changes the text drawn on it.
 */
package com.megacrit.cardcrawl.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.FontHelper;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.helpers.InputHelper;

/**
 * Leaves a finished room: a click opens the map.
 */
public class ProceedButton {
    private final Hitbox hb = new Hitbox(Settings.WIDTH * 0.84F, 300.0F * Settings.scale, 250.0F * Settings.scale, 70.0F * Settings.scale);
    private String label = "Proceed";
    /**
     * This starts true, so a new button stays invisible until a room shows it.
     */
    public boolean isHidden = true;

    public void show() {
        this.isHidden = false;
    }

    public void hide() {
        this.isHidden = true;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void update() {
        if (this.isHidden) {
            return;
        }
        this.hb.update();
        if (this.hb.hovered && InputHelper.justClickedLeft) {
            // Hiding it first means the next room has to call show again.
            hide();
            AbstractDungeon.dungeonMapScreen.open(false);
        }
    }

    public void render(SpriteBatch sb) {
        if (this.isHidden) {
            return;
        }
        sb.setColor(this.hb.hovered ? Settings.GOLD_COLOR : Color.WHITE);
        this.hb.render(sb);
        FontHelper.renderFontCentered(sb, FontHelper.tipBodyFont, this.label, this.hb.cX, this.hb.cY, Color.WHITE);
    }
}
