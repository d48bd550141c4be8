/*
 * Checks that the options panel's resolution and borderless controls write info.displayconfig,
 * both from the main menu and from the settings screen inside a run. The file holds a width line
 * and a height line followed by three flag lines. After each test the file is deleted, the display
 * Settings go back to 1920 by 1080 windowed with vsync, and the config is reloaded so derived
 * values follow.
 */
package com.megacrit.cardcrawl.screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.desktop.DesktopLauncher;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.events.Harness;
import com.megacrit.cardcrawl.screens.options.OptionsPanel;
import com.megacrit.cardcrawl.vfx.RestartForChangesEffect;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class OptionsTest extends Harness {
    /**
     * Relative, so it resolves against the working directory.
     */
    private static final Path CONFIG = Paths.get("info.displayconfig");

    @AfterEach
    void restoreDisplay() throws IOException {
        Files.deleteIfExists(CONFIG);
        Settings.WIDTH = 1920;
        Settings.HEIGHT = 1080;
        Settings.IS_FULLSCREEN = false;
        Settings.IS_W_FULLSCREEN = false;
        Settings.IS_V_SYNC = true;
        Settings.displayIndex = Settings.displayOptions.indexOf(new DisplayOption(1920, 1080));
        DesktopLauncher.loadDisplayConfig(CONFIG);
    }

    private static void clickResolution() {
        // The resolution control sits at the panel's X, 6 scaled units below OPTION_Y.
        click(OptionsPanel.X, Settings.OPTION_Y - 6.0F * Settings.scale);
    }

    @Test
    void menuResolutionClickWrapsToNextSizeWritesConfigAndClearsToggles() throws IOException {
        OptionsPanel panel = CardCrawlGame.mainMenuScreen.optionPanel;
        // Fullscreen is switched on first so the test can see the resolution pick switch it off.
        panel.fsToggle.toggle();
        assertTrue(Settings.IS_FULLSCREEN);
        clickResolution();
        // One click from 1920 by 1080 picks 1024 by 576 with every flag false but the last; a
        // second click picks 1024 by 640.
        assertEquals(List.of("1024", "576", "false", "false", "true"), Files.readAllLines(CONFIG));
        assertFalse(panel.fsToggle.enabled);
        assertTrue(panel.effects.get(0) instanceof RestartForChangesEffect);
        clickResolution();
        assertEquals("640", Files.readAllLines(CONFIG).get(1));
        DesktopLauncher.loadDisplayConfig(CONFIG);
        assertEquals(1024, Settings.WIDTH);
        assertEquals(640, Settings.HEIGHT);
        // Loading the file rescales against 1920, so 1024 wide gives a scale of about 0.533.
        assertEquals(1024 / 1920.0F, Settings.scale);
    }

    @Test
    void settingsScreenOpensInARunAndItsPanelGoesOnFromTheMenusPick() throws IOException {
        clickResolution();
        start(AbstractPlayer.PlayerClass.IRONCLAD);
        enter(14);
        // The button near the top right opens the settings screen, and the same click later closes
        // it.
        click(Settings.WIDTH - 90.0F * Settings.scale, Settings.HEIGHT - 32.0F * Settings.scale);
        assertEquals(AbstractDungeon.CurrentScreen.SETTINGS, AbstractDungeon.screen);
        clickResolution();
        assertTrue(AbstractDungeon.settingsScreen.panel.effects.get(0) instanceof RestartForChangesEffect);
        // The menu pick was 1024 by 576, so the panel inside the run moves on to 1024 by 640.
        assertEquals(List.of("1024", "640"), Files.readAllLines(CONFIG).subList(0, 2));
        click(Settings.WIDTH - 90.0F * Settings.scale, Settings.HEIGHT - 32.0F * Settings.scale);
        assertFalse(AbstractDungeon.isScreenUp);
    }

    @Test
    void checkingBorderlessWritesTheDisplaySizeWithBothFlagsAndUncheckingWritesNothing() throws IOException {
        float x = OptionsPanel.X - 84.0F * Settings.scale;
        float y = Settings.OPTION_Y - 114.0F * Settings.scale;
        click(x, y);
        assertEquals(List.of("1920", "1080", "true", "true", "true"), Files.readAllLines(CONFIG));
        Files.delete(CONFIG);
        // Unchecking borderless after the file was deleted writes nothing.
        click(x, y);
        assertFalse(Files.exists(CONFIG));
    }

    @Test
    void clicksWhileTheConfigCannotBeOpenedWriteNothingAndTheNextPickIsWritten() throws IOException {
        // A directory at the config path cannot be opened as a file, so both clicks write nothing,
        // though the borderless toggle still turns on.
        Files.createDirectory(CONFIG);
        clickResolution();
        click(OptionsPanel.X - 84.0F * Settings.scale, Settings.OPTION_Y - 114.0F * Settings.scale);
        assertTrue(CardCrawlGame.mainMenuScreen.optionPanel.wfsToggle.enabled);
        Files.delete(CONFIG);
        clickResolution();
        // The lines match a first pick from 1920 by 1080.
        assertEquals(List.of("1024", "576", "false", "false", "true"), Files.readAllLines(CONFIG));
    }
}
