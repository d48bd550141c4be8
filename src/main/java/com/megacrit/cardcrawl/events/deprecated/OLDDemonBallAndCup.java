/*
 * A shell-game event: five cards, two colorless and three curses, are shown, flipped face down,
 * scattered and reordered for about ten seconds, then laid back in a row for the player to pick by
 * clicking. update drives everything from per-frame timers and the screen state, which moves from
 * INTRO to INTRO_2 to PICK, then SUCCESS or FAIL; buttonEffect handles dialog presses in each
 * state. The picked card is revealed and obtained, a curse leading to FAIL and anything else to
 * SUCCESS. The others are sent off screen before the map opens.
 */
package com.megacrit.cardcrawl.events.deprecated;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.CardGroup;
import com.megacrit.cardcrawl.cards.curses.Decay;
import com.megacrit.cardcrawl.cards.curses.Regret;
import com.megacrit.cardcrawl.cards.curses.Writhe;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.events.AbstractEvent;
import com.megacrit.cardcrawl.events.RoomEventDialog;
import com.megacrit.cardcrawl.helpers.InputHelper;
import com.megacrit.cardcrawl.localization.EventStrings;
import com.megacrit.cardcrawl.unlock.UnlockTracker;
import com.megacrit.cardcrawl.vfx.cardManip.ShowCardAndObtainEffect;

