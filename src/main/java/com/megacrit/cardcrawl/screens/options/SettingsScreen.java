package com.megacrit.cardcrawl.screens.options;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

/**
 * The options during a run, opened and closed from the top line.
 */
public class SettingsScreen {
    public OptionsPanel panel = new OptionsPanel();

    /**
     * Nothing here checks for another screen. OverlayMenu calls this only when none is up, and it
     * closes the screen through closeCurrentScreen.
     */
    public void open() {
        AbstractDungeon.isScreenUp = true;
        AbstractDungeon.screen = AbstractDungeon.CurrentScreen.SETTINGS;
        AbstractDungeon.overlayMenu.showBlackScreen();
    }

    public void update() {
        this.panel.update();
    }

    public void render(SpriteBatch sb) {
        this.panel.render(sb);
    }
}
