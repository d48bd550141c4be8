/*
 * Three-second notice drawn 180 × scale below the options' line, centred on OptionsPanel.X.
 */
package com.megacrit.cardcrawl.vfx;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.helpers.FontHelper;
import com.megacrit.cardcrawl.screens.options.OptionsPanel;

/**
 * Tells the player, under the options, that the change applies after a restart.
 */
public class RestartForChangesEffect extends AbstractGameEffect {
    private static final float DURATION = 3.0F;
    /**
     * This is a copy, so fading its alpha leaves the shared gold colour alone.
     */
    private final Color color = Settings.GOLD_COLOR.cpy();

    public RestartForChangesEffect() {
        super(DURATION);
    }

    public void render(SpriteBatch sb) {
        // Alpha is the remaining time clamped to 0–1, so the notice is fully opaque for the first
        // 2 seconds and fades out over the last one.
        this.color.a = Math.min(1.0F, Math.max(0.0F, this.duration));
        FontHelper.renderFontCentered(sb, FontHelper.tipBodyFont, "Restart the game to apply the change.",
                OptionsPanel.X, Settings.OPTION_Y - 180.0F * Settings.scale, this.color);
    }
}
