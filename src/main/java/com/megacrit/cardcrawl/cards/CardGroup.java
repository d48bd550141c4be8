/*
 * Ordered list of cards used for the deck and each combat pile, with the end of the list treated
 * as the top. It forwards per-frame update, hover and render calls to each card in list order, and
 * renderExceptOneCard lets a caller draw one card separately.
 */
package com.megacrit.cardcrawl.cards;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;

import java.util.ArrayList;
import java.util.Collections;

public class CardGroup {
    public enum CardGroupType {
        UNSPECIFIED
    }

    public ArrayList<AbstractCard> group = new ArrayList<>();
    public CardGroupType type;

    public CardGroup(CardGroupType type) {
        this.type = type;
    }

    /**
     * The game has one random source, so useRng picks from it either way. Null when empty.
     */
    public AbstractCard getRandomCard(boolean useRng) {
        if (this.group.isEmpty()) {
            return null;
        }
        // MathUtils.random(n) includes n, so size minus 1 covers every index; e.g. three cards
        // give an index from 0 to 2.
        return this.group.get(MathUtils.random(this.group.size() - 1));
    }

    public void removeCard(AbstractCard c) {
        this.group.remove(c);
    }

    public void addToTop(AbstractCard c) {
        // Appending makes the card the new top, which AbstractPlayer.draw takes from the end of
        // the list.
        this.group.add(c);
    }

    public void shuffle() {
        Collections.shuffle(this.group);
    }

    public int size() {
        return this.group.size();
    }

    public void update() {
        for (AbstractCard c : this.group) {
            c.update();
        }
    }

    public void updateHoverLogic() {
        for (AbstractCard c : this.group) {
            c.updateHoverLogic();
        }
    }

    public void render(SpriteBatch sb) {
        renderExceptOneCard(sb, null);
    }

    public void renderExceptOneCard(SpriteBatch sb, AbstractCard card) {
        for (AbstractCard c : this.group) {
            // Compared by reference; passing null skips nothing, which is how render draws every
            // card.
            if (c != card) {
                c.render(sb);
            }
        }
    }
}
