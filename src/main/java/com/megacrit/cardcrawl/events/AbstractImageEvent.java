/*
 * Loads a picture from the given path and draws it, stretched to a fixed box on the left of the
 * screen, in place of the inherited drawing.
 */
package com.megacrit.cardcrawl.events;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.helpers.ImageMaster;

/**
 * A text event that also shows its picture beside the dialog.
 */
public abstract class AbstractImageEvent extends AbstractTextEvent {
    /**
     * Sized from the window when the class loads; at 1920 by 1080 the box is about 77, 324, 691
     * and 540.
     */
    private static final float IMG_X = Settings.WIDTH * 0.04F;
    private static final float IMG_Y = Settings.HEIGHT * 0.3F;
    private static final float IMG_W = Settings.WIDTH * 0.36F;
    private static final float IMG_H = Settings.HEIGHT * 0.5F;

    public AbstractImageEvent(String title, String body, String imgUrl) {
        super(title, body);
        this.img = ImageMaster.loadImage(imgUrl);
    }

    @Override
    public void render(SpriteBatch sb) {
        sb.setColor(Color.WHITE);
        // Always draws in white at the fixed box, without using drawX, drawY, imgColor or
        // hideAlpha.
        sb.draw(this.img, IMG_X, IMG_Y, IMG_W, IMG_H);
    }
}
