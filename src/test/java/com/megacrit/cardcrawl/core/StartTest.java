/*
 * Checks that starting a run as the Silent moves the game from character select to gameplay, with
 * a fresh player and the map open.
 */
package com.megacrit.cardcrawl.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.green.Strike_Green;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.events.Harness;
import com.megacrit.cardcrawl.potions.AbstractPotion;
import com.megacrit.cardcrawl.potions.PotionPlaceholder;

import org.junit.jupiter.api.Test;

class StartTest extends Harness {
    @Test
    void classButtonStartsRunWithFiveStrikesAndOpensMap() {
        // The harness must leave the game at character select before start is called.
        assertEquals(CardCrawlGame.GameMode.CHAR_SELECT, CardCrawlGame.mode);
        AbstractPlayer p = start(AbstractPlayer.PlayerClass.THE_SILENT);
        assertEquals(CardCrawlGame.GameMode.GAMEPLAY, CardCrawlGame.mode);
        assertEquals(AbstractPlayer.PlayerClass.THE_SILENT, p.chosenClass);
        assertEquals(5, p.masterDeck.size());
        // Every one of the five starting cards has to be a Strike_Green.
        for (AbstractCard c : p.masterDeck.group) {
            assertTrue(c instanceof Strike_Green);
        }
        assertEquals(p.maxHealth, p.currentHealth);
        // This also passes with no potions, since it only checks that any potion present is a
        // placeholder.
        for (AbstractPotion potion : p.potions) {
            assertTrue(potion instanceof PotionPlaceholder);
        }
        assertTrue(AbstractDungeon.isScreenUp);
        assertEquals(AbstractDungeon.CurrentScreen.MAP, AbstractDungeon.screen);
    }
}
