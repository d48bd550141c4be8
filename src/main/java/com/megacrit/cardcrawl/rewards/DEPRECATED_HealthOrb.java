/*
 * A heal pickup that appears at a random spot on the right side of the screen. After the cursor
 * first hovers over it, each update glides it toward a random point near the player. Once its x is
 * within two pixels of that point, it heals the player by the stored amount and sets isComplete,
 * after which render draws nothing. Callers poll isComplete to know when to discard it.
 */
package com.megacrit.cardcrawl.rewards;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.helpers.ImageMaster;

public class DEPRECATED_HealthOrb {

    private static Texture img = ImageMaster.loadImage("images/healthOrb.png");

    private static final float IMG_WIDTH;

    static {
        // Texture width scaled to the screen; the orb is drawn square, so this serves as both
        // sides.
        IMG_WIDTH = DEPRECATED_HealthOrb.img.getWidth() * Settings.scale;
    }

    private Hitbox hitbox;
    private float draw_x, draw_y;
    private float target_x, target_y;
    private boolean touched = false;
    public boolean isComplete = false;

    private static final float LERP_SPEED = 5.0F;
    private static final float SNAP_THRESHOLD = 2.0F;

    private int healAmount;
    private float size;

    public DEPRECATED_HealthOrb(int amount) {
        draw_x = MathUtils.random(Settings.WIDTH * 0.55F, Settings.WIDTH * 0.9F);
        draw_y = MathUtils.random(Settings.HEIGHT * 0.34F, Settings.HEIGHT * 0.41F);
        target_x = AbstractDungeon.player.drawX + MathUtils.random(-110.0F * Settings.scale, 190.0F * Settings.scale);
        target_y = AbstractDungeon.player.drawY + MathUtils.random(200.0F * Settings.scale);
        // The hitbox stays where the orb spawns, so hovering is detected only at the starting
        // spot.
        hitbox = new Hitbox(draw_x, draw_y, IMG_WIDTH, IMG_WIDTH);

        healAmount = amount;
        // Amount 1 draws at half size, 2 at three quarters, and anything else at full size.
        if (amount == 1) {
            size = 0.5F;
        } else if (amount == 2) {
            size = 0.75F;
        } else {
            size = 1.0F;
        }
    }

    public void update() {
        hitbox.update();
        if (!touched && hitbox.hovered) {
            touched = true;
        }

        // A completed orb has healed already, so further updates leave it be.
        if (touched && !isComplete) {
            // Each update covers delta times five of the remaining distance; at 60 fps that is
            // about 8 percent per frame, so the orb slows as it nears the target.
            draw_x = MathUtils.lerp(draw_x, target_x, Gdx.graphics.getDeltaTime() * LERP_SPEED);
            draw_y = MathUtils.lerp(draw_y, target_y, Gdx.graphics.getDeltaTime() * LERP_SPEED);

            // Only x is compared, so completion does not wait for y to arrive.
            if (Math.abs(draw_x - target_x) < SNAP_THRESHOLD) {
                isComplete = true;
                AbstractDungeon.player.heal(healAmount);
            }
        }
    }

    public void render(SpriteBatch sb) {
        if (!isComplete) {
            sb.setColor(Color.WHITE);
            sb.draw(img, draw_x, draw_y, IMG_WIDTH * size, IMG_WIDTH * size);
        }
    }
}
