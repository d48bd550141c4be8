/*
 * A shopkeeper drawn as a filled block with its name above it. update only keeps the hitbox's
 * hover state current.
 */
package com.megacrit.cardcrawl.shop;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.helpers.FontHelper;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.helpers.ImageMaster;

/**
 * A shopkeeper standing with its feet at x, y.
 */
public class Merchant {
    private static final Color BODY_COLOR = new Color(0.35F, 0.3F, 0.45F, 1.0F);
    private final Hitbox hb;

    public Merchant(float x, float y) {
        // The scaled 180 × 240 box starts 90 × scale left of x, so it is centred on x with its
        // bottom edge at y.
        this.hb = new Hitbox(x - 90.0F * Settings.scale, y, 180.0F * Settings.scale, 240.0F * Settings.scale);
    }

    public void update() {
        this.hb.update();
    }

    public void render(SpriteBatch sb) {
        sb.setColor(BODY_COLOR);
        sb.draw(ImageMaster.WHITE_SQUARE, this.hb.x, this.hb.y, this.hb.width, this.hb.height);
        // The name sits 24 × scale above the top of the box.
        FontHelper.renderFontCentered(sb, FontHelper.tipBodyFont, "Merchant",
                this.hb.cX, this.hb.y + this.hb.height + 24.0F * Settings.scale, Color.WHITE);
    }
}
