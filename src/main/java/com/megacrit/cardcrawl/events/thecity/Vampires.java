/*
 * Runs a city event where the player can accept a vampire bargain, either paying 30% of max HP or
 * giving up a Blood Vial relic, to swap every Strike of their class for five Bites. The
 * constructor picks the intro text by class, records whether a Blood Vial is held, and adds the
 * options. It adds the HP option and, if the vial is held, the vial option, then a leave option.
 * buttonPressed routes each press through screenNum: screen 0 resolves the choice, and screens 1
 * and 2 show a single continue button that opens the map.
 */
package com.megacrit.cardcrawl.events.thecity;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.blue.Bite_Blue;
import com.megacrit.cardcrawl.cards.blue.Strike_Blue;
import com.megacrit.cardcrawl.cards.green.Bite_Green;
import com.megacrit.cardcrawl.cards.green.Strike_Green;
import com.megacrit.cardcrawl.cards.red.Bite_Red;
import com.megacrit.cardcrawl.cards.red.Strike_Red;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.events.AbstractEvent;
import com.megacrit.cardcrawl.events.AbstractImageEvent;
import com.megacrit.cardcrawl.events.GenericEventDialog;
import com.megacrit.cardcrawl.localization.EventStrings;
import com.megacrit.cardcrawl.relics.BloodVial;
import com.megacrit.cardcrawl.unlock.UnlockTracker;
import com.megacrit.cardcrawl.vfx.cardManip.ShowCardAndObtainEffect;

