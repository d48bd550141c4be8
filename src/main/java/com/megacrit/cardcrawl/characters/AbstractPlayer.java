/*
 * Base for a playable character: it builds a five-card starting deck and three potion slots
 * holding placeholders, and tracks gold and relics. A combat begins with preBattlePrep, which
 * fills a shuffled draw pile with copies of the run deck. draw then moves cards from the end of
 * the draw pile into the hand, recycling the discard pile when it runs dry.
 */
package com.megacrit.cardcrawl.characters;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.CardGroup;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.potions.AbstractPotion;
import com.megacrit.cardcrawl.potions.PotionPlaceholder;
import com.megacrit.cardcrawl.relics.AbstractRelic;

import java.util.ArrayList;

/**
 * The player: a deck that lasts the run, and the piles a combat plays it through.
 */
public abstract class AbstractPlayer extends AbstractCreature {
    public enum PlayerClass {
        IRONCLAD, THE_SILENT, CROWBOT
    }

    private static final int STARTING_GOLD = 99;
    public PlayerClass chosenClass;
    public CardGroup masterDeck = new CardGroup(CardGroup.CardGroupType.UNSPECIFIED);
    public CardGroup drawPile = new CardGroup(CardGroup.CardGroupType.UNSPECIFIED);
    public CardGroup hand = new CardGroup(CardGroup.CardGroupType.UNSPECIFIED);
    public CardGroup discardPile = new CardGroup(CardGroup.CardGroupType.UNSPECIFIED);
    public int gold = STARTING_GOLD;
    public ArrayList<AbstractRelic> relics = new ArrayList<>();
    public AbstractPotion[] potions = new AbstractPotion[3];
    /**
     * Cards drawn at the start of each turn.
     */
    public int gameHandSize = 5;

    public AbstractPlayer(String name, PlayerClass setClass, int maxHealth, AbstractCard strike) {
        super(name, maxHealth, Settings.WIDTH * 0.25F, AbstractDungeon.floorY);
        this.chosenClass = setClass;
        // Each card comes from makeCopy, so the five starting cards are separate instances and the
        // passed card itself is not kept.
        for (int i = 0; i < 5; i++) {
            this.masterDeck.addToTop(strike.makeCopy());
        }
        for (int i = 0; i < this.potions.length; i++) {
            this.potions[i] = new PotionPlaceholder();
            // Slots sit in a row starting at the screen centre, 60 scaled units apart and 32 below
            // the top; e.g. slot 2 is 120 scaled units right of centre.
            this.potions[i].moveInstantly(Settings.WIDTH * 0.5F + i * 60.0F * Settings.scale, Settings.HEIGHT - 32.0F * Settings.scale);
        }
    }

    public void gainGold(int amount) {
        this.gold += amount;
    }

    public void loseGold(int amount) {
        // Gold is floored at 0; e.g. 30 gold losing 50 leaves 0.
        this.gold = Math.max(0, this.gold - amount);
    }

    public void increaseMaxHp(int amount, boolean showEffect) {
        this.maxHealth += amount;
        heal(amount);
    }

    public boolean hasRelic(String targetID) {
        for (AbstractRelic r : this.relics) {
            if (r.relicId.equals(targetID)) {
                return true;
            }
        }
        return false;
    }

    public void loseRelic(String targetID) {
        // Drops every relic with that ID, not just the first.
        this.relics.removeIf(r -> r.relicId.equals(targetID));
    }

    /**
     * Combat plays copies of the deck, so nothing done in a fight changes it.
     */
    public void preBattlePrep() {
        // Clearing first keeps leftovers from an earlier fight out of the new piles.
        clearPiles();
        for (AbstractCard c : this.masterDeck.group) {
            // Stat-equivalent copies keep upgrades but are new objects, so cards changed in combat
            // leave masterDeck untouched.
            this.drawPile.addToTop(c.makeStatEquivalentCopy());
        }
        this.drawPile.shuffle();
    }

    public void clearPiles() {
        this.drawPile.group.clear();
        this.hand.group.clear();
        this.discardPile.group.clear();
    }

    /**
     * Draws from the top of the draw pile, shuffling the discard pile in when it runs out.
     */
    public void draw(int numCards) {
        for (int i = 0; i < numCards; i++) {
            if (this.drawPile.group.isEmpty()) {
                // When the draw pile is empty, the whole discard pile becomes the draw pile and is
                // shuffled before drawing goes on.
                this.drawPile.group.addAll(this.discardPile.group);
                this.discardPile.group.clear();
                this.drawPile.shuffle();
            }
            // Both piles are empty, so drawing stops early; e.g. asking for 5 with 3 cards left
            // across both piles gives 3.
            if (this.drawPile.group.isEmpty()) {
                return;
            }
            // Takes the last element, the top as CardGroup.addToTop places it, and appends it to
            // the hand.
            this.hand.addToTop(this.drawPile.group.remove(this.drawPile.size() - 1));
        }
    }
}
