/*
 * A rare relic whose counter is -1 while ready and otherwise counts turn starts. onEquip sets it
 * ready, and atPreBattle starts the pulse only while it is ready. When the count reaches ten, the
 * counter goes back to -1, the ready image returns, and the relic flashes and pulses. setCounter
 * picks the image from the counter value.
 */
package com.megacrit.cardcrawl.relics;

import com.megacrit.cardcrawl.helpers.ImageMaster;

public class NullstonePeriapt extends AbstractRelic {
   public static final String ID = "Nullstone Periapt";
   private static final int NUM_TURNS = 10;

   public NullstonePeriapt() {
      super(ID, "nullStone.png", AbstractRelic.RelicTier.RARE, AbstractRelic.LandingSound.MAGICAL);
      pulse = false;
   }

   @Override
   public String getUpdatedDescription() {
      return DESCRIPTIONS[0];
   }

   @Override
   public void onEquip() {
      counter = -1;
   }

   @Override
   public void atTurnStart() {
      if (counter != -1) {
         pulse = false;
         counter++;
      }

      // Counting up from 0, ten turn starts raise the counter to 10, which triggers the reset; a
      // ready relic at -1 is never incremented.
      if (counter == NUM_TURNS) {
         counter = -1;
         img = ImageMaster.loadImage("images/relics/nullStone.png");
         flash();
         if (!pulse) {
            beginPulse();
            pulse = true;
         }
      }
   }

   @Override
   public void atPreBattle() {
      if (counter == -1) {
         beginPulse();
         pulse = true;
      }
   }

   @Override
   public void onVictory() {
      pulse = false;
   }

   @Override
   public void setCounter(int counter) {
      this.counter = counter;
      // Any value other than -1 shows the used image.
      if (counter != -1) {
         img = ImageMaster.loadImage("images/relics/nullStoneUsed.png");
      } else {
         img = ImageMaster.loadImage("images/relics/nullStone.png");
      }
   }

   @Override
   public AbstractRelic makeCopy() {
      return new NullstonePeriapt();
   }
}
