package com.megacrit.cardcrawl.core;

import com.badlogic.gdx.graphics.Color;
import com.megacrit.cardcrawl.screens.DisplayOption;

import java.util.ArrayList;

/**
 * Window and display settings. The start sets the size from info.displayconfig before any game
 * class reads it in a static initializer.
 */
public class Settings {
    public static int WIDTH = 1920;
    public static int HEIGHT = 1080;
    /**
     * scale is 1 at a width of 1920. loadDisplayConfig recomputes it, for example to 0.6667 at
     * 1280.
     */
    public static float scale = WIDTH / 1920.0F;
    /**
     * Values derived at class load, here and in other static initializers, capture whatever size
     * is set at that moment.
     */
    public static float OPTION_Y = HEIGHT * 0.6F;
    /**
     * Copies of the loaded size, refreshed by loadDisplayConfig.
     */
    public static int SAVED_WIDTH = WIDTH;
    public static int SAVED_HEIGHT = HEIGHT;
    public static boolean IS_FULLSCREEN = false;
    public static boolean IS_W_FULLSCREEN = false;
    public static boolean IS_V_SYNC = true;
    /**
     * Built by the first RESOLUTION dropdown.
     */
    public static ArrayList<DisplayOption> displayOptions = null;
    public static int displayIndex = 0;

    public static final Color GOLD_COLOR = new Color(0.94F, 0.78F, 0.3F, 1.0F);
    public static final Color BLUE_TEXT_COLOR = new Color(0.5F, 0.8F, 1.0F, 1.0F);
    public static final Color RED_TEXT_COLOR = new Color(1.0F, 0.4F, 0.35F, 1.0F);
    public static final Color GREEN_TEXT_COLOR = new Color(0.5F, 0.9F, 0.4F, 1.0F);
    public static final Color CREAM_COLOR = new Color(1.0F, 0.96F, 0.87F, 1.0F);
}
