/*
 * Square check box with a label to its right, tied to one of two Settings flags chosen by its
 * type. The flag's value is copied in at construction, and every toggle flips the local state and
 * writes it back. update returns true only for a click that leaves the box checked, and
 * OptionsPanel uses that to react to a fresh check.
 */
package com.megacrit.cardcrawl.screens.options;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.helpers.FontHelper;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.helpers.InputHelper;

/**
 * A labelled check box that keeps one display flag of Settings.
 */
public class ToggleButton {
    public enum ToggleBtnType {
        FULL_SCREEN, W_FULL_SCREEN
    }

    private static final float SIZE = 32.0F * Settings.scale;
    private final ToggleBtnType type;
    private final String label;
    private final Hitbox hb;
    public boolean enabled;

    public ToggleButton(float x, float y, ToggleBtnType type, String label) {
        this.type = type;
        this.label = label;
        this.hb = new Hitbox(x, y, SIZE, SIZE);
        // Any type other than FULL_SCREEN reads, and in toggle writes, IS_W_FULLSCREEN.
        this.enabled = type == ToggleBtnType.FULL_SCREEN ? Settings.IS_FULLSCREEN : Settings.IS_W_FULLSCREEN;
    }

    public void toggle() {
        this.enabled = !this.enabled;
        if (this.type == ToggleBtnType.FULL_SCREEN) {
            Settings.IS_FULLSCREEN = this.enabled;
        } else {
            Settings.IS_W_FULLSCREEN = this.enabled;
        }
    }

    /**
     * Returns true when a click has just checked the box.
     */
    public boolean update() {
        this.hb.update();
        if (this.hb.hovered && InputHelper.justClickedLeft) {
            toggle();
            // Because this returns enabled rather than true, a click that unchecks the box gives
            // false.
            return this.enabled;
        }
        return false;
    }

    public void render(SpriteBatch sb) {
        sb.setColor(this.hb.hovered ? Settings.GOLD_COLOR : Color.WHITE);
        this.hb.render(sb);
        if (this.enabled) {
            // The fill is inset by 8 unscaled units on each side, so on a 32 × scale box it spans
            // 32 × scale − 16.
            sb.draw(ImageMaster.WHITE_SQUARE, this.hb.x + 8.0F, this.hb.y + 8.0F, this.hb.width - 16.0F, this.hb.height - 16.0F);
        }
        FontHelper.renderSmartText(sb, FontHelper.tipBodyFont, this.label, this.hb.x + SIZE + 16.0F * Settings.scale, this.hb.cY + 10.0F * Settings.scale, 9999.0F, 0.0F, Settings.CREAM_COLOR);
    }
}
