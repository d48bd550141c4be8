/*
 * Runs an Ironclad into the combat at map node 14 and plays it by clicking card hitboxes and the
 * end-turn button, checking health, hand size and room phase after each step. Cards, powers and
 * relics under test are added straight to the player or hand, and their hooks are called directly
 * where the game would call them. The fountain test visits node 3 first so its drink carries into
 * the fight.
 */
package com.megacrit.cardcrawl.rooms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.green.UnderhandedStrike;
import com.megacrit.cardcrawl.cards.red.Strike_Red;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.events.Harness;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.DrawDownPower;
import com.megacrit.cardcrawl.powers.InfiniteGreenPower;
import com.megacrit.cardcrawl.relics.NullstonePeriapt;

import org.junit.jupiter.api.Test;

class CombatTest extends Harness {
    private static final int FOUNTAIN = 3;
    private static final int COMBAT = 14;

    private static AbstractPlayer fight() {
        AbstractPlayer p = start(AbstractPlayer.PlayerClass.IRONCLAD);
        enter(COMBAT);
        return p;
    }

    private static AbstractMonster monster() {
        return AbstractDungeon.getMonsters().monsters.get(0);
    }

    private static void endTurn() {
        // End turn sits 0.84 of the width plus 110 scaled units across and 215 scaled units up;
        // every turn uses this same click.
        click(Settings.WIDTH * 0.84F + 110.0F * Settings.scale, 215.0F * Settings.scale);
    }

    private static void play(AbstractCard c) {
        click(c.hb);
    }

    @Test
    void strikesHurtTheMonsterItHitsBackAndKillingItWins() {
        AbstractPlayer p = fight();
        assertEquals(5, p.hand.size());
        play(p.hand.group.get(0));
        // The monster starts at 30 health, as the UnderhandedStrike test shows, so one Strike
        // dealt 6.
        assertEquals(24, monster().currentHealth);
        endTurn();
        assertEquals(74, p.currentHealth);
        assertEquals(5, p.hand.size());
        // Plays the leftmost card until the hand is empty, which ends only if every click removes
        // a card.
        while (!p.hand.group.isEmpty()) {
            play(p.hand.group.get(0));
        }
        frames(2);
        assertEquals(0, monster().currentHealth);
        assertEquals(AbstractRoom.RoomPhase.COMPLETE, AbstractDungeon.getCurrRoom().phase);
        // Nothing is left in the draw or discard pile, while the master deck still holds its five
        // cards.
        assertEquals(0, p.drawPile.size() + p.discardPile.size());
        assertEquals(5, p.masterDeck.size());
        frames(1);
        click(Settings.WIDTH * 0.84F + 125.0F * Settings.scale, 335.0F * Settings.scale);
        assertEquals(AbstractDungeon.CurrentScreen.MAP, AbstractDungeon.screen);
    }

    @Test
    void fountainDrinkDrawsThreeMoreInTheNextFirstHand() {
        AbstractPlayer p = start(AbstractPlayer.PlayerClass.IRONCLAD);
        // Five extra Strikes give the deck enough cards for a first hand three larger than
        // gameHandSize.
        for (int i = 0; i < 5; i++) {
            p.masterDeck.addToTop(new Strike_Red());
        }
        enter(FOUNTAIN);
        choose(1);
        choose(0);
        enter(COMBAT);
        assertEquals(p.gameHandSize + 3, p.hand.size());
    }

    @Test
    void underhandedStrikeIsRefusedAndHitsOnlyWhenDiscarded() {
        AbstractPlayer p = fight();
        UnderhandedStrike card = new UnderhandedStrike();
        p.hand.addToTop(card);
        frames(2);
        play(card);
        assertTrue(p.hand.group.contains(card));
        assertEquals("I can't play this card", card.cantUseMessage);
        assertEquals(30, monster().currentHealth);
        // 30 to 23 is 7 damage from the discard, and after the upgrade 23 to 13 is 10.
        card.triggerOnManualDiscard();
        frames(1);
        assertEquals(23, monster().currentHealth);
        card.upgrade();
        card.triggerOnManualDiscard();
        frames(1);
        assertEquals(13, monster().currentHealth);
        monster().currentHealth = 0;
        // With the monster at 0 health, a discard queues no action.
        card.triggerOnManualDiscard();
        assertTrue(AbstractDungeon.actionManager.actions.isEmpty());
    }

    @Test
    void drawDownShrinksHandsForItsTwoTurnsThenGoes() {
        AbstractPlayer p = fight();
        DrawDownPower power = new DrawDownPower(p, 2);
        p.powers.add(power);
        power.onInitialApplication();
        assertEquals("Draw 1 card fewer for 2 turns.", power.description);
        // Each end turn draws 4 instead of 5 and lowers the amount, first to 1 then to 0, after
        // which the power is gone and the next hand is back to 5.
        int[] amounts = {1, 0};
        for (int amount : amounts) {
            endTurn();
            assertEquals(4, p.hand.size());
            assertEquals(amount, power.amount);
        }
        assertNull(p.getPower(DrawDownPower.POWER_ID));
        endTurn();
        assertEquals(5, p.hand.size());
        power.amount = 1;
        // At amount 1 the description switches to the singular next-turn wording.
        power.updateDescription();
        assertEquals("Draw 1 card fewer next turn.", power.description);
    }

    @Test
    void bulletTimeEndsWithThePlayersTurnOnly() {
        AbstractPlayer p = fight();
        InfiniteGreenPower power = new InfiniteGreenPower(p);
        p.powers.add(power);
        // Called with false as the game would at end of turn; a frame later the power is still
        // there, and only the real end turn removes it.
        power.atEndOfTurn(false);
        frames(1);
        assertSame(power, p.getPower(InfiniteGreenPower.POWER_ID));
        endTurn();
        assertNull(p.getPower(InfiniteGreenPower.POWER_ID));
    }

    @Test
    void nullstoneRechargesAfterTenTurnStarts() {
        AbstractPlayer p = start(AbstractPlayer.PlayerClass.IRONCLAD);
        NullstonePeriapt relic = new NullstonePeriapt();
        p.relics.add(relic);
        relic.onEquip();
        enter(COMBAT);
        assertEquals(-1, relic.counter);
        assertTrue(relic.pulse);
        relic.setCounter(0);
        // assertSame needs loadImage to hand back the same texture object for a path each time.
        assertSame(ImageMaster.loadImage("images/relics/nullStoneUsed.png"), relic.img);
        for (int i = 0; i < 10; i++) {
            assertFalse(relic.counter == -1);
            // Healths are reset every turn so neither side dies; after the tenth turn start the
            // counter is back at -1 and the unused image returns.
            monster().currentHealth = 30;
            p.currentHealth = 80;
            endTurn();
        }
        assertEquals(-1, relic.counter);
        assertTrue(relic.pulse);
        assertSame(ImageMaster.loadImage("images/relics/nullStone.png"), relic.img);
        // Ending the fight turns pulse off within two frames.
        monster().currentHealth = 0;
        frames(2);
        assertFalse(relic.pulse);
    }
}
