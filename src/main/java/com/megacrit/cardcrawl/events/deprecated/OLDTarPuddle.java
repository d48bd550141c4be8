/*
 * Presents a one-option image event that removes a random card from the player's master deck.
 * screen moves from INTRO to RESULT on the first press, and any later press opens the map.
 */
package com.megacrit.cardcrawl.events.deprecated;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.events.AbstractEvent;

public class OLDTarPuddle extends com.megacrit.cardcrawl.events.AbstractImageEvent
{
  public static final String NAME = "Tower of Goop";
  private static final String DIALOG_1 = "You fall into a puddle. @IT'S@ @MADE@ @OF@ @TARRY@ @GOOP!!@ NL After grasping at plants and brick for an hour, you are freed. You throw up the swallowed goop... NL The @texture@ was like curdled milk with chunks of raisins. NL The ~smell~ was of decayed plant matter with a hint of grass and gasoline. The taste... NL You decide it's better to stop describing it.";
  private static final String RESULT_DIALOG = "NL NL Bleck...";
  private CurScreen screen = CurScreen.INTRO;
  
  private static enum CurScreen {
    INTRO, 
    RESULT;
    
    private CurScreen() {}
  }
  
  public OLDTarPuddle() { super(NAME, DIALOG_1, "images/events/tar.png");
    

    com.megacrit.cardcrawl.events.GenericEventDialog.setDialogOption("[Bleck!] A random card is removed from your deck.");
  }
  


  protected void buttonEffect(int buttonPressed)
  {
    switch (this.screen) {
    case INTRO: 
      // Any button on INTRO runs this, since only one option exists. The purge effect is queued
      // before the card is removed from the deck.
      AbstractCard c = com.megacrit.cardcrawl.dungeons.AbstractDungeon.player.masterDeck.getRandomCard(false);
      com.megacrit.cardcrawl.dungeons.AbstractDungeon.effectList.add(new com.megacrit.cardcrawl.vfx.cardManip.PurgeCardEffect(c));
      com.megacrit.cardcrawl.dungeons.AbstractDungeon.player.masterDeck.removeCard(c);
      com.megacrit.cardcrawl.events.GenericEventDialog.updateBodyText(RESULT_DIALOG);
      // Replaces all options with the single Proceed choice that the RESULT screen waits on.
      com.megacrit.cardcrawl.events.GenericEventDialog.clearAllDialogs();
      com.megacrit.cardcrawl.events.GenericEventDialog.setDialogOption("[ #bProceed ]");
      this.screen = CurScreen.RESULT;
      // Calls the static logger directly; this has the same effect as this class's
      // logMetric("Gooped").
      AbstractEvent.logMetric(NAME, "Gooped");
      break;
    


    default: 
      openMap();
    }
    
  }
  
  /**
   * Prefixes the event NAME for the shared static logger.
   */
  public void logMetric(String actionTaken) { AbstractEvent.logMetric(NAME, actionTaken); }
}
