/*
 * Runs the overlay drawn over each room. update ticks the player's relics, handles the settings
 * button, and runs the proceed button only while no screen is up. render draws the top bar with
 * the player's stats, potions, relics and settings button, and skips the proceed button under the
 * same rule. The black screen is a flag that screens switch on; renderBlackScreen draws it
 * separately, so the caller decides where it falls in the draw order.
 */
package com.megacrit.cardcrawl.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.FontHelper;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.helpers.InputHelper;
import com.megacrit.cardcrawl.potions.AbstractPotion;
import com.megacrit.cardcrawl.relics.AbstractRelic;

/**
 * What stays over every room: the top line (health, gold, deck, relics, potions and a settings
 * button), the proceed button and the black screen behind a screen that is up.
 */
public class OverlayMenu {
    private static final float TOP_H = 64.0F * Settings.scale;
    private static final Color TOP_COLOR = new Color(0.08F, 0.08F, 0.1F, 0.9F);
    private static final Color BLACK_SCREEN = new Color(0.0F, 0.0F, 0.0F, 0.7F);
    public ProceedButton proceedButton = new ProceedButton();
    /**
     * showBlackScreen sets this, and GridCardSelectScreen and SettingsScreen call it when they
     * open.
     */
    private boolean blackScreen = false;
    /**
     * The right edge sits 10 × scale from the screen's right, and the box spans the full height of
     * the top bar.
     */
    private final Hitbox settingsHb = new Hitbox(Settings.WIDTH - 170.0F * Settings.scale, Settings.HEIGHT - TOP_H, 160.0F * Settings.scale, TOP_H);

    public void showBlackScreen() {
        this.blackScreen = true;
    }

    public void hideBlackScreen() {
        this.blackScreen = false;
    }

    /**
     * The settings button opens the settings screen, or closes it when it is up.
     */
    public void update() {
        for (AbstractRelic r : AbstractDungeon.player.relics) {
            r.update();
        }
        this.settingsHb.update();
        if (this.settingsHb.hovered && InputHelper.justClickedLeft) {
            // While another screen, such as the grid or the map, is up, a click on the button does
            // nothing.
            if (AbstractDungeon.screen == AbstractDungeon.CurrentScreen.SETTINGS) {
                AbstractDungeon.closeCurrentScreen();
            } else if (!AbstractDungeon.isScreenUp) {
                AbstractDungeon.settingsScreen.open();
            }
        }
        // The proceed button neither updates nor draws while a screen is up, so it cannot be
        // clicked through one.
        if (!AbstractDungeon.isScreenUp) {
            this.proceedButton.update();
        }
    }

    public void render(SpriteBatch sb) {
        AbstractPlayer p = AbstractDungeon.player;
        sb.setColor(TOP_COLOR);
        sb.draw(ImageMaster.WHITE_SQUARE, 0.0F, Settings.HEIGHT - TOP_H, Settings.WIDTH, TOP_H);
        FontHelper.renderSmartText(sb, FontHelper.tipBodyFont, p.name + "   #rHP " + p.currentHealth + "/" + p.maxHealth
                        + "   #yGold " + p.gold + "   #bDeck " + p.masterDeck.size(),
                20.0F * Settings.scale, Settings.HEIGHT - 20.0F * Settings.scale, 9999.0F, 0.0F, Color.WHITE);
        for (AbstractPotion potion : p.potions) {
            potion.render(sb);
        }
        // Relics run rightward from 60% of the width, one relic size plus 8 × scale apart.
        float x = Settings.WIDTH * 0.6F;
        for (AbstractRelic r : p.relics) {
            r.render(sb, x, Settings.HEIGHT - TOP_H);
            x += AbstractRelic.SIZE + 8.0F * Settings.scale;
        }
        sb.setColor(this.settingsHb.hovered ? Settings.GOLD_COLOR : Color.GRAY);
        this.settingsHb.render(sb);
        FontHelper.renderFontCentered(sb, FontHelper.tipBodyFont, "Settings", this.settingsHb.cX, this.settingsHb.cY, Color.WHITE);
        if (!AbstractDungeon.isScreenUp) {
            this.proceedButton.render(sb);
        }
    }

    public void renderBlackScreen(SpriteBatch sb) {
        if (this.blackScreen) {
            sb.setColor(BLACK_SCREEN);
            // The dimming stops at the bottom of the top bar, so the bar stays uncovered.
            sb.draw(ImageMaster.WHITE_SQUARE, 0.0F, 0.0F, Settings.WIDTH, Settings.HEIGHT - TOP_H);
        }
    }
}
