/*
 * 1.5-second effect that holds a card at x, y, then sends it shrinking toward the top-right
 * corner. It adds the card to the master deck on the update in which the timer runs out.
 */
package com.megacrit.cardcrawl.vfx.cardManip;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

/**
 * Shows the card at x, y, then flies it to the deck in the top corner, where it joins the master
 * deck.
 */
public class ShowCardAndObtainEffect extends AbstractGameEffect {
    private final AbstractCard card;

    public ShowCardAndObtainEffect(AbstractCard card, float x, float y) {
        super(1.5F);
        this.card = card;
        card.current_x = x;
        card.current_y = y;
        card.target_x = x;
        card.target_y = y;
        // drawScale is not set here, so the card keeps whatever scale it had, with 0.75 as its
        // target.
        card.targetDrawScale = 0.75F;
    }

    public void update() {
        super.update();
        // In the last 0.5 seconds, the card is retargeted to 100 × scale left of the right edge,
        // at the top of the screen, at 0.1 scale.
        if (this.duration < 0.5F) {
            this.card.target_x = Settings.WIDTH - 100.0F * Settings.scale;
            this.card.target_y = Settings.HEIGHT;
            this.card.targetDrawScale = 0.1F;
        }
        this.card.update();
        // The card is added again on any update made after isDone, so the owner has to drop the
        // effect once it is done.
        if (this.isDone) {
            AbstractDungeon.player.masterDeck.addToTop(this.card);
        }
    }

    public void render(SpriteBatch sb) {
        this.card.render(sb);
    }
}
