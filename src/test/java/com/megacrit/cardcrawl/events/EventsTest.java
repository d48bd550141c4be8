/*
 * Runs each event room through the harness and checks the outcome on the player: max and current
 * HP, gold, relics and master deck. Each test starts a run, enters an event by its index, clicks
 * dialog options with choose, and waits with frames for timed effects before asserting. Many tests
 * then choose once more and check that the map is up over a completed room. Tests that cover two
 * outcomes start a second run partway through to get a clean state.
 */
package com.megacrit.cardcrawl.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.blue.Bite_Blue;
import com.megacrit.cardcrawl.cards.colorless.CupCrusher;
import com.megacrit.cardcrawl.cards.curses.Doubt;
import com.megacrit.cardcrawl.cards.curses.Injury;
import com.megacrit.cardcrawl.cards.red.Bite_Red;
import com.megacrit.cardcrawl.cards.red.Clothesline;
import com.megacrit.cardcrawl.cards.red.Dropkick;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.events.deprecated.OLDTwinMerchants;
import com.megacrit.cardcrawl.relics.BloodVial;
import com.megacrit.cardcrawl.rooms.AbstractRoom;

import org.junit.jupiter.api.Test;

class EventsTest extends Harness {
    /**
     * The index each test passes to enter to pick an event.
     */
    private static final int VAMPIRES = 0;
    private static final int BALL_PIT = 1;
    private static final int DEMON_DEALER = 2;
    private static final int FOUNTAIN = 3;
    private static final int GOOP_PUDDLE = 4;
    private static final int LIAR_GAME = 5;
    private static final int PURIFIER = 6;
    private static final int ROCKMANIA = 7;
    private static final int PUDDLES = 8;
    private static final int SHINING_LIGHT = 9;
    private static final int TOWER_OF_GOOP = 10;
    private static final int TWIN_MERCHANTS = 11;
    private static final int SHRINE = 12;

    private static AbstractPlayer ironclad() {
        return start(AbstractPlayer.PlayerClass.IRONCLAD);
    }

    /**
     * isInstance also counts subclasses of the given card class.
     */
    private static long count(AbstractPlayer p, Class<?> cardClass) {
        return p.masterDeck.group.stream().filter(cardClass::isInstance).count();
    }

    /**
     * A finished event shows the map over a room whose phase is COMPLETE.
     */
    private static void assertMapUp() {
        assertEquals(AbstractDungeon.CurrentScreen.MAP, AbstractDungeon.screen);
        assertEquals(AbstractRoom.RoomPhase.COMPLETE, AbstractDungeon.getCurrRoom().phase);
    }

    @Test
    void vampiresTurnStrikesToBitesAndCutMaxHp() {
        AbstractPlayer p = ironclad();
        enter(VAMPIRES);
        choose(0);
        frames(40);
        // The Ironclad starts at 80 max HP, as the vial test shows, so accepting takes 24 off, and
        // current HP matches. The deck keeps five cards, all now Bite_Red.
        assertEquals(56, p.maxHealth);
        assertEquals(56, p.currentHealth);
        assertEquals(5, p.masterDeck.size());
        assertEquals(5, count(p, Bite_Red.class));
        choose(0);
        assertMapUp();
    }

    @Test
    void vampiresTakeTheVialInsteadOfHp() {
        AbstractPlayer p = ironclad();
        p.relics.add(new BloodVial());
        enter(VAMPIRES);
        choose(1);
        frames(40);
        // The vial is given up instead of max HP, which stays at 80.
        assertFalse(p.hasRelic("Blood Vial"));
        assertEquals(80, p.maxHealth);
        assertEquals(5, count(p, Bite_Red.class));
    }

    @Test
    void refusingVampiresChangesNothingAndCrowbotBitesAreBlue() {
        AbstractPlayer p = ironclad();
        enter(VAMPIRES);
        choose(1);
        frames(40);
        assertEquals(80, p.maxHealth);
        assertEquals(0, count(p, Bite_Red.class));
        // A new Crowbot run within the same test, whose bites are Bite_Blue.
        p = start(AbstractPlayer.PlayerClass.CROWBOT);
        enter(VAMPIRES);
        choose(0);
        frames(40);
        assertEquals(5, count(p, Bite_Blue.class));
    }

