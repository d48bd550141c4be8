/*
 * Starts the desktop build. It reads the saved display settings into Settings, turns them into an
 * LWJGL3 window configuration and launches CardCrawlGame.
 */
package com.megacrit.cardcrawl.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.core.Settings;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

public class DesktopLauncher {
    public static void main(String[] args) throws IOException {
        // Must come first: the window setup below and the game's static initializers all read the
        // sizes this fills in.
        loadDisplayConfig(Paths.get("info.displayconfig"));
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Card Game");
        config.setResizable(false);
        config.useVsync(Settings.IS_V_SYNC);
        if (Settings.IS_FULLSCREEN) {
            // Fullscreen takes the monitor's current mode, so the saved width and height do not
            // size the window here.
            config.setFullscreenMode(Lwjgl3ApplicationConfiguration.getDisplayMode());
        } else {
            config.setWindowedMode(Settings.WIDTH, Settings.HEIGHT);
            // An undecorated window at the saved size gives the borderless fullscreen look.
            config.setDecorated(!Settings.IS_W_FULLSCREEN);
        }
        new Lwjgl3Application(new CardCrawlGame(), config);
    }

    /**
     * Reads the five lines the resolution dropdown writes (width, height, fullscreen, borderless,
     * vsync) when the file exists, and sizes everything that scales with the window.
     */
    public static void loadDisplayConfig(Path path) throws IOException {
        // With no file, the defaults stay, but the derived values below are still worked out from
        // them.
        if (Files.exists(path)) {
            List<String> lines = Files.readAllLines(path);
            // A file with fewer than five lines, or a size that is not a number, throws, and the
            // launch stops. Boolean.parseBoolean treats any text other than true, in any case, as
            // false.
            Settings.WIDTH = Integer.parseInt(lines.get(0).trim());
            Settings.HEIGHT = Integer.parseInt(lines.get(1).trim());
            Settings.IS_FULLSCREEN = Boolean.parseBoolean(lines.get(2).trim());
            Settings.IS_W_FULLSCREEN = Boolean.parseBoolean(lines.get(3).trim());
            Settings.IS_V_SYNC = Boolean.parseBoolean(lines.get(4).trim());
        }
        Settings.SAVED_WIDTH = Settings.WIDTH;
        Settings.SAVED_HEIGHT = Settings.HEIGHT;
        // At a width of 1280, scale becomes 1280 / 1920 ≈ 0.667.
        Settings.scale = Settings.WIDTH / 1920.0F;
        Settings.OPTION_Y = Settings.HEIGHT * 0.6F;
    }
}
