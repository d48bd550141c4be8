/*
 * A modal screen that offers two cards. open registers the CHOOSE_ONE screen, hides the proceed
 * button, darkens the background and animates both cards outward from the center. Each update
 * refreshes the cards and tracks which one the cursor is over; on a left click it plays that card
 * on the stored target monster and closes the screen. open must run before update or render,
 * because the card fields are null until it does.
 */
package com.megacrit.cardcrawl.screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.FontHelper;
import com.megacrit.cardcrawl.helpers.InputHelper;
import com.megacrit.cardcrawl.localization.UIStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class ChooseOneScreen {

  private static final UIStrings uiStrings = CardCrawlGame.languagePack
      .getUIString("ChooseOneScreen");
  public static final String[] TEXT = uiStrings.TEXT;

  private AbstractMonster target;
  private AbstractCard leftCard;
  private AbstractCard rightCard;
  private AbstractCard hoveredCard;
  private final static String CHOOSE_MSG = TEXT[0];

  public void update() {
    leftCard.update();
    rightCard.update();

    leftCard.updateHoverLogic();
    rightCard.updateHoverLogic();

    // If both hitboxes report hover, the left card wins.
    if (leftCard.hb.hovered) {
      hoveredCard = leftCard;

    } else if (rightCard.hb.hovered) {
      hoveredCard = rightCard;

    } else {
      hoveredCard = null;

    }

    if (hoveredCard != null && InputHelper.justClickedLeft) {
      hoveredCard.use(AbstractDungeon.player, target);
      AbstractDungeon.closeCurrentScreen();
      // Clearing the click keeps other input handlers this frame from reacting to it.
      InputHelper.justClickedLeft = false;

    }
  }

  public void render(SpriteBatch sb) {
    FontHelper.renderFontCentered(sb, FontHelper.kreon_32_special, CHOOSE_MSG,
        Settings.WIDTH / 2,
        Settings.HEIGHT * 0.8F, Color.WHITE);

    if (leftCard.isSelected) {
      leftCard.render(sb, true);
    } else {
      leftCard.render(sb);
    }

    if (rightCard.isSelected) {
      rightCard.render(sb, true);
    } else {
      rightCard.render(sb);
    }

    // Tips are drawn after both cards so neither card covers the other's tip.
    leftCard.renderCardTip(sb);
    rightCard.renderCardTip(sb);
  }

  public void open(AbstractCard leftCard, AbstractCard rightCard, AbstractMonster monster) {
    this.target = monster;
    AbstractDungeon.isScreenUp = true;
    AbstractDungeon.screen = AbstractDungeon.CurrentScreen.CHOOSE_ONE;
    AbstractDungeon.overlayMenu.proceedButton.hide();
    AbstractDungeon.overlayMenu.showBlackScreen();

    this.leftCard = leftCard;
    this.rightCard = rightCard;

    placeCards();
  }

  /**
   * Both cards start stacked at the screen center at scale 0.1 and get targets at 40 and 60
   * percent of the width and scale 0.75; on a 1920-wide screen that is x 768 and 1152.
   */
  private void placeCards() {
    leftCard.current_x = Settings.WIDTH * 0.5F;
    rightCard.current_x = Settings.WIDTH * 0.5F;

    leftCard.target_x = Settings.WIDTH * 0.4F;
    rightCard.target_x = Settings.WIDTH * 0.6F;

    leftCard.current_y = Settings.HEIGHT * 0.5F;
    rightCard.current_y = Settings.HEIGHT * 0.5F;

    leftCard.target_y = Settings.HEIGHT * 0.5F;
    rightCard.target_y = Settings.HEIGHT * 0.5F;

    leftCard.drawScale = 0.1F;
    rightCard.drawScale = 0.1F;

    leftCard.targetDrawScale = 0.75F;
    rightCard.targetDrawScale = 0.75F;
  }
}
