/*
 * Presents a localized two-choice image event keyed by ID. The player either loses a random rare
 * card or takes damage equal to 10% of max HP plus an Injury curse. screen moves from INTRO to
 * RESULT after the first press, and the next press opens the map.
 */
package com.megacrit.cardcrawl.events.deprecated;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.events.AbstractImageEvent;

import java.util.ArrayList;

public class OLDShimmeringPuddle extends AbstractImageEvent
{
  public static final String ID = "Thinking with Puddles";
  /**
   * Strings are fetched once, at class load, by ID. The code reads DESCRIPTIONS indices 0 to 2 and
   * OPTIONS indices 0 to 3.
   */
  private static final com.megacrit.cardcrawl.localization.EventStrings eventStrings = com.megacrit.cardcrawl.core.CardCrawlGame.languagePack.getEventString(ID);
  public static final String NAME = eventStrings.NAME;
  public static final String[] DESCRIPTIONS = eventStrings.DESCRIPTIONS;
  public static final String[] OPTIONS = eventStrings.OPTIONS;
  private static final String DIALOG_1 = DESCRIPTIONS[0];
  private static final String CARD_RESULT = DESCRIPTIONS[1];
  private static final String HURT_RESULT = DESCRIPTIONS[2];
  
  private CurScreen screen = CurScreen.INTRO;
  
  private int hpAmount = 0;
  private static final float HP_PERCENT = 0.1F;
  
  private static enum CurScreen {
    INTRO, 
    RESULT;
    
    private CurScreen() {}
  }
  
  public OLDShimmeringPuddle() {
    super(NAME, DIALOG_1, "images/events/OLD/portal.png");
    // Computed once at construction and truncated by the int cast. For example, 75 max HP * 0.1 =
    // 7.5 becomes 7, and any max HP below 10 gives 0.
    this.hpAmount = ((int)(com.megacrit.cardcrawl.dungeons.AbstractDungeon.player.maxHealth * HP_PERCENT));
    
    com.megacrit.cardcrawl.events.GenericEventDialog.setDialogOption(OPTIONS[0]);
    // The HP amount is spliced between OPTIONS[1] and OPTIONS[2], so the label matches the damage
    // actually dealt.
    com.megacrit.cardcrawl.events.GenericEventDialog.setDialogOption(OPTIONS[1] + this.hpAmount + OPTIONS[2]);
  }
  

  protected void buttonEffect(int buttonPressed)
  {
    switch (this.screen) {
    case INTRO: 
      // Any button other than 0 takes the damage branch.
      if (buttonPressed == 0) {
        ArrayList<AbstractCard> rareCards = new ArrayList<>();
        for (AbstractCard c : com.megacrit.cardcrawl.dungeons.AbstractDungeon.player.masterDeck.group) {
          // Eligible cards are rares that are not marked as bottled in Lightning or Flame.
          if ((c.rarity == com.megacrit.cardcrawl.cards.AbstractCard.CardRarity.RARE) && (!c.inBottleLightning) && (!c.inBottleFlame)) {
            rareCards.add(c);
          }
        }
        // With no eligible rare, nothing is removed, but the same metric and result text still
        // follow.
        if (!rareCards.isEmpty()) {
          // random(int) is inclusive of its bound, so the index spans 0 to size-1 and each
          // eligible card is equally likely.
          AbstractCard c = rareCards.get(com.badlogic.gdx.math.MathUtils.random(rareCards.size() - 1));
          com.megacrit.cardcrawl.dungeons.AbstractDungeon.player.masterDeck.removeCard(c);
          com.megacrit.cardcrawl.dungeons.AbstractDungeon.effectList.add(new com.megacrit.cardcrawl.vfx.cardManip.PurgeCardEffect(c));
        }
        logMetric("Lose Rare Card");
        com.megacrit.cardcrawl.events.GenericEventDialog.updateBodyText(CARD_RESULT);
      }
      else {
        com.megacrit.cardcrawl.core.CardCrawlGame.screenShake.shake(com.megacrit.cardcrawl.helpers.ScreenShake.ShakeIntensity.HIGH, com.megacrit.cardcrawl.helpers.ScreenShake.ShakeDur.SHORT, true);
        

        com.megacrit.cardcrawl.core.CardCrawlGame.sound.play("BLUNT_FAST");
        com.megacrit.cardcrawl.dungeons.AbstractDungeon.player.damage(new DamageInfo(null, this.hpAmount));
        
        com.megacrit.cardcrawl.dungeons.AbstractDungeon.effectList.add(new com.megacrit.cardcrawl.vfx.cardManip.ShowCardAndObtainEffect(new com.megacrit.cardcrawl.cards.curses.Injury(), com.megacrit.cardcrawl.core.Settings.WIDTH / 2.0F, com.megacrit.cardcrawl.core.Settings.HEIGHT / 2.0F));
        
        com.megacrit.cardcrawl.events.GenericEventDialog.updateBodyText(HURT_RESULT);
        logMetric("Damage and Injury");
      }
      
      // Both branches replace every option with the single OPTIONS[3], so the next press reaches
      // the default branch.
      com.megacrit.cardcrawl.events.GenericEventDialog.clearAllDialogs();
      com.megacrit.cardcrawl.events.GenericEventDialog.setDialogOption(OPTIONS[3]);
      this.screen = CurScreen.RESULT;
      break;
    


    default: 
      openMap();
    }
    
  }
  
  public void logMetric(String actionTaken) { logMetric(ID, actionTaken); }
}