public class OLDDemonBallAndCup
        extends AbstractEvent {
    public static final String ID = "Demon Dealer";
    private static final EventStrings eventStrings = CardCrawlGame.languagePack.getEventString(ID);
    public static final String NAME = eventStrings.NAME;
    public static final String[] DESCRIPTIONS = eventStrings.DESCRIPTIONS;
    public static final String[] OPTIONS = eventStrings.OPTIONS;

    private CUR_SCREEN screen = CUR_SCREEN.INTRO;

    private AbstractCard chosenCard = null;
    private CardGroup cards = new CardGroup(CardGroup.CardGroupType.UNSPECIFIED);
    /**
     * One countdown per list position, allocated in INTRO_2. It stays null until then, and
     * shuffle() is only reached after isAnimating is set, which happens after allocation.
     */
    private float[] timers;
    private boolean isAnimating = false;
    private boolean doneAnimating = false;
    private float animationTimer = 10.0F;
    /**
     * Used twice: a 1-second pause before shuffling starts, then refilled as the 1-second pause
     * between cards reaching their slots and picking being allowed.
     */
    private float waitTimer = 1.0F;
    /**
     * Delay after a pick before the other cards are sent away.
     */
    private float cleanUpTimer = 0.5F;
    private boolean cleanedUp = false;
    private static final float MIN_STOP_TIME = 0.5F;
    private static final float MAX_STOP_TIME = 0.9F;
    /**
     * Random targets during shuffling stay within 15-85% of screen width and 25-65% of screen
     * height.
     */
    private static final float MIN_X = Settings.WIDTH * 0.15F;
    private static final float MAX_X = Settings.WIDTH * 0.85F;
    private static final float MIN_Y = Settings.HEIGHT * 0.25F;
    private static final float MAX_Y = Settings.HEIGHT * 0.65F;
    private static final float SPACING_X = 300.0F * Settings.scale;

    public OLDDemonBallAndCup() {
        this.body = DESCRIPTIONS[4];
        RoomEventDialog.addDialogOption("");

        this.hasDialog = true;
        this.hasFocus = true;
    }

    // Moves each card to a random spot once its timer runs out, swapping order when it lands clear of others
    private void shuffle() {
        for (int i = 0; i < this.timers.length; i++) {
            this.timers[i] -= Gdx.graphics.getDeltaTime();
            if (this.timers[i] <= 0.0F) {
                this.cards.group.get(i).target_x = MathUtils.random(MIN_X, MAX_X);
                this.cards.group.get(i).target_y = MathUtils.random(MIN_Y, MAX_Y);
                // Each card waits 0.5 to 0.9 seconds between moves.
                this.timers[i] = MathUtils.random(MIN_STOP_TIME, MAX_STOP_TIME);
                // The list position is swapped only when the card is clear of all others. A swap
                // changes which slot moveToSlots later gives the card, while timers stay tied to
                // indices, not to the swapped cards.
                if (!overlaps(this.cards.group.get(i))) {
                    reorderCard(i);
                }
            }
        }
    }

    private void moveToSlots() {
        for (int i = 0; i < this.cards.group.size(); i++) {
            if (this.cards.group.size() % 2 == 0) {
                // Centres the row on the screen. With five cards, i=0 gets W/2+2S and i=4 gets
                // W/2-2S; with four, i=0 gets W/2+1.5S and i=3 gets W/2-1.5S, so index 0 is
                // rightmost.
                this.cards.group.get(i).target_x = Settings.WIDTH / 2.0F - SPACING_X / 2.0F - (i - this.cards.group.size() / 2) * SPACING_X;
            } else {
                this.cards.group.get(i).target_x = Settings.WIDTH / 2.0F - (i - this.cards.group.size() / 2) * SPACING_X;
            }
            this.cards.group.get(i).target_y = Settings.HEIGHT / 2.0F;
        }
    }

    private boolean overlaps(AbstractCard card) {
        for (AbstractCard c : this.cards.group) {
            if ((!card.equals(c)) && (card.hb.intersects(c.hb))) {
                return true;
            }
        }
        return false;
    }

    private void reorderCard(int index) {
        // MathUtils.random on ints includes both ends, so the current position itself can be
        // drawn; that case leaves the order unchanged.
        int newIndex = MathUtils.random(0, this.cards.size() - 1);
        if (index == newIndex) {
            return;
        }
        AbstractCard c = this.cards.group.get(newIndex);
        this.cards.group.set(newIndex, this.cards.group.get(index));
        this.cards.group.set(index, c);
    }

    public void update() {
        super.update();
        this.cards.update();
        if (this.screen == CUR_SCREEN.PICK) {
            this.cards.updateHoverLogic();
            for (AbstractCard c : this.cards.group) {
                // A click reveals every card, makes the clicked one chosenCard and logs its card
                // ID. Moving screen off PICK stops this block on later frames.
                if ((c.hb.hovered) && (InputHelper.justClickedLeft)) {
                    revealCards();
                    this.chosenCard = c;
                    logMetric(c.cardID);

                    c.isFlipped = false;
                    AbstractDungeon.effectList.add(new ShowCardAndObtainEffect(c, c.current_x, c.current_y));
                    // Only curses lead to FAIL; colorless and any other card both go to SUCCESS
                    // with the same dialog update.
                    if (c.type == AbstractCard.CardType.CURSE) {
                        this.screen = CUR_SCREEN.FAIL;
                        RoomEventDialog.updateBodyText("");
                        RoomEventDialog.addDialogOption(OPTIONS[1]);
                    } else if (c.color == AbstractCard.CardColor.COLORLESS) {
                        this.screen = CUR_SCREEN.SUCCESS;
                        RoomEventDialog.updateBodyText("");
                        RoomEventDialog.addDialogOption(OPTIONS[1]);
                    } else {
                        this.screen = CUR_SCREEN.SUCCESS;
                        RoomEventDialog.updateBodyText("");
                        RoomEventDialog.addDialogOption(OPTIONS[1]);
                    }
                }
            }
        }
        if (this.chosenCard != null) {
            this.cleanUpTimer -= Gdx.graphics.getDeltaTime();
            // cleanedUp limits the delayed cleanUp to one run, though this check repeats every
            // frame after a pick.
            if ((this.cleanUpTimer < 0.0F) && (!this.cleanedUp)) {
                cleanUp(this.chosenCard);
                this.cleanedUp = true;
            }
        }
        if (!RoomEventDialog.waitForInput) {
            buttonEffect(RoomEventDialog.getSelectedOption());
        }
        if (this.isAnimating) {
            for (AbstractCard c : this.cards.group) {
                // Applied on every animating frame, so cards stay at 0.6 scale through both the
                // wait and the shuffle.
                c.targetDrawScale = 0.6F;
            }
            if (this.waitTimer > 0.0F) {
                this.waitTimer -= Gdx.graphics.getDeltaTime();
                // Returning here keeps shuffling from starting until the first 1-second wait runs
                // out.
                return;
            }
            if (this.animationTimer > 0.0F) {
                this.animationTimer -= Gdx.graphics.getDeltaTime();
                shuffle();
                // When the 10 seconds run out, shuffling stops, each card gets its row slot, and
                // waitTimer is refilled so the branch below waits one more second before PICK.
                if (this.animationTimer < 0.0F) {
                    this.doneAnimating = true;
                    this.isAnimating = false;
                    moveToSlots();
                    this.waitTimer = 1.0F;
                }
            }
        } else if ((this.doneAnimating) &&
                (this.waitTimer > 0.0F)) {
            this.waitTimer -= Gdx.graphics.getDeltaTime();
            if (this.waitTimer < 0.0F) {
                this.doneAnimating = false;
                this.screen = CUR_SCREEN.PICK;
                AbstractDungeon.dialog.show("");
            }
        }
    }

    private void revealCards() {
        for (AbstractCard c : this.cards.group) {
            c.isFlipped = false;
        }
    }

    // Sends every card except the chosen one off the bottom of the screen
    private void cleanUp(AbstractCard card) {
        for (AbstractCard c : this.cards.group) {
            if (!c.equals(this.chosenCard)) {
                // Subtracts from the current target instead of setting it, so cards head 2 to 4
                // screen heights below where they were going. A second call would push them
                // further, which is why callers check cleanedUp.
                c.target_y -= MathUtils.random(Settings.HEIGHT * 2.0F, Settings.HEIGHT * 4.0F);
            }
        }
    }

    private void buttonEffect(int buttonPressed) {
        switch (this.screen) {
            case INTRO:
                switch (buttonPressed) {
                    case 0:
                        RoomEventDialog.updateBodyText("");
                        RoomEventDialog.updateDialogOption(0, OPTIONS[2]);
                        this.screen = CUR_SCREEN.INTRO_2;

                        // Builds one uncommon and one rare colorless card plus Decay, Writhe and
                        // Regret. They are then shuffled, every card is marked seen, and all are
                        // laid out face up in the row.
                        this.cards.addToTop(AbstractDungeon.returnColorlessCard(AbstractCard.CardRarity.UNCOMMON));
                        this.cards.addToTop(AbstractDungeon.returnColorlessCard(AbstractCard.CardRarity.RARE));
                        this.cards.addToTop(new Decay());
                        this.cards.addToTop(new Writhe());
                        this.cards.addToTop(new Regret());
                        UnlockTracker.markCardAsSeen("Decay");
                        UnlockTracker.markCardAsSeen("Writhe");
                        UnlockTracker.markCardAsSeen("Regret");

                        this.cards.shuffle();
                        for (AbstractCard c : this.cards.group) {
                            UnlockTracker.markCardAsSeen(c.cardID);
                        }
                        moveToSlots();
                        break;
                }
                break;
            case INTRO_2:
                switch (buttonPressed) {
                    case 0:
                        RoomEventDialog.removeDialogOption(0);
                        for (AbstractCard c : this.cards.group) {
                            c.isFlipped = true;
                        }
                        // Each timer starts at a random 0.5-0.9 seconds, so cards begin moving at
                        // staggered times once the initial wait ends.
                        this.timers = new float[this.cards.size()];
                        for (int i = 0; i < this.timers.length; i++) {
                            this.timers[i] = MathUtils.random(MIN_STOP_TIME, MAX_STOP_TIME);
                        }
                        this.isAnimating = true;
                        AbstractDungeon.dialog.hide();
                }
                break;
            case SUCCESS:
                // If the option is pressed before the 0.5-second cleanup delay ends, the other
                // cards are sent away here before the map opens.
                if (!this.cleanedUp) {
                    cleanUp(this.chosenCard);
                }
                openMap();
                break;
            case FAIL:
                if (!this.cleanedUp) {
                    cleanUp(this.chosenCard);
                }
                openMap();
                break;
        }
    }

    public void render(SpriteBatch sb) {
    }

    public void renderAboveTopPanel(SpriteBatch sb) {
        if (this.chosenCard != null) {
            // After a pick the chosen card is left out, since it was handed to
            // ShowCardAndObtainEffect.
            this.cards.renderExceptOneCard(sb, this.chosenCard);
        } else {
            this.cards.render(sb);
        }
    }

    public void logMetric(String result) {
        AbstractEvent.logMetric(NAME, result);
    }

    private enum CUR_SCREEN {
        INTRO, INTRO_2, PICK, FAIL, SUCCESS;
    }
}
