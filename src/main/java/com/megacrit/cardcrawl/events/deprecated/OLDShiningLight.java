/*
 * Runs a light-themed event drawn with its own texture and driven through RoomEventDialog.
 * Entering costs HP based on the character class and upgrades up to two random upgradable cards in
 * the master deck; leaving changes nothing. update() polls the dialog each frame and passes the
 * choice to buttonEffect, which moves screenNum from 0 to 1. A later press opens the map. Setting
 * lightGone stops render() from drawing the light once it has been entered.
 */
package com.megacrit.cardcrawl.events.deprecated;

import com.badlogic.gdx.graphics.Color;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.events.AbstractEvent;

import java.util.ArrayList;
import java.util.Collections;

public class OLDShiningLight extends AbstractEvent {
  public static final String NAME = "Shining Light";
  /**
   * Drawn by render() until lightGone becomes true.
   */
  private com.badlogic.gdx.graphics.Texture img = com.megacrit.cardcrawl.helpers.ImageMaster.loadImage("images/npcs/shiningLight.png");
  
  private static final String DIALOG_1 = "You find a shimmering mass of light encompassing the center of the room. NL Its warm glow and enchanting patterns invite you in.";
  private static final String DIALOG_2 = "As you walk through the light, you notice that the light is absorbed into you. NL It's scorching #r@hot@ ! However, the pain quickly resides. NL You feel #binvigorated, as though you received a well deserved slap.";
  private static final String DIALOG_3 = "NL You walk around it, wondering what could have been";
  private static final int IRONCLAD_DMG = 12;
  private static final int SILENT_DMG = 8;
  /**
   * Stays 0 for any class other than the two checked in the constructor.
   */
  private int damage = 0;
  private int screenNum = 0;
  

  private boolean lightGone = false;
  
  public OLDShiningLight() {
    this.drawX = (com.megacrit.cardcrawl.core.Settings.WIDTH * 0.75F);
    this.drawY = com.megacrit.cardcrawl.dungeons.AbstractDungeon.floorY;

    this.body = DIALOG_1;

    // Ironclad takes 12, Silent takes 8, and any other class takes 0. The option label shows
    // whichever value was chosen.
    if (com.megacrit.cardcrawl.dungeons.AbstractDungeon.player.chosenClass == com.megacrit.cardcrawl.characters.AbstractPlayer.PlayerClass.IRONCLAD) {

      this.damage = IRONCLAD_DMG;
    } else if (com.megacrit.cardcrawl.dungeons.AbstractDungeon.player.chosenClass == com.megacrit.cardcrawl.characters.AbstractPlayer.PlayerClass.THE_SILENT) {

      this.damage = SILENT_DMG;
    }
    com.megacrit.cardcrawl.events.RoomEventDialog.addDialogOption("[Enter] #gUpgrade #g2 #grandom #gcards. #rLose #r" + this.damage + " #rHP.");
    com.megacrit.cardcrawl.events.RoomEventDialog.addDialogOption("[Leave]");
    // Both flags are set true in a single chained assignment.
    this.hasDialog = (this.hasFocus = true);
  }
  

  public void update()
  {
    super.update();
    // Acts only on frames where the dialog holds a selection.
    if (!com.megacrit.cardcrawl.events.RoomEventDialog.waitForInput) {
      buttonEffect(com.megacrit.cardcrawl.events.RoomEventDialog.getSelectedOption());
    }
  }
  
