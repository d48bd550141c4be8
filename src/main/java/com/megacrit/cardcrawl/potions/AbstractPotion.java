/*
 * Draws a square of the potion's colour centred on currentX and currentY, or white while a flash
 * lasts.
 */
package com.megacrit.cardcrawl.potions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.helpers.ImageMaster;

/**
 * A potion in a slot of the top line, drawn as a flask of its colour.
 */
public abstract class AbstractPotion {
    /**
     * Size of the drawn square, scaled with the screen.
     */
    public static final float SIZE = 48.0F * Settings.scale;
    public String name;
    public Color color;
    public float currentX;
    public float currentY;
    public boolean isObtained = false;
    public boolean isDone = false;
    public boolean isAnimating = true;
    private float flashTimer = 0.0F;

    public AbstractPotion(String name, Color color) {
        this.name = name;
        this.color = color;
    }

    public void moveInstantly(float x, float y) {
        this.currentX = x;
        this.currentY = y;
    }

    public void flash() {
        this.flashTimer = 1.0F;
    }

    public void render(SpriteBatch sb) {
        // The timer drops every render, so a flash shows for about one second of rendered frames.
        this.flashTimer -= Gdx.graphics.getDeltaTime();
        sb.setColor(this.flashTimer > 0.0F ? Color.WHITE : this.color);
        sb.draw(ImageMaster.WHITE_SQUARE, this.currentX - SIZE / 2.0F, this.currentY - SIZE / 2.0F, SIZE, SIZE);
    }
}
