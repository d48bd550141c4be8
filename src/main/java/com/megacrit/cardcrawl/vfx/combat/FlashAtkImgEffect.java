/*
 * Square of 120 × scale centred on x, y that fades out over 0.6 seconds. It is tinted orange for
 * FIRE and white for any other effect, null included.
 */
package com.megacrit.cardcrawl.vfx.combat;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

/**
 * A fading flash where an attack lands; fire burns orange, anything else white.
 */
public class FlashAtkImgEffect extends AbstractGameEffect {
    private static final float DURATION = 0.6F;
    private static final float SIZE = 120.0F * Settings.scale;
    private final float x;
    private final float y;
    private final AbstractGameAction.AttackEffect effect;

    public FlashAtkImgEffect(float x, float y, AbstractGameAction.AttackEffect effect) {
        super(DURATION);
        this.x = x;
        this.y = y;
        this.effect = effect;
    }

    public void render(SpriteBatch sb) {
        // Alpha is the fraction of time remaining: 1 at the start and 0.5 with 0.3 seconds left.
        // The max keeps it at 0 once the timer goes negative.
        float alpha = Math.max(0.0F, this.duration / DURATION);
        if (this.effect == AbstractGameAction.AttackEffect.FIRE) {
            sb.setColor(1.0F, 0.5F, 0.1F, alpha);
        } else {
            sb.setColor(1.0F, 1.0F, 1.0F, alpha);
        }
        sb.draw(ImageMaster.WHITE_SQUARE, this.x - SIZE / 2.0F, this.y - SIZE / 2.0F, SIZE, SIZE);
    }
}