    @Test
    void ballPitTradesACardForARelic() {
        AbstractPlayer p = ironclad();
        enter(BALL_PIT);
        choose(0);
        // The player ends with one card fewer and one relic. The second half shows the player
        // starts with no relics.
        assertEquals(4, p.masterDeck.size());
        assertEquals(1, p.relics.size());
        choose(0);
        assertMapUp();
        p = ironclad();
        enter(BALL_PIT);
        choose(1);
        assertEquals(5, p.masterDeck.size());
        assertTrue(p.relics.isEmpty());
    }

    @Test
    void demonDealerShufflesAndGivesThePickedCard() {
        AbstractPlayer p = ironclad();
        enter(DEMON_DEALER);
        choose(0);
        choose(0);
        // The dialog stays hidden during the shuffle and is back after 260 frames. The click at
        // the screen centre then picks a card.
        assertFalse(RoomEventDialog.box.visible);
        frames(260);
        assertTrue(RoomEventDialog.box.visible);
        click(Settings.WIDTH / 2.0F, Settings.HEIGHT / 2.0F);
        frames(40);
        assertEquals(6, p.masterDeck.size());
        // The new card comes last, at index 5, after the five starting cards.
        AbstractCard picked = p.masterDeck.group.get(5);
        assertTrue(picked.type == AbstractCard.CardType.CURSE || picked.color == AbstractCard.CardColor.COLORLESS);
        choose(0);
        assertMapUp();
    }

    @Test
    void fountainCoinCostsGoldAndIsDisabledWhenBroke() {
        AbstractPlayer p = ironclad();
        enter(FOUNTAIN);
        choose(0);
        // A coin costs one gold from the starting 99.
        assertEquals(98, p.gold);
        assertTrue(body().contains("visions"));
        choose(0);
        assertMapUp();
        p = ironclad();
        p.gold = 0;
        enter(FOUNTAIN);
        String intro = body();
        choose(0);
        // With no gold, the coin option does nothing, so the text is unchanged. Option 1 then
        // queues one action for the next combat.
        assertEquals(intro, body());
        choose(1);
        assertEquals(1, AbstractDungeon.actionManager.nextCombatActions.size());
    }

    @Test
    void goopPuddleRemovesOneCardOrNothing() {
        AbstractPlayer p = ironclad();
        enter(GOOP_PUDDLE);
        choose(0);
        assertEquals(4, p.masterDeck.size());
        choose(0);
        assertMapUp();
        p = ironclad();
        enter(GOOP_PUDDLE);
        choose(1);
        assertEquals(5, p.masterDeck.size());
    }

    @Test
    void shrineHealsHalfMaxHpOnlyOnce() {
        AbstractPlayer p = ironclad();
        p.currentHealth = 30;
        enter(SHRINE);
        // The proceed button is already showing when the room is entered.
        assertFalse(AbstractDungeon.overlayMenu.proceedButton.isHidden);
        float x = Settings.WIDTH * 0.45F + 256.0F * Settings.scale;
        float y = AbstractDungeon.floorY + 200.0F * Settings.scale;
        // The first click at this point heals 40, half of 80, taking 30 to 70. A second click adds
        // nothing.
        click(x, y);
        assertEquals(70, p.currentHealth);
        click(x, y);
        assertEquals(70, p.currentHealth);
    }

