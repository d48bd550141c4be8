/*
 * 1.5-second effect that pins a card at a point at 0.75 scale with a target scale of zero. The
 * one-argument constructor uses the screen centre.
 */
package com.megacrit.cardcrawl.vfx.cardManip;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

/**
 * Shows the card at x, y while it shrinks away.
 */
public class PurgeCardEffect extends AbstractGameEffect {
    private final AbstractCard card;

    public PurgeCardEffect(AbstractCard card) {
        this(card, Settings.WIDTH / 2.0F, Settings.HEIGHT / 2.0F);
    }

    public PurgeCardEffect(AbstractCard card, float x, float y) {
        super(1.5F);
        this.card = card;
        card.current_x = x;
        card.current_y = y;
        card.target_x = x;
        card.target_y = y;
        card.drawScale = 0.75F;
        card.targetDrawScale = 0.0F;
    }

    public void update() {
        super.update();
        // The card stays frozen for the first 0.8 seconds, until 0.7 remain. After that, the
        // card's own update runs each frame.
        if (this.duration < 0.7F) {
            this.card.update();
        }
    }

    public void render(SpriteBatch sb) {
        this.card.render(sb);
    }
}
