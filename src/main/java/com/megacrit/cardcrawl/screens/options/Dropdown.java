/*
 * An options-screen control that acts only for the RESOLUTION type. Each click on its hitbox steps
 * to the next entry of the shared Settings.displayOptions list, wrapping to the first. It records
 * the choice in Settings.displayIndex and the saved size, writes the size, fullscreen flags and
 * vsync to info.displayconfig, and refreshes the centered label. populateList builds that list
 * once from preset sizes that fit the current display, and setFullscreen writes the desktop size
 * instead and re-syncs index. The static TMP_WIDTH and TMP_HEIGHT are shared by every instance and
 * feed the label. Other types draw a red not-implemented message.
 */
package com.megacrit.cardcrawl.screens.options;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.FontHelper;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.helpers.InputHelper;
import com.megacrit.cardcrawl.screens.DisplayOption;
import com.megacrit.cardcrawl.vfx.RestartForChangesEffect;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;

public class Dropdown {

    public enum DropdownType {
        RESOLUTION, QUALITY, LANGUAGE;
    }

    private DropdownType type;
    /**
     * Position in Settings.displayOptions of the size this control last chose.
     */
    private int index;

    /**
     * Static, so every instance shares the last chosen size; both start from the screen size when
     * the class loads.
     */
    private static int TMP_WIDTH = Settings.WIDTH;
    private static int TMP_HEIGHT = Settings.HEIGHT;

    private Hitbox hb;
    private float x;
    private float y;
    private float offsetX;

    private String label;

    public Dropdown(float x, float y, DropdownType type) {
        this.type = type;
        this.x = x;
        // Only y is shifted by Settings.OPTION_Y and scaled; x is used as given.
        this.y = Settings.OPTION_Y + y * Settings.scale;
        // The hitbox is 200 by 38 scaled pixels, centered on x and 6 scaled pixels below y.
        hb = new Hitbox(WIDTH * Settings.scale, HEIGHT * Settings.scale);
        hb.move(x, this.y + -6.0F * Settings.scale);
        populateList();
        label = Integer.toString(TMP_WIDTH) + " x " + Integer.toString(TMP_HEIGHT);
        // Half the label's width, subtracted in render so the text is centered on x.
        offsetX = FontHelper.getSmartWidth(FontHelper.tipBodyFont, label, 9999.0F, 0.0F) / 2.0F;
    }

    private static final float WIDTH = 200;
    private static final float HEIGHT = 38;

    public void update() {
        hb.update();

        // Clicks are acted on only for RESOLUTION, so clickDropdown is reached only for that type.
        if (type == DropdownType.RESOLUTION) {
            if (hb.hovered && InputHelper.justClickedLeft) {
                clickDropdown();
            }
        }
    }

