/*
 * Applies a turn-based debuff that cuts the player's per-turn draw by one card while it lasts.
 * Applying it lowers gameHandSize. Each turn start after the draw either reduces the turn count
 * or, once the count is 0, queues the power's removal, and removal raises gameHandSize back. Both
 * hand-size changes act on the dungeon's player, not on the owner passed in.
 */
package com.megacrit.cardcrawl.powers;

import com.megacrit.cardcrawl.actions.common.ReducePowerAction;
import com.megacrit.cardcrawl.actions.common.RemoveSpecificPowerAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.localization.PowerStrings;

public class DrawDownPower extends AbstractPower {
   public static final String POWER_ID = "Draw Down";
   private static final PowerStrings powerStrings = CardCrawlGame.languagePack.getPowerStrings(POWER_ID);
   public static final String NAME;
   public static final String[] DESCRIPTIONS;
   /**
    * Appears only in the description text; the hand-size changes themselves are fixed at one card.
    */
   private static final int EXHAUSTION_AMT = 1;

   public DrawDownPower(AbstractCreature owner, int numTurns) {
      this.name = NAME;
      this.ID = POWER_ID;
      this.owner = owner;
      // Counts the remaining turns; updateDescription reads it on the next line, so it must be set
      // first.
      this.amount = numTurns;
      this.updateDescription();
      this.img = ImageMaster.loadImage("images/powers/32/exhaustion.png");
      this.type = PowerType.DEBUFF;
      this.isTurnBased = true;
   }

   public void onInitialApplication() {
      // Paired with the increment in onRemove; the hand size is restored when the power is removed.
      --AbstractDungeon.player.gameHandSize;
   }

   public void atStartOfTurnPostDraw() {
      // Each post-draw check takes a turn off; the reduction that reaches 0 removes the power, so
      // a power applied with 2 turns shrinks two hands.
      if (this.amount == 0) {
         AbstractDungeon.actionManager.addToBottom(new RemoveSpecificPowerAction(this.owner, this.owner, POWER_ID));
      } else {
         AbstractDungeon.actionManager.addToBottom(new ReducePowerAction(this.owner, this.owner, POWER_ID, 1));
      }

   }

   public void onRemove() {
      ++AbstractDungeon.player.gameHandSize;
   }

   public void updateDescription() {
      // With amount 1 the text is DESCRIPTIONS[0] + "1" + DESCRIPTIONS[1]. With amount 3 it is
      // DESCRIPTIONS[0] + "1" + DESCRIPTIONS[2] + "3" + DESCRIPTIONS[3], so the strings array
      // needs at least four entries.
      if (this.amount == 1) {
         this.description = DESCRIPTIONS[0] + EXHAUSTION_AMT + DESCRIPTIONS[1];
      } else {
         this.description = DESCRIPTIONS[0] + EXHAUSTION_AMT + DESCRIPTIONS[2] + this.amount + DESCRIPTIONS[3];
      }

   }

   static {
      NAME = powerStrings.NAME;
      DESCRIPTIONS = powerStrings.DESCRIPTIONS;
   }
}
