/*
 * Gives a marker power that lasts until the end of the player's current turn and then queues its
 * own removal; it has no turn count and no other hooks.
 */
package com.megacrit.cardcrawl.powers;

import com.megacrit.cardcrawl.actions.common.RemoveSpecificPowerAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.PowerStrings;

public class InfiniteGreenPower extends AbstractPower {
   public static final String POWER_ID = "Bullet Time";
   private static final PowerStrings powerStrings = CardCrawlGame.languagePack.getPowerStrings(POWER_ID);
   public static final String NAME;
   public static final String[] DESCRIPTIONS;

   public InfiniteGreenPower(AbstractCreature owner) {
      this.name = NAME;
      this.ID = POWER_ID;
      this.owner = owner;
      // Never updated here, since the power ends by removal rather than by counting down.
      this.amount = -1;
      this.description = DESCRIPTIONS[0];
      this.loadRegion("infinitegreen");
   }

   public void atEndOfTurn(boolean isPlayer) {
      // End-of-turn calls with isPlayer false are ignored, so an enemy turn ending does not remove
      // it.
      if (isPlayer) {
         AbstractDungeon.actionManager.addToBottom(new RemoveSpecificPowerAction(this.owner, this.owner, POWER_ID));
      }

   }

   static {
      NAME = powerStrings.NAME;
      DESCRIPTIONS = powerStrings.DESCRIPTIONS;
   }
}