    @Test
    void liarGameAgreeingGivesDoubtAndRainingGold() {
        AbstractPlayer p = ironclad();
        enter(LIAR_GAME);
        choose(0);
        choose(0);
        choose(0);
        choose(0);
        // The wait lets the Doubt card and the raining gold finish, since the gold only arrives
        // when the rain ends.
        frames(60);
        assertEquals(1, count(p, Doubt.class));
        assertEquals(99 + 125, p.gold);
        choose(0);
        assertMapUp();
        p = ironclad();
        enter(LIAR_GAME);
        choose(0);
        choose(0);
        // Refusing at the third choice ends the event with gold and deck untouched.
        choose(1);
        choose(0);
        assertMapUp();
        assertEquals(99, p.gold);
        assertEquals(5, p.masterDeck.size());
    }

    @Test
    void purifierRemovesTheCardPickedInTheGrid() {
        AbstractPlayer p = ironclad();
        enter(PURIFIER);
        choose(0);
        assertEquals(AbstractDungeon.CurrentScreen.GRID, AbstractDungeon.screen);
        AbstractCard card = p.masterDeck.group.get(2);
        // The wait lets the grid settle before the card's hitbox is clicked. The two later frames
        // let the screen close and the card be removed.
        frames(20);
        click(card.hb);
        frames(2);
        assertEquals(4, p.masterDeck.size());
        assertFalse(p.masterDeck.group.contains(card));
        choose(0);
        assertMapUp();
    }

    @Test
    void rockmaniaTeachesTwoCardsOrHurts() {
        AbstractPlayer p = ironclad();
        enter(ROCKMANIA);
        choose(0);
        frames(40);
        assertEquals(1, count(p, Clothesline.class));
        assertEquals(1, count(p, Dropkick.class));
        p = ironclad();
        enter(ROCKMANIA);
        choose(1);
        // Refusing costs 12 of the Ironclad's 80 HP.
        assertEquals(68, p.currentHealth);
    }

    @Test
    void puddlesTakeARareCardOrHpAndInjury() {
        AbstractPlayer p = ironclad();
        // CupCrusher is added so the puddles have a rare card to take.
        p.masterDeck.addToTop(new CupCrusher());
        enter(PUDDLES);
        choose(0);
        assertEquals(0, count(p, CupCrusher.class));
        choose(0);
        assertMapUp();
        p = ironclad();
        enter(PUDDLES);
        choose(1);
        frames(40);
        // The other option costs 8 HP and adds an Injury.
        assertEquals(72, p.currentHealth);
        assertEquals(1, count(p, Injury.class));
    }

    @Test
    void shiningLightHurtsByClassAndUpgradesTwoCards() {
        AbstractPlayer p = ironclad();
        enter(SHINING_LIGHT);
        choose(0);
        // The Ironclad loses 12 HP and gets two upgraded cards. The Silent ends at 62, so the hit
        // depends on the class.
        assertEquals(68, p.currentHealth);
        assertEquals(2, p.masterDeck.group.stream().filter(c -> c.upgraded).count());
        p = start(AbstractPlayer.PlayerClass.THE_SILENT);
        enter(SHINING_LIGHT);
        choose(0);
        assertEquals(62, p.currentHealth);
    }

    @Test
    void towerOfGoopRemovesARandomCard() {
        AbstractPlayer p = ironclad();
        enter(TOWER_OF_GOOP);
        choose(0);
        // The card removed is random, so only the deck size is checked.
        assertEquals(4, p.masterDeck.size());
        choose(0);
        assertMapUp();
    }

    @Test
    void twinMerchantsShopOpensTheMerchantsAndCompletesTheRoom() {
        ironclad();
        enter(TWIN_MERCHANTS);
        choose(0);
        // The merchants are fields of OLDTwinMerchants, so the event has to be cast.
        OLDTwinMerchants event = (OLDTwinMerchants) AbstractDungeon.getCurrRoom().event;
        assertFalse(RoomEventDialog.box.visible);
        assertNotNull(event.merchant1);
        assertNotNull(event.merchant2);
        // Shopping completes the room at once and shows the proceed button.
        assertEquals(AbstractRoom.RoomPhase.COMPLETE, AbstractDungeon.getCurrRoom().phase);
        assertFalse(AbstractDungeon.overlayMenu.proceedButton.isHidden);
    }
}
