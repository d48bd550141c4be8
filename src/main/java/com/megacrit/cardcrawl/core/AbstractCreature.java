/*
 * Holds a creature's name, health, powers and on-screen position, and draws it as a plain box with
 * text. The constructor fills health to the maximum and fits a fixed 200 by 260 hitbox, scaled to
 * the window, over the feet point. heal and damage clamp health into 0 to maxHealth. getPower
 * looks up a power by ID, and render reads the hitbox for every position it draws.
 */
package com.megacrit.cardcrawl.core;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.helpers.FontHelper;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.powers.AbstractPower;

import java.util.ArrayList;

/**
 * A body with health and powers, standing with its feet at drawX, drawY.
 */
public abstract class AbstractCreature {
    public String name;
    public float drawX;
    public float drawY;
    public Hitbox hb;
    public int currentHealth;
    public int maxHealth;
    public ArrayList<AbstractPower> powers = new ArrayList<>();

    public AbstractCreature(String name, int maxHealth, float drawX, float drawY) {
        this.name = name;
        this.maxHealth = maxHealth;
        this.currentHealth = maxHealth;
        this.drawX = drawX;
        this.drawY = drawY;
        this.hb = new Hitbox(200.0F * Settings.scale, 260.0F * Settings.scale);
        // Moving the centre half the hitbox's height above drawY puts its bottom edge on the feet
        // point, so the box rises from the floor.
        this.hb.move(drawX, drawY + this.hb.height / 2.0F);
    }

    public void heal(int amount) {
        // Clamped at the top only: at 65/70, heal(10) gives 70, not 75.
        this.currentHealth = Math.min(this.maxHealth, this.currentHealth + amount);
    }

    /**
     * Health never drops below 0.
     */
    public void damage(DamageInfo info) {
        this.currentHealth = Math.max(0, this.currentHealth - info.output);
    }

    /**
     * Returns the first power whose ID matches, or null when none does.
     */
    public AbstractPower getPower(String powerID) {
        for (AbstractPower p : this.powers) {
            if (p.ID.equals(powerID)) {
                return p;
            }
        }
        return null;
    }

    /**
     * The body, its name and health above it, and its powers below it.
     */
    public void render(SpriteBatch sb, Color bodyColor) {
        sb.setColor(bodyColor);
        sb.draw(ImageMaster.WHITE_SQUARE, this.hb.x, this.hb.y, this.hb.width, this.hb.height);
        FontHelper.renderFontCentered(sb, FontHelper.tipBodyFont, this.name + "  " + this.currentHealth + "/" + this.maxHealth,
                this.hb.cX, this.hb.y + this.hb.height + 20.0F * Settings.scale, Color.WHITE);
        float y = this.hb.y - 20.0F * Settings.scale;
        for (AbstractPower p : this.powers) {
            // An amount of -1 means the power has no count, so only its name is drawn.
            String amount = p.amount == -1 ? "" : " " + p.amount;
            FontHelper.renderFontCentered(sb, FontHelper.tipBodyFont, p.name + amount, this.hb.cX, y,
                    p.type == AbstractPower.PowerType.DEBUFF ? Settings.RED_TEXT_COLOR : Settings.GREEN_TEXT_COLOR);
            // Each power goes one scaled 30-pixel row lower than the one before.
            y -= 30.0F * Settings.scale;
        }
    }
}