    private void clickDropdown() {
        ++index;

        if (type == DropdownType.RESOLUTION) {
            // In character select the restart notice goes to the main menu's options panel,
            // otherwise to the in-run settings panel. Clearing the effects first leaves a single
            // notice, and any enabled fullscreen or windowed-fullscreen toggle is switched off.
            if (CardCrawlGame.mode == CardCrawlGame.GameMode.CHAR_SELECT) {
                CardCrawlGame.mainMenuScreen.optionPanel.effects.clear();
                CardCrawlGame.mainMenuScreen.optionPanel.effects.add(new RestartForChangesEffect());
                if (CardCrawlGame.mainMenuScreen.optionPanel.fsToggle.enabled) {
                    CardCrawlGame.mainMenuScreen.optionPanel.fsToggle.toggle();
                }

                if (CardCrawlGame.mainMenuScreen.optionPanel.wfsToggle.enabled) {
                    CardCrawlGame.mainMenuScreen.optionPanel.wfsToggle.toggle();
                }
            } else {
                AbstractDungeon.settingsScreen.panel.effects.clear();
                AbstractDungeon.settingsScreen.panel.effects.add(new RestartForChangesEffect());
                if (AbstractDungeon.settingsScreen.panel.fsToggle.enabled) {
                    AbstractDungeon.settingsScreen.panel.fsToggle.toggle();
                }

                if (AbstractDungeon.settingsScreen.panel.wfsToggle.enabled) {
                    AbstractDungeon.settingsScreen.panel.wfsToggle.toggle();
                }
            }

            // Wraps past the last size: with 8 options, a click at index 7 raises it to 8 and
            // resets it to 0.
            if (index > Settings.displayOptions.size() - 1) {
                index = 0;
            }
        }

        Settings.displayIndex = index;
        TMP_WIDTH = Settings.displayOptions.get(index).width;
        TMP_HEIGHT = Settings.displayOptions.get(index).height;

        PrintWriter writer = null;
        try {
            // If the file cannot be opened, the error is printed and nothing is written.
            writer = new PrintWriter("info.displayconfig", "UTF-8");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // One value per line: width, height, fullscreen, windowed fullscreen, vsync.
        if (writer != null) {
            writer.println(Integer.toString(TMP_WIDTH));
            writer.println(Integer.toString(TMP_HEIGHT));
            writer.println(Boolean.toString(Settings.IS_FULLSCREEN));
            writer.println(Boolean.toString(Settings.IS_W_FULLSCREEN));

            writer.println(Boolean.toString(Settings.IS_V_SYNC));
            writer.close();
        }

        // Only the saved size changes here; Settings.WIDTH and HEIGHT stay as they are.
        Settings.SAVED_WIDTH = TMP_WIDTH;
        Settings.SAVED_HEIGHT = TMP_HEIGHT;

        label = Integer.toString(TMP_WIDTH) + " x " + Integer.toString(TMP_HEIGHT);
        offsetX = FontHelper.getSmartWidth(FontHelper.tipBodyFont, label, 9999.0F, 0.0F) / 2.0F;
    }

    private void populateList() {
        switch (type) {
            case RESOLUTION:
                // The list is built once and shared; later instances skip straight to reading
                // Settings.displayIndex.
                if (Settings.displayOptions == null) {
                    Settings.displayOptions = new ArrayList<>();
                    ArrayList<DisplayOption> availableResos = new ArrayList<>();
                    availableResos.add(new DisplayOption(1024, 576));
                    availableResos.add(new DisplayOption(1280, 720));
                    availableResos.add(new DisplayOption(1366, 768));
                    availableResos.add(new DisplayOption(1536, 864));
                    availableResos.add(new DisplayOption(1600, 900));
                    availableResos.add(new DisplayOption(1920, 1080));
                    availableResos.add(new DisplayOption(2560, 1440));
                    availableResos.add(new DisplayOption(3840, 2160));
                    availableResos.add(new DisplayOption(1024, 640));
                    availableResos.add(new DisplayOption(1280, 800));
                    availableResos.add(new DisplayOption(1680, 1050));
                    availableResos.add(new DisplayOption(1920, 1200));
                    availableResos.add(new DisplayOption(2560, 1600));

                    Graphics.DisplayMode[] modes = Gdx.graphics.getDisplayModes(Gdx.graphics.getPrimaryMonitor());
                    ArrayList<DisplayOption> monitorResos = new ArrayList<>();
                    for (Graphics.DisplayMode m : modes) {
                        DisplayOption o = new DisplayOption(m.width, m.height);
                        if (!monitorResos.contains(o)) {
                            monitorResos.add(o);
                        }
                    }
                    // A preset is kept only if both sides fit the current display mode; on a 1920
                    // by 1080 desktop, 2560 by 1440 and 1920 by 1200 are dropped.
                    for (DisplayOption o : availableResos) {
                        if (o.width <= Gdx.graphics.getDisplayMode().width && o.height <= Gdx.graphics.getDisplayMode().height) {
                            Settings.displayOptions.add(o);
                        }
                    }
                    // The order of the list, and so the order clicks step through, comes from
                    // DisplayOption's compareTo.
                    Collections.sort(Settings.displayOptions);

                    // Points displayIndex at the entry equal to the current screen size; with no
                    // match it keeps its earlier value.
                    for (int i = 0; i < Settings.displayOptions.size(); ++i) {
                        if (Settings.WIDTH == Settings.displayOptions.get(i).width && Settings.HEIGHT == Settings.displayOptions.get(i).height) {
                            Settings.displayIndex = i;
                            break;
                        }
                    }
                }
                index = Settings.displayIndex;
                break;
            // QUALITY and LANGUAGE build nothing and leave index at 0.
            case QUALITY:
                break;
            case LANGUAGE:
                break;
        }
    }

    public void render(SpriteBatch sb) {
        if (type == DropdownType.RESOLUTION) {
            if (hb.hovered) {
                FontHelper.renderSmartText(sb, FontHelper.tipBodyFont, label, x - offsetX, y, 9999.0F, 0.0F, Settings.GOLD_COLOR);
            } else {
                FontHelper.renderSmartText(sb, FontHelper.tipBodyFont, label, x - offsetX, y, 9999.0F, 0.0F, Settings.BLUE_TEXT_COLOR);
            }
        } else {
            // offsetX here still comes from the resolution label, with the text moved a further 60
            // scaled pixels to the left.
            FontHelper.renderSmartText(sb, FontHelper.tipBodyFont, "<NOT IMPLEMENTED>", x - offsetX - 60.0F * Settings.scale, y, 9999.0F, 0.0F, Settings.RED_TEXT_COLOR);
        }

        hb.render(sb);
    }

    /**
     * Records the desktop's display-mode size as the saved size, writes it to info.displayconfig,
     * and moves index to that size in the list.
     */
    public void setFullscreen(boolean borderless) {
        TMP_WIDTH = Gdx.graphics.getDisplayMode().width;
        TMP_HEIGHT = Gdx.graphics.getDisplayMode().height;

        PrintWriter writer = null;
        try {
            writer = new PrintWriter("info.displayconfig", "UTF-8");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (writer != null) {
            writer.println(Integer.toString(TMP_WIDTH));
            writer.println(Integer.toString(TMP_HEIGHT));
            // borderless fills both the fullscreen line and the windowed-fullscreen line.
            writer.println(Boolean.toString(borderless));
            writer.println(Boolean.toString(borderless));
            // println of the boolean writes the same text as Boolean.toString.
            writer.println(Settings.IS_V_SYNC);
            writer.close();
        }

        Settings.SAVED_WIDTH = TMP_WIDTH;
        Settings.SAVED_HEIGHT = TMP_HEIGHT;
        index = 0;
        // index ends on the last match, so the next click's increment lands on the size after
        // it; with no match it stays 0.
        for (int i = 0; i < Settings.displayOptions.size(); ++i) {
            if (Settings.displayOptions.get(i).equals(new DisplayOption(TMP_WIDTH, TMP_HEIGHT))) {
                index = i;
            }
        }

        label = Integer.toString(TMP_WIDTH) + " x " + Integer.toString(TMP_HEIGHT);
        offsetX = FontHelper.getSmartWidth(FontHelper.tipBodyFont, label, 9999.0F, 0.0F) / 2.0F;
    }
}
