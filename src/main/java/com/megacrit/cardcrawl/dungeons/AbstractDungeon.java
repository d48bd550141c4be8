/*
 * Keeps the whole run in static state: the player, the current room, the dialogs, the overlay
 * screens, the effect lists and the action queue. startRun resets all of it for a new player, and
 * nextRoom swaps in rooms. Each frame, update hands input to the open screen if there is one, or
 * else to the dialogs and the room, and then always runs the overlay, actions and effects. render
 * draws in layers from the room up to tooltips. Random relic and card helpers pick their content
 * from fixed tables.
 */
package com.megacrit.cardcrawl.dungeons;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.megacrit.cardcrawl.actions.GameActionManager;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.blue.Bite_Blue;
import com.megacrit.cardcrawl.cards.blue.Strike_Blue;
import com.megacrit.cardcrawl.cards.colorless.CupCrusher;
import com.megacrit.cardcrawl.cards.colorless.ShellStrike;
import com.megacrit.cardcrawl.cards.curses.Decay;
import com.megacrit.cardcrawl.cards.curses.Doubt;
import com.megacrit.cardcrawl.cards.curses.Injury;
import com.megacrit.cardcrawl.cards.curses.Regret;
import com.megacrit.cardcrawl.cards.curses.Writhe;
import com.megacrit.cardcrawl.cards.green.Bite_Green;
import com.megacrit.cardcrawl.cards.green.Strike_Green;
import com.megacrit.cardcrawl.cards.green.UnderhandedStrike;
import com.megacrit.cardcrawl.cards.red.Bite_Red;
import com.megacrit.cardcrawl.cards.red.Clothesline;
import com.megacrit.cardcrawl.cards.red.Dropkick;
import com.megacrit.cardcrawl.cards.red.Strike_Red;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.events.GenericEventDialog;
import com.megacrit.cardcrawl.events.RoomEventDialog;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.monsters.MonsterGroup;
import com.megacrit.cardcrawl.relics.AbstractRelic;
import com.megacrit.cardcrawl.relics.BloodVial;
import com.megacrit.cardcrawl.relics.ChampionsBelt;
import com.megacrit.cardcrawl.relics.NullstonePeriapt;
import com.megacrit.cardcrawl.rooms.AbstractRoom;
import com.megacrit.cardcrawl.screens.ChooseOneScreen;
import com.megacrit.cardcrawl.screens.DungeonMapScreen;
import com.megacrit.cardcrawl.screens.GridCardSelectScreen;
import com.megacrit.cardcrawl.screens.options.SettingsScreen;
import com.megacrit.cardcrawl.ui.OverlayMenu;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * The run: its player, the room they stand in, the screens over it, and the loop that updates and
 * draws them.
 */
public abstract class AbstractDungeon {
    public enum CurrentScreen {
        NONE, MAP, GRID, CHOOSE_ONE, SETTINGS
    }

    /**
     * Each supplier makes a fresh card, so every random pick builds new instances rather than
     * sharing ones already in play.
     */
    private static final List<Supplier<AbstractCard>> CARD_LIBRARY = List.of(
            Strike_Red::new, Bite_Red::new, Clothesline::new, Dropkick::new,
            Strike_Green::new, Bite_Green::new, UnderhandedStrike::new,
            Strike_Blue::new, Bite_Blue::new, ShellStrike::new, CupCrusher::new,
            Decay::new, Regret::new, Writhe::new, Doubt::new, Injury::new);

    public static AbstractPlayer player;
    /**
     * Worked out once when the class loads, from whatever scale Settings holds at that moment.
     */
    public static float floorY = 340.0F * Settings.scale;
    public static GenericEventDialog genericEventDialog = new GenericEventDialog();
    public static RoomEventDialog dialog = new RoomEventDialog();
    public static DungeonMapScreen dungeonMapScreen = new DungeonMapScreen();
    public static GridCardSelectScreen gridSelectScreen = new GridCardSelectScreen();
    public static ChooseOneScreen chooseOneScreen = new ChooseOneScreen();
    public static SettingsScreen settingsScreen;
    public static OverlayMenu overlayMenu = new OverlayMenu();
    public static ArrayList<AbstractGameEffect> effectList = new ArrayList<>();
    public static ArrayList<AbstractGameEffect> topLevelEffects = new ArrayList<>();
    public static GameActionManager actionManager = new GameActionManager();
    public static boolean isScreenUp = false;
    public static CurrentScreen screen = CurrentScreen.NONE;
    /**
     * Null until the first nextRoom; getMonsters and getRandomMonster dereference it, so they need
     * a room to have been entered.
     */
    private static AbstractRoom currRoom;

    /**
     * Begins a run with the player in no room yet.
     */
    public static void startRun(AbstractPlayer p) {
        player = p;
        currRoom = null;
        effectList.clear();
        topLevelEffects.clear();
        // A new manager drops any actions still queued from a previous run.
        actionManager = new GameActionManager();
        genericEventDialog.clear();
        dialog.clear();
        closeCurrentScreen();
        // The settings screen is rebuilt for each run rather than once at class load.
        settingsScreen = new SettingsScreen();
    }

