/*
 * Starts a run from the main menu. It makes one hitbox per PlayerClass value, in the enum's order,
 * stacked down the left quarter of the screen, and labels each with that value's name. A click on
 * one builds the matching player, hands it to AbstractDungeon, switches the game to gameplay and
 * opens the map. The options panel beside the buttons is updated each frame unless a click started
 * a run.
 */
package com.megacrit.cardcrawl.screens.mainMenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.characters.Crowbot;
import com.megacrit.cardcrawl.characters.Ironclad;
import com.megacrit.cardcrawl.characters.TheSilent;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.FontHelper;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.helpers.InputHelper;
import com.megacrit.cardcrawl.screens.options.OptionsPanel;

/**
 * One button per class starts a run as that class; the options sit beside them.
 */
public class MainMenuScreen {
    public OptionsPanel optionPanel = new OptionsPanel();
    /**
     * Index i of this array stands for PlayerClass.values()[i], and both update and render depend
     * on that.
     */
    public final Hitbox[] classButtons = new Hitbox[AbstractPlayer.PlayerClass.values().length];

    public MainMenuScreen() {
        for (int i = 0; i < this.classButtons.length; i++) {
            this.classButtons[i] = new Hitbox(320.0F * Settings.scale, 80.0F * Settings.scale);
            // Buttons step down by 110 × scale from 60% of the height, so the third (i = 2) sits
            // at 0.6 × HEIGHT − 220 × scale.
            this.classButtons[i].move(Settings.WIDTH * 0.25F, Settings.HEIGHT * 0.6F - i * 110.0F * Settings.scale);
        }
    }

    public void update() {
        for (int i = 0; i < this.classButtons.length; i++) {
            this.classButtons[i].update();
            if (this.classButtons[i].hovered && InputHelper.justClickedLeft) {
                // The click is consumed and the method returns, so no later button and not the
                // options panel act on it.
                InputHelper.justClickedLeft = false;
                startRun(AbstractPlayer.PlayerClass.values()[i]);
                return;
            }
        }
        this.optionPanel.update();
    }

    /**
     * Starts a run as the class and opens the map.
     */
    public void startRun(AbstractPlayer.PlayerClass chosenClass) {
        AbstractPlayer p;
        switch (chosenClass) {
            case IRONCLAD:
                p = new Ironclad();
                break;
            case THE_SILENT:
                p = new TheSilent();
                break;
            // Every class not named above, CROWBOT included, gets a Crowbot.
            default:
                p = new Crowbot();
        }
        AbstractDungeon.startRun(p);
        CardCrawlGame.mode = CardCrawlGame.GameMode.GAMEPLAY;
        AbstractDungeon.dungeonMapScreen.open(false);
    }

    public void render(SpriteBatch sb) {
        FontHelper.renderFontCentered(sb, FontHelper.kreon_32_special, "Choose your character", Settings.WIDTH * 0.25F, Settings.HEIGHT * 0.75F, Settings.GOLD_COLOR);
        for (int i = 0; i < this.classButtons.length; i++) {
            Hitbox hb = this.classButtons[i];
            sb.setColor(hb.hovered ? Settings.GOLD_COLOR : Color.GRAY);
            hb.render(sb);
            FontHelper.renderFontCentered(sb, FontHelper.tipBodyFont, AbstractPlayer.PlayerClass.values()[i].name(), hb.cX, hb.cY, Color.WHITE);
        }
        this.optionPanel.render(sb);
    }
}
