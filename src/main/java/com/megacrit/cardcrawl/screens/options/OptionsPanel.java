/*
 * Options block centred at three quarters of the screen width. update runs the resolution
 * dropdown, then each toggle, and calls the dropdown's setFullscreen when a toggle has just been
 * checked: false for Fullscreen, true for Borderless. render draws a heading, the controls, and
 * then any running effects on top.
 */
package com.megacrit.cardcrawl.screens.options;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.helpers.FontHelper;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

import java.util.ArrayList;

/**
 * The display options: the resolution, fullscreen and borderless, and the notices they raise.
 */
public class OptionsPanel {
    /**
     * RestartForChangesEffect also uses this value, so its notice lines up under these controls.
     */
    public static final float X = Settings.WIDTH * 0.75F;
    public ArrayList<AbstractGameEffect> effects = new ArrayList<>();
    public ToggleButton fsToggle = new ToggleButton(X - 100.0F * Settings.scale, Settings.OPTION_Y - 80.0F * Settings.scale, ToggleButton.ToggleBtnType.FULL_SCREEN, "Fullscreen");
    public ToggleButton wfsToggle = new ToggleButton(X - 100.0F * Settings.scale, Settings.OPTION_Y - 130.0F * Settings.scale, ToggleButton.ToggleBtnType.W_FULL_SCREEN, "Borderless");
    public Dropdown resolutionDropdown = new Dropdown(X, 0.0F, Dropdown.DropdownType.RESOLUTION);

    public void update() {
        this.resolutionDropdown.update();
        if (this.fsToggle.update()) {
            this.resolutionDropdown.setFullscreen(false);
        }
        if (this.wfsToggle.update()) {
            this.resolutionDropdown.setFullscreen(true);
        }
        // Each effect is updated and, once done, removed in the same pass.
        this.effects.removeIf(e -> {
            e.update();
            return e.isDone;
        });
    }

    public void render(SpriteBatch sb) {
        FontHelper.renderFontCentered(sb, FontHelper.tipBodyFont, "Resolution", X, Settings.OPTION_Y + 50.0F * Settings.scale, Settings.GOLD_COLOR);
        this.resolutionDropdown.render(sb);
        this.fsToggle.render(sb);
        this.wfsToggle.render(sb);
        for (AbstractGameEffect e : this.effects) {
            e.render(sb);
        }
    }
}