  private void buttonEffect(int buttonPressed) {
    switch (this.screenNum) {
    case 0: 
      switch (buttonPressed) {
      case 0: 
        com.megacrit.cardcrawl.events.RoomEventDialog.updateBodyText(DIALOG_2);
        
        // The player is named as the damage owner.
        com.megacrit.cardcrawl.dungeons.AbstractDungeon.player.damage(new DamageInfo(com.megacrit.cardcrawl.dungeons.AbstractDungeon.player, this.damage));
        logMetric("Entered Light");
        com.megacrit.cardcrawl.dungeons.AbstractDungeon.effectList.add(new com.megacrit.cardcrawl.vfx.combat.FlashAtkImgEffect(com.megacrit.cardcrawl.dungeons.AbstractDungeon.player.hb.cX, com.megacrit.cardcrawl.dungeons.AbstractDungeon.player.hb.cY, com.megacrit.cardcrawl.actions.AbstractGameAction.AttackEffect.FIRE));
        
        upgradeCards();
        this.screenNum = 1;
        com.megacrit.cardcrawl.events.RoomEventDialog.updateDialogOption(0, "[Leave]");
        // Option 0 now reads Leave, so option 1 is removed to leave a single choice.
        com.megacrit.cardcrawl.events.RoomEventDialog.removeDialogOption(1);
        
        // Hides the light sprite from render() from now on.
        this.lightGone = true;
        break;
      


      // Handles button 1 and any other index as ignoring the light.
      default: 
        logMetric("Ignored");
        com.megacrit.cardcrawl.events.RoomEventDialog.updateBodyText(DIALOG_3);
        this.screenNum = 1;
        com.megacrit.cardcrawl.events.RoomEventDialog.updateDialogOption(0, "[Leave]");
        com.megacrit.cardcrawl.events.RoomEventDialog.removeDialogOption(1);
      }
      
      break;
    case 1: 
      openMap();
      break;
    
    default: 
      openMap();
    }
    
  }
  
  private void upgradeCards()
  {
    ArrayList<AbstractCard> upgradableCards = new ArrayList<>();
    // Collects only cards that report canUpgrade(), so already-maxed cards can never be picked.
    for (AbstractCard c : com.megacrit.cardcrawl.dungeons.AbstractDungeon.player.masterDeck.group) {
      if (c.canUpgrade()) {
        upgradableCards.add(c);
      }
    }
    // Shuffling makes taking the first one or two entries a uniform random choice.
    Collections.shuffle(upgradableCards);
    
    // With zero candidates nothing happens, with one that card is upgraded, and with two or more
    // only the first two are. For example, 5 candidates gives 2 upgrades.
    if (!upgradableCards.isEmpty()) {
      if (upgradableCards.size() == 1) {
        upgradableCards.get(0).upgrade();
        // The effect is given makeStatEquivalentCopy() of the card, called after upgrade(), for
        // display.
        com.megacrit.cardcrawl.dungeons.AbstractDungeon.effectList.add(new com.megacrit.cardcrawl.vfx.cardManip.PurgeCardEffect(upgradableCards.get(0).makeStatEquivalentCopy()));
      }
      else
      {
        upgradableCards.get(0).upgrade();
        upgradableCards.get(1).upgrade();
        com.megacrit.cardcrawl.dungeons.AbstractDungeon.effectList.add(new com.megacrit.cardcrawl.vfx.cardManip.PurgeCardEffect(upgradableCards.get(0).makeStatEquivalentCopy()));
        com.megacrit.cardcrawl.dungeons.AbstractDungeon.effectList.add(new com.megacrit.cardcrawl.vfx.cardManip.PurgeCardEffect(upgradableCards.get(1).makeStatEquivalentCopy()));
      }
    }
  }
  
  public void render(com.badlogic.gdx.graphics.g2d.SpriteBatch sb)
  {
    if (!this.lightGone) {
      sb.setColor(Color.WHITE);
      // Centres the scaled texture on drawX with its base at the floor. For example, a
      // 400-pixel-wide texture at scale 1 is drawn from drawX - 200. The full source region is
      // used, with no flipping.
      sb.draw(this.img, this.drawX - this.img.getWidth() * com.megacrit.cardcrawl.core.Settings.scale / 2.0F, this.drawY, this.img
        .getWidth() * com.megacrit.cardcrawl.core.Settings.scale, this.img
        .getHeight() * com.megacrit.cardcrawl.core.Settings.scale, 0, 0, this.img
        .getWidth(), this.img.getHeight(), false, false);
    }
  }
  
  public void logMetric(String actionTaken) {
    logMetric(NAME, actionTaken);
  }
}
