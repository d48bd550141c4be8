/*
 * Presents a three-way image event: learn two cards, roll a wrestling challenge, or leave.
 * buttonEffect handles screen 0 and moves screenNum to 1 after learning or challenging, or to 2
 * after leaving. Any press on those later screens opens the map. The challenge compares a 0 to 99
 * roll against ACTUAL_RATE. On a loss, the player takes 15% of current HP, rounded.
 */
package com.megacrit.cardcrawl.events.deprecated;

import com.megacrit.cardcrawl.cards.DamageInfo;

public class OLDRockmania extends com.megacrit.cardcrawl.events.AbstractImageEvent
{
  public static final String NAME = "Rockmania";
  private static final String DIALOG_1 = "You stumble upon a gathering of humanoid rock creatures that are paired up and wrestling for sport. NL Moving between pairs, the largest of the creatures seems to be teaching the others the fine art of wrestling. NL As you observe the students, the teacher turns and faces your direction. NL \"Welcome to the Rock Gym. Have you come to learn?\"";
  private static final String DIALOG_2 = "NL You spend hours training with Master Rock, learning his unique fighting style.";
  private static final String DIALOG_3 = "NL @VICTORY!@";
  private static final String DIALOG_4 = "NL @DEFEAT!@";
  private static final String DIALOG_5 = "NL The rocks ignore you completely and let you go on your way.";
  private static final float HP_LOSS = 0.15F;
  /**
   * 0 is the initial choice. Both 1 and 2 lead to openMap() on the next press.
   */
  private int screenNum = 0;
  /**
   * The success chance is 0, and the draw in buttonEffect ranges over 0 to 99, so the challenge
   * always fails while this stays 0.
   */
  private int ACTUAL_RATE = 0;
  
  public OLDRockmania() {
    super(NAME, DIALOG_1, "images/events/rockBros.png");
    
    com.megacrit.cardcrawl.events.GenericEventDialog.setDialogOption("Teach Me Your Ways [Learn #yClothesline and #yDropkick]");
    // The rate is baked into the option label here, so changing ACTUAL_RATE after construction
    // would not update the displayed percentage.
    com.megacrit.cardcrawl.events.GenericEventDialog.setDialogOption("Challenge to a Wrestling Match [ #b" + this.ACTUAL_RATE + "% chance of success ]");
    com.megacrit.cardcrawl.events.GenericEventDialog.setDialogOption("This is too weird for me. [ #bLeave ]");
  }
  

  protected void buttonEffect(int buttonPressed)
  {
    switch (this.screenNum) {
    case 0: 
      switch (buttonPressed) {
      case 0: 
        // The metric is logged before the body text and the cards are applied.
        logMetric("Learn", 0);
        com.megacrit.cardcrawl.events.GenericEventDialog.updateBodyText(DIALOG_2);
        learn();
        this.screenNum = 1;
        com.megacrit.cardcrawl.events.GenericEventDialog.updateDialogOption(0, "[ #bLeave ]");
        com.megacrit.cardcrawl.events.GenericEventDialog.clearRemainingOptions();
        break;
      

      case 1: 
        // random(0, 99) is inclusive, giving 100 equally likely rolls. A rate of N succeeds on N
        // of them, which is exactly N%.
        if (com.badlogic.gdx.math.MathUtils.random(0, 99) < this.ACTUAL_RATE) {
          com.megacrit.cardcrawl.events.GenericEventDialog.updateBodyText(DIALOG_3);
          com.megacrit.cardcrawl.dungeons.AbstractDungeon.getCurrRoom().spawnRelicAndObtain(com.megacrit.cardcrawl.core.Settings.WIDTH / 2, com.megacrit.cardcrawl.core.Settings.HEIGHT / 2, new com.megacrit.cardcrawl.relics.ChampionsBelt());
          logMetric("Challenge", 0);
          // Victory relabels option 0 as Leave. The defeat path uses its own label, and both paths
          // then clear the other options below.
          com.megacrit.cardcrawl.events.GenericEventDialog.updateDialogOption(0, "[ #bLeave ]");
          
        } else {
          // Damage is a share of current HP, not max HP. Example: 70 HP * 0.15 = 10.5, which
          // rounds to 11. At 3 HP, 0.45 rounds to 0.
          int damage = Math.round(com.megacrit.cardcrawl.dungeons.AbstractDungeon.player.currentHealth * HP_LOSS);
          // The logged damage is the same rounded value that is dealt on the next line.
          logMetric("Challenge", damage);
          // The damage has no owner source.
          com.megacrit.cardcrawl.dungeons.AbstractDungeon.player.damage(new DamageInfo(null, damage));
          com.megacrit.cardcrawl.events.GenericEventDialog.updateBodyText(DIALOG_4);
          com.megacrit.cardcrawl.events.GenericEventDialog.updateDialogOption(0, "Shamed and humiliated. [ #bLeave ]");
        }
        
        this.screenNum = 1;
        
        com.megacrit.cardcrawl.events.GenericEventDialog.clearRemainingOptions();
        break;
      




      // Catches button 2 and any other index. It sets screenNum 2, which the outer default also
      // sends to openMap().
      default: 
        logMetric("Ignored", 0);
        com.megacrit.cardcrawl.events.GenericEventDialog.updateBodyText(DIALOG_5);
        this.screenNum = 2;
        com.megacrit.cardcrawl.events.GenericEventDialog.updateDialogOption(0, "[ #bLeave ]");
        com.megacrit.cardcrawl.events.GenericEventDialog.clearRemainingOptions();
      }
      
      break;
    case 1: 
      openMap();
      break;
    
    default: 
      openMap();
    }
  }
  
  protected void learn()
  {
    // Two new card instances are queued as show-and-obtain effects at the screen centre; neither
    // card is added to the deck directly here.
    com.megacrit.cardcrawl.dungeons.AbstractDungeon.effectList.add(new com.megacrit.cardcrawl.vfx.cardManip.ShowCardAndObtainEffect(new com.megacrit.cardcrawl.cards.red.Clothesline(), com.megacrit.cardcrawl.core.Settings.WIDTH / 2.0F, com.megacrit.cardcrawl.core.Settings.HEIGHT / 2.0F));
    com.megacrit.cardcrawl.dungeons.AbstractDungeon.effectList.add(new com.megacrit.cardcrawl.vfx.cardManip.ShowCardAndObtainEffect(new com.megacrit.cardcrawl.cards.red.Dropkick(), com.megacrit.cardcrawl.core.Settings.WIDTH / 2.0F, com.megacrit.cardcrawl.core.Settings.HEIGHT / 2.0F));
  }
  
  /**
   * Fills in the event NAME for the shared three-argument metric logger.
   */
  public void logMetric(String actionTaken, int damageTaken) { logMetric(NAME, actionTaken, damageTaken); }
}