import java.util.Iterator;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Vampires
  extends AbstractImageEvent
{
  private static final Logger logger = LogManager.getLogger(Vampires.class.getName());
  public static final String ID = "Vampires";
  private static final EventStrings eventStrings = CardCrawlGame.languagePack.getEventString(ID);
  public static final String NAME = eventStrings.NAME;
  public static final String[] DESCRIPTIONS = eventStrings.DESCRIPTIONS;
  public static final String[] OPTIONS = eventStrings.OPTIONS;
  private static final String INTRO_BODY_M = DESCRIPTIONS[0];
  private static final String INTRO_BODY_F = DESCRIPTIONS[1];
  private static final String ACCEPT_BODY = DESCRIPTIONS[2];
  private static final String EXIT_BODY = DESCRIPTIONS[3];
  private static final String GIVE_VIAL = DESCRIPTIONS[4];
  /**
   * 0 is the initial choice, 1 follows becoming a vampire and 2 follows ignoring the offer; any
   * nonzero value opens the map on the next press.
   */
  private int screenNum = 0;
  private static final int HP_DRAIN_PERCENT = 30;
  /**
   * Cached at construction; it decides both whether the vial option was added and whether button 1
   * means the vial or leaving.
   */
  private boolean hasVial = false;
  private static final float HP_PERCENT = 0.7F;
  
  public Vampires()
  {
    super(NAME, "test", "images/events/vampires.jpg");
    // The Silent gets the female intro text and every other class gets the male one.
    if (AbstractDungeon.player.chosenClass == AbstractPlayer.PlayerClass.THE_SILENT) {
      this.body = INTRO_BODY_F;
    } else {
      this.body = INTRO_BODY_M;
    }
    // Checked once here by relic ID; the same ID string is passed to loseRelic when the vial is
    // spent.
    this.hasVial = AbstractDungeon.player.hasRelic("Blood Vial");
    switch (AbstractDungeon.player.chosenClass)
    {
    case IRONCLAD: 
      // The drain percentage is spliced between two localized fragments, and the class's Bite card
      // is attached to the option.
      GenericEventDialog.setDialogOption(OPTIONS[0] + HP_DRAIN_PERCENT + OPTIONS[1], new Bite_Red());
      if (this.hasVial)
      {
        GenericEventDialog.setDialogOption(OPTIONS[3] + new BloodVial().name + OPTIONS[4], new Bite_Red());
      }
      break;
    case THE_SILENT:
      GenericEventDialog.setDialogOption(OPTIONS[0] + HP_DRAIN_PERCENT + OPTIONS[1], new Bite_Green());
      if (this.hasVial)
      {
        GenericEventDialog.setDialogOption(OPTIONS[3] + new BloodVial().name + OPTIONS[4], new Bite_Green());
      }
      break;
    case CROWBOT: 
      GenericEventDialog.setDialogOption(OPTIONS[0] + HP_DRAIN_PERCENT + OPTIONS[1], new Bite_Blue());
      if (this.hasVial)
      {
        GenericEventDialog.setDialogOption(OPTIONS[3] + new BloodVial().name + OPTIONS[4], new Bite_Blue());
      }
      break;
    }
    // Added last, so the leave option sits at index 1 without the vial and at index 2 with it.
    GenericEventDialog.setDialogOption(OPTIONS[2]);
  }
  
  @Override
  protected void buttonEffect(int buttonPressed)
  {
    switch (this.screenNum)
    {
    case 0: 
      switch (buttonPressed)
      {
      case 0: 
        GenericEventDialog.updateBodyText(ACCEPT_BODY);
        // Max HP is cut to 70% and truncated toward zero by the int cast, e.g. 83 becomes
        // (int)58.1 = 58; HP_DRAIN_PERCENT in the option text and HP_PERCENT here must be kept in
        // step by hand.
        AbstractDungeon.player.maxHealth = ((int)(AbstractDungeon.player.maxHealth * HP_PERCENT));
        logMetric("Became a vampire");
        // Current HP is clamped to the new cap, e.g. 80/83 becomes 58/58, while HP already below
        // the cap is kept.
        if (AbstractDungeon.player.currentHealth > AbstractDungeon.player.maxHealth) {
          AbstractDungeon.player.currentHealth = AbstractDungeon.player.maxHealth;
        }
        replaceAttacks();
        this.screenNum = 1;
        // Slot 0 is reused as the continue button and the rest are cleared, so the next press
        // arrives as index 0 with screenNum set to 1.
        GenericEventDialog.updateDialogOption(0, OPTIONS[5]);
        GenericEventDialog.clearRemainingOptions();
        return;
      }
      // Requiring hasVial keeps button 1 from being treated as the vial when, without the relic,
      // it is the leave option.
      if ((buttonPressed == 1) && (this.hasVial))
      {
        GenericEventDialog.updateBodyText(GIVE_VIAL);
        logMetric("Became a vampire (Vial)");
        // The vial route costs the relic instead of max HP, which stays untouched.
        AbstractDungeon.player.loseRelic("Blood Vial");
        replaceAttacks();
        this.screenNum = 1;
        GenericEventDialog.updateDialogOption(0, OPTIONS[5]);
        GenericEventDialog.clearRemainingOptions();
        return;
      }
      // Reached by the leave button in either option layout.
      logMetric("Ignored");
      GenericEventDialog.updateBodyText(EXIT_BODY);
      this.screenNum = 2;
      GenericEventDialog.updateDialogOption(0, OPTIONS[5]);
      GenericEventDialog.clearRemainingOptions();
      break;
    // Screens 1 and 2 both end the event by opening the map.
    case 1: 
      openMap();
      break;
    default: 
      openMap();
    }
  }
  
  // Removes every Strike of the player's class and grants five Bites in their place
  private void replaceAttacks()
  {
    switch (AbstractDungeon.player.chosenClass)
    {
    case IRONCLAD: 
    {
      // Removing through the iterator lets Strikes be deleted during traversal without a
      // ConcurrentModificationException.
      Iterator<AbstractCard> i = AbstractDungeon.player.masterDeck.group.iterator();
      while (i.hasNext())
      {
        AbstractCard c = i.next();
        if ((c instanceof Strike_Red)) {
          i.remove();
        }
      }
      // The five Bites are queued as effects on effectList, centred on the screen, rather than
      // added to masterDeck directly here.
      for (int n = 0; n < 5; n++)
      {
        AbstractDungeon.effectList.add(new ShowCardAndObtainEffect(new Bite_Red(), 
          Settings.WIDTH / 2.0F, Settings.HEIGHT / 2.0F));
        
        // Called on each of the five passes with the same card ID.
        UnlockTracker.markCardAsSeen("Bite_R");
      }
      break;
    }
    case THE_SILENT: 
    {
      // Same removal as the Ironclad branch, matched on Strike_Green.
      Iterator<AbstractCard> i = AbstractDungeon.player.masterDeck.group.iterator();
      while (i.hasNext())
      {
        AbstractCard c = i.next();
        if ((c instanceof Strike_Green)) {
          i.remove();
        }
      }
      for (int n = 0; n < 5; n++)
      {
        AbstractDungeon.effectList.add(new ShowCardAndObtainEffect(new Bite_Green(), 
          Settings.WIDTH / 2.0F, Settings.HEIGHT / 2.0F));
        
        UnlockTracker.markCardAsSeen("Bite_G");
      }
      break;
    }
    case CROWBOT: 
    {
      // Same removal as the Ironclad branch, matched on Strike_Blue.
      Iterator<AbstractCard> i = AbstractDungeon.player.masterDeck.group.iterator();
      while (i.hasNext())
      {
        AbstractCard c = i.next();
        if ((c instanceof Strike_Blue)) {
          i.remove();
        }
      }
      for (int n = 0; n < 5; n++)
      {
        AbstractDungeon.effectList.add(new ShowCardAndObtainEffect(new Bite_Blue(), 
          Settings.WIDTH / 2.0F, Settings.HEIGHT / 2.0F));
        
        UnlockTracker.markCardAsSeen("Bite_B");
      }
      break;
    }
    default: 
      // For any other class the deck is left unchanged and only the class name is logged.
      logger.info("UNSPECIFIED CLASS: " + AbstractDungeon.player.chosenClass.name());
    }
  }
  
  /**
   * Forwards to the static logger with this event's ID, so call sites pass only the action label.
   */
  public void logMetric(String actionTaken)
  {
    AbstractEvent.logMetric(ID, actionTaken);
  }
}
