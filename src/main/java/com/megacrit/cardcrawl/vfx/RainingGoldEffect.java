/*
 * Two-second effect that draws thirty gold squares falling around the player. On the update in
 * which the timer runs out, it plays a jingle and adds the amount to the player's gold.
 */
package com.megacrit.cardcrawl.vfx;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;

/**
 * Coins fall onto the player, who gains the amount when the rain ends.
 */
public class RainingGoldEffect extends AbstractGameEffect {
    private static final float DURATION = 2.0F;
    private final int amount;
    private final float[] coinX = new float[30];

    public RainingGoldEffect(int amount) {
        super(DURATION);
        this.amount = amount;
        for (int i = 0; i < this.coinX.length; i++) {
            // Each coin's x is fixed once, here, within 150 × scale of the player's drawX.
            this.coinX[i] = AbstractDungeon.player.drawX + MathUtils.random(-150.0F, 150.0F) * Settings.scale;
        }
    }

    public void update() {
        super.update();
        // The gold is added on every update made while isDone is true, so the owner has to drop
        // the effect once it is done.
        if (this.isDone) {
            CardCrawlGame.sound.play("GOLD_JINGLE");
            AbstractDungeon.player.gainGold(this.amount);
        }
    }

    public void render(SpriteBatch sb) {
        sb.setColor(Settings.GOLD_COLOR);
        float fall = (DURATION - this.duration) / DURATION;
        for (int i = 0; i < this.coinX.length; i++) {
            // fall goes from 0 to 1. Coin i starts (1 + i/30) screen heights up and drops two
            // heights over the run, clamped at floorY. Coin 0 begins at the top edge and is at the
            // floor by halfway.
            float y = Settings.HEIGHT * (1.0F + i / (float) this.coinX.length - 2.0F * fall);
            sb.draw(ImageMaster.WHITE_SQUARE, this.coinX[i], Math.max(AbstractDungeon.floorY, y), 16.0F * Settings.scale, 16.0F * Settings.scale);
        }
    }
}
