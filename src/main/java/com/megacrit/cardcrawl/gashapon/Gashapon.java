/*
 * Runs one gashapon machine: a square hitbox placed by slot that, on its first click, pays out the
 * GashaContent it was built with and then stops responding. The room calls update each frame to
 * poll hover and click, and calls render to draw the hitbox in white while unused and in red
 * afterwards. getContents applies the reward directly through AbstractDungeon. An unlock content
 * falls back to a plain relic or card once nothing of that kind is still locked.
 */
package com.megacrit.cardcrawl.gashapon;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.helpers.InputHelper;
import com.megacrit.cardcrawl.helpers.PotionHelper;
import com.megacrit.cardcrawl.potions.AbstractPotion;
import com.megacrit.cardcrawl.potions.PotionPlaceholder;
import com.megacrit.cardcrawl.relics.AbstractRelic;
import com.megacrit.cardcrawl.unlock.UnlockTracker;
import com.megacrit.cardcrawl.vfx.cardManip.ShowCardAndObtainEffect;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Gashapon {
    private static final Logger logger = LogManager.getLogger(Gashapon.class.getName());

    public enum GashaReward {
        HP, GOLD, POTION, RELIC, CARD
    }
    public Hitbox hb;
    public static final int W = 256;
    private boolean used = false;
    private GashaponRoom.GashaContent content;

    public Gashapon(int slot, GashaponRoom.GashaContent content) {
        // The hitbox is 240 scaled pixels square and sits 128 scaled pixels above the floor. Slot
        // 0 centres it at a quarter of the screen width, slot 1 at half, and any other slot at
        // three quarters.
        hb = new Hitbox(240.0F * Settings.scale, 240.0F * Settings.scale);
        switch(slot) {
            case 0: {
                hb.move((Settings.WIDTH * .25f), AbstractDungeon.floorY + 128.0F * Settings.scale);
                break;
            }
            case 1: {
                hb.move((Settings.WIDTH * .50F), AbstractDungeon.floorY + 128.0F * Settings.scale);
                break;
            }
            default: {
                hb.move((Settings.WIDTH * .75f), AbstractDungeon.floorY + 128.0F * Settings.scale);
            }
        }
        this.content = content;
    }

    public void update() {
        // After the machine is used, its hitbox is no longer updated, so it stops reporting new
        // hovers and clicks.
        if (!this.used) {
            this.hb.update();
        }
        if (this.hb.justHovered) {
            CardCrawlGame.sound.play("UI_HOVER");
        }
        if ((this.hb.hovered) && InputHelper.justClickedLeft) {
            this.hb.clickStarted = true;
        }
        // The reward is granted before used is set. Clearing clicked keeps the same click from
        // paying out again on a later frame.
        if (this.hb.clicked) {
            // Pull
            this.getContents();
            this.hb.clicked = false;
            this.hb.hovered = false;
            this.used = true;
            CardCrawlGame.sound.play("UI_CLICK_2");
            logger.info("Boop");
        }
    }

    private void getContents() {
        switch(content) {
            case HP: {
                // MathUtils.random(int, int) includes both ends, so max HP rises by 3 to 10 and
                // gold below is 25 to 99.
                AbstractDungeon.player.increaseMaxHp(MathUtils.random(3,10), false);
                break;
            }
            case GOLD: {
                CardCrawlGame.sound.play("GOLD_JINGLE");
                AbstractDungeon.player.gainGold(MathUtils.random(25,99));
                break;
            }
            case POTION: {
                AbstractPotion potion = PotionHelper.getRandomPotion();
                // The potion goes into the first of the first three slots that holds a
                // PotionPlaceholder, for example slot 1 if slot 0 is full. If none of the three is
                // a placeholder, the method returns and the potion is not kept.
                for (int i = 0; i <  3; i++) {
                    if (AbstractDungeon.player.potions[i] instanceof PotionPlaceholder) {
                        CardCrawlGame.sound.play("POTION_1");
                        potion.moveInstantly(AbstractDungeon.player.potions[i].currentX, AbstractDungeon.player.potions[i].currentY);
                        potion.isObtained = true;
                        potion.isDone = true;
                        potion.isAnimating = false;
                        potion.flash();
                        AbstractDungeon.player.potions[i] = potion;
                        return;
                    }
                }
                return;
            }
            case CARD: {
                // The common card is picked without the card RNG and shown 150 scaled pixels above
                // the machine's centre.
                AbstractDungeon.effectList.add(new ShowCardAndObtainEffect(
                        AbstractDungeon.getCardWithoutRng(AbstractCard.CardRarity.COMMON),
                        this.hb.cX, this.hb.cY + 150.0F * Settings.scale));
                break;
            }
            case RELIC: {
                AbstractDungeon.getCurrRoom().spawnRelicAndObtain(Settings.WIDTH / 2, Settings.HEIGHT / 2, 
                        AbstractDungeon.returnRandomRelic(AbstractRelic.RelicTier.COMMON));
                break;
            }
            case UNLOCK_RELIC: {
                // With no locked relics left, content becomes RELIC and the method calls itself
                // again, so the machine pays out a common relic instead. The card case below does
                // the same with CARD.
                if (UnlockTracker.lockedRelics.isEmpty()) {
                    logger.info("ALL RELICS ARE UNLOCKED.");
                    this.content = GashaponRoom.GashaContent.RELIC;
                    this.getContents();
                }
                break;
            }
            case UNLOCK_CARD: {
                if (UnlockTracker.lockedCards.isEmpty()) {
                    logger.info("ALL CARD ARE UNLOCKED.");
                    this.content = GashaponRoom.GashaContent.CARD;
                    this.getContents();
                }
                break;
            }
            default:break;
        }
    }

    public void render(SpriteBatch sb) {
        // The colour is set on the batch before the hitbox draws.
        if (this.used) {
            sb.setColor(Color.RED);
        } else {
            sb.setColor(Color.WHITE);
        }
        this.hb.render(sb);
    }
}