    /**
     * Builds the room once the dialogs are cleared, makes it current, then lets the player in.
     */
    public static void nextRoom(Supplier<AbstractRoom> roomMaker) {
        // The dialogs are cleared before the room is built, because events add their options in
        // their constructors, and clearing afterwards would wipe those options.
        genericEventDialog.clear();
        dialog.clear();
        overlayMenu.proceedButton.hide();
        overlayMenu.proceedButton.setLabel("Proceed");
        currRoom = roomMaker.get();
        // currRoom is set first so that code running during entry can reach the room through
        // getCurrRoom.
        currRoom.onPlayerEntry();
    }

    public static AbstractRoom getCurrRoom() {
        return currRoom;
    }

    public static MonsterGroup getMonsters() {
        return currRoom.monsters;
    }

    public static AbstractMonster getRandomMonster() {
        return currRoom.monsters.getRandomMonster();
    }

    public static void closeCurrentScreen() {
        isScreenUp = false;
        screen = CurrentScreen.NONE;
        overlayMenu.hideBlackScreen();
    }

    public static AbstractRelic.RelicTier returnRandomRelicTier() {
        // MathUtils.random(0, 99) includes both ends: rolls 0 to 49 give COMMON (50%), 50 to 82
        // give UNCOMMON (33%) and 83 to 99 give RARE (17%).
        int roll = MathUtils.random(0, 99);
        if (roll < 50) {
            return AbstractRelic.RelicTier.COMMON;
        }
        return roll < 83 ? AbstractRelic.RelicTier.UNCOMMON : AbstractRelic.RelicTier.RARE;
    }

    /**
     * The game holds one relic of each tier.
     */
    public static AbstractRelic returnRandomRelic(AbstractRelic.RelicTier tier) {
        switch (tier) {
            case COMMON:
                return new BloodVial();
            case UNCOMMON:
                return new ChampionsBelt();
            // RARE, and any tier not listed, falls through to NullstonePeriapt.
            default:
                return new NullstonePeriapt();
        }
    }

    public static AbstractCard returnColorlessCard(AbstractCard.CardRarity rarity) {
        return randomCard(c -> c.color == AbstractCard.CardColor.COLORLESS && c.rarity == rarity);
    }

    public static AbstractCard getCardWithoutRng(AbstractCard.CardRarity rarity) {
        return randomCard(c -> c.rarity == rarity);
    }

    /**
     * Builds a fresh card from every supplier, keeps those that pass the filter and returns one of
     * them at random.
     */
    private static AbstractCard randomCard(Predicate<AbstractCard> filter) {
        ArrayList<AbstractCard> pool = new ArrayList<>();
        for (Supplier<AbstractCard> maker : CARD_LIBRARY) {
            AbstractCard c = maker.get();
            if (filter.test(c)) {
                pool.add(c);
            }
        }
        // MathUtils.random(n) includes n, so size - 1 covers every index; the filter must match at
        // least one card, or the pick has nothing to return.
        return pool.get(MathUtils.random(pool.size() - 1));
    }

    /**
     * The screen that is up takes the frame; without one the dialogs and the room do.
     */
    public static void update() {
        // An open screen takes the whole frame's input; the dialogs and the room are not updated
        // under it.
        if (isScreenUp) {
            switch (screen) {
                case MAP:
                    dungeonMapScreen.update();
                    break;
                case GRID:
                    gridSelectScreen.update();
                    break;
                case CHOOSE_ONE:
                    chooseOneScreen.update();
                    break;
                // Covers SETTINGS, and also any other value, NONE included, while isScreenUp is
                // true.
                default:
                    settingsScreen.update();
            }
        } else {
            genericEventDialog.update();
            dialog.update();
            if (currRoom != null) {
                currRoom.update();
            }
        }
        // These run every frame, whether or not a screen is open.
        overlayMenu.update();
        actionManager.update();
        updateEffects(effectList);
        updateEffects(topLevelEffects);
    }

    private static void updateEffects(ArrayList<AbstractGameEffect> effects) {
        // Removing through the iterator drops finished effects during the same pass without a
        // ConcurrentModificationException.
        for (Iterator<AbstractGameEffect> i = effects.iterator(); i.hasNext(); ) {
            AbstractGameEffect e = i.next();
            e.update();
            if (e.isDone) {
                i.remove();
            }
        }
    }

    /**
     * Draws back to front: the room, the overlay, the parts of the room above the top panel, the
     * dialogs, the world effects, the black screen, any open screen, top-level effects and finally
     * tooltips.
     */
    public static void render(SpriteBatch sb) {
        if (currRoom != null) {
            currRoom.render(sb);
        }
        overlayMenu.render(sb);
        if (currRoom != null) {
            currRoom.renderAboveTopPanel(sb);
        }
        genericEventDialog.render(sb);
        dialog.render(sb);
        renderEffects(sb, effectList);
        // The black screen sits between the scene and the open screen, so it dims everything
        // underneath while leaving the screen clear.
        overlayMenu.renderBlackScreen(sb);
        if (isScreenUp) {
            switch (screen) {
                case MAP:
                    dungeonMapScreen.render(sb);
                    break;
                case GRID:
                    gridSelectScreen.render(sb);
                    break;
                case CHOOSE_ONE:
                    chooseOneScreen.render(sb);
                    break;
                default:
                    settingsScreen.render(sb);
            }
        }
        // Top-level effects and tooltips come last so they show above any open screen.
        renderEffects(sb, topLevelEffects);
        if (currRoom != null) {
            currRoom.renderTips(sb);
        }
    }

    private static void renderEffects(SpriteBatch sb, ArrayList<AbstractGameEffect> effects) {
        for (AbstractGameEffect e : effects) {
            e.render(sb);
        }
    }
}
