/*
 * Checks the gashapon room at map node 13: its greeting option closes the event and shows the
 * proceed button, and each of three machines changes the player once and never again. Machines are
 * also built directly for each content type and pulled to check their prize, and the weight
 * helpers are tested without the game. Player change is judged by a snapshot list compared with
 * equals.
 */
package com.megacrit.cardcrawl.gashapon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.events.Harness;
import com.megacrit.cardcrawl.potions.AbstractPotion;
import com.megacrit.cardcrawl.potions.GoopTonic;
import com.megacrit.cardcrawl.potions.PotionPlaceholder;
import com.megacrit.cardcrawl.relics.AbstractRelic;
import com.megacrit.cardcrawl.rooms.AbstractRoom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class GashaponTest extends Harness {
    private static final int GASHAPON = 13;

    /**
     * Potion slots holding a PotionPlaceholder count as empty, so only real potions move the
     * count.
     */
    private static List<Object> state(AbstractPlayer p) {
        long potions = Arrays.stream(p.potions).filter(x -> !(x instanceof PotionPlaceholder)).count();
        return List.of(p.maxHealth, p.gold, potions, p.relics.size(), p.masterDeck.size());
    }

    /**
     * Calls the machine's update after the press frame and after the release frame so it sees
     * both, then waits 40 frames, two seconds of game time, for the prize.
     */
    private static void pull(Gashapon machine) {
        mouse(machine.hb.cX, machine.hb.cY, true);
        machine.update();
        mouse(machine.hb.cX, machine.hb.cY, false);
        machine.update();
        frames(40);
    }

    @Test
    void greetingLetsGoThenEachMachineGivesOnce() {
        AbstractPlayer p = start(AbstractPlayer.PlayerClass.IRONCLAD);
        enter(GASHAPON);
        assertTrue(AbstractDungeon.overlayMenu.proceedButton.isHidden);
        assertEquals(AbstractRoom.RoomPhase.EVENT, AbstractDungeon.getCurrRoom().phase);
        choose(0);
        frames(1);
        assertFalse(AbstractDungeon.getCurrRoom().event.hasFocus);
        assertEquals(AbstractRoom.RoomPhase.COMPLETE, AbstractDungeon.getCurrRoom().phase);
        assertFalse(AbstractDungeon.overlayMenu.proceedButton.isHidden);
        float[] slots = {0.25F, 0.5F, 0.75F};
        for (float slot : slots) {
            List<Object> before = state(p);
            // Clicks at a quarter, half and three quarters of the width, 128 scaled units above
            // the floor; the first click must change the snapshot and a second one at the same
            // spot must not.
            click(Settings.WIDTH * slot, AbstractDungeon.floorY + 128.0F * Settings.scale);
            frames(40);
            List<Object> after = state(p);
            assertNotEquals(before, after);
            click(Settings.WIDTH * slot, AbstractDungeon.floorY + 128.0F * Settings.scale);
            frames(40);
            assertEquals(after, state(p));
        }
    }

    @Test
    void contentsGrantTheirPrize() {
        AbstractPlayer p = start(AbstractPlayer.PlayerClass.IRONCLAD);
        enter(GASHAPON);
        pull(new Gashapon(0, GashaponRoom.GashaContent.HP));
        assertTrue(p.maxHealth >= 83 && p.maxHealth <= 90);
        pull(new Gashapon(0, GashaponRoom.GashaContent.GOLD));
        // The bounds read as the starting 99 gold plus a prize of 25 to 99.
        assertTrue(p.gold >= 99 + 25 && p.gold <= 99 + 99);
        pull(new Gashapon(0, GashaponRoom.GashaContent.RELIC));
        assertEquals(AbstractRelic.RelicTier.COMMON, p.relics.get(0).tier);
        pull(new Gashapon(0, GashaponRoom.GashaContent.CARD));
        // Index 5 is the first card past a starting deck of five, the size CombatTest also
        // expects.
        assertEquals(AbstractCard.CardRarity.COMMON, p.masterDeck.group.get(5).rarity);
        p.potions[0] = new GoopTonic();
        // With slot 0 filled, the potion lands in slot 1, the first placeholder, and slot 2 stays
        // empty.
        pull(new Gashapon(0, GashaponRoom.GashaContent.POTION));
        assertTrue(p.potions[1] instanceof GoopTonic);
        assertTrue(p.potions[2] instanceof PotionPlaceholder);
        p.potions[2] = new GoopTonic();
        // clone copies the slot references, so Arrays.equals shows that a pull into a full belt
        // changes no slot.
        AbstractPotion[] full = p.potions.clone();
        pull(new Gashapon(0, GashaponRoom.GashaContent.POTION));
        assertTrue(Arrays.equals(full, p.potions));
    }

    @Test
    void weightsNormaliseAndRollsWalkTheirSums() {
        ArrayList<GashaponType> types = new ArrayList<>();
        types.add(new GashaponType(GashaponRoom.GashaContent.GOLD, 5.0F));
        types.add(new GashaponType(GashaponRoom.GashaContent.HP, 3.0F));
        types.add(new GashaponType(GashaponRoom.GashaContent.CARD, 2.0F));
        // Weights 5, 3 and 2 sum to 10 and become 0.5, 0.3 and 0.2.
        GashaponType.normalizeWeights(types);
        assertEquals(1.0F, types.get(0).weight + types.get(1).weight + types.get(2).weight, 1e-6F);
        // Rolls walk the running sums 0.5, 0.8 and 1.0: below 0.5 gives GOLD, 0.5 itself already
        // falls to HP, and 0.79 and 0.81 sit on either side of the 0.8 boundary between HP and
        // CARD.
        assertSame(GashaponRoom.GashaContent.GOLD, GashaponType.roll(types, 0.49F));
        assertSame(GashaponRoom.GashaContent.HP, GashaponType.roll(types, 0.5F));
        assertSame(GashaponRoom.GashaContent.HP, GashaponType.roll(types, 0.79F));
        assertSame(GashaponRoom.GashaContent.CARD, GashaponType.roll(types, 0.81F));
    }
}
