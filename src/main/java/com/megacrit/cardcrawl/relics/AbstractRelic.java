/*
 * Loads a relic's name, texts and image by id, and draws it in the top line. update advances the
 * hover, flash and pulse timers, and render places the hitbox and draws the glow, the icon and the
 * counter. update and render are meant to run every frame.
 */
package com.megacrit.cardcrawl.relics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.helpers.FontHelper;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.localization.RelicStrings;

/**
 * A relic the player holds. The hooks do nothing unless a relic overrides them. A counter of -1
 * is not shown.
 */
public abstract class AbstractRelic {
    public enum RelicTier {
        COMMON, UNCOMMON, RARE
    }

    public enum LandingSound {
        CLINK, MAGICAL
    }

    public static final float SIZE = 64.0F * Settings.scale;
    public final String relicId;
    public final String name;
    public final String[] DESCRIPTIONS;
    public String description;
    public RelicTier tier;
    public Texture img;
    /**
     * -1 hides the counter, while 0 and above are drawn.
     */
    public int counter = -1;
    public boolean pulse = false;
    /**
     * Starts off-screen until the first render moves it.
     */
    public Hitbox hb = new Hitbox(SIZE, SIZE);
    private float flashTimer = 0.0F;
    private float pulseTime = 0.0F;

    public AbstractRelic(String setId, String imgName, RelicTier tier, LandingSound sfx) {
        // The language pack must be loaded first. An id not in the file leaves relicStrings null,
        // and the next line throws.
        RelicStrings relicStrings = CardCrawlGame.languagePack.getRelicStrings(setId);
        this.relicId = setId;
        this.name = relicStrings.NAME;
        this.DESCRIPTIONS = relicStrings.DESCRIPTIONS;
        this.tier = tier;
        this.img = ImageMaster.loadImage("images/relics/" + imgName);
        // Runs inside the super constructor, so an override can read DESCRIPTIONS but not the
        // subclass's own fields, which are still unset.
        this.description = getUpdatedDescription();
    }

    public abstract String getUpdatedDescription();

    /**
     * Returns a new instance of the same relic.
     */
    public abstract AbstractRelic makeCopy();

    public void flash() {
        this.flashTimer = 1.0F;
    }

    public void beginPulse() {
        // Restarts the glow's phase, while the pulse field decides whether it is drawn.
        this.pulseTime = 0.0F;
    }

    public void onEquip() {
    }

    public void atTurnStart() {
    }

    public void atPreBattle() {
    }

    public void onVictory() {
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void update() {
        this.hb.update();
        this.flashTimer -= Gdx.graphics.getDeltaTime();
        this.pulseTime += Gdx.graphics.getDeltaTime();
    }

    /**
     * Draws the relic at x, y with its counter; a pulse throbs a gold glow, a flash a white one.
     */
    public void render(SpriteBatch sb, float x, float y) {
        // The hitbox follows the last drawn position, so hover checks use the previous frame's
        // placement.
        this.hb.move(x + SIZE / 2.0F, y + SIZE / 2.0F);
        if (this.pulse) {
            // The alpha swings between 0 and 1 with 0.5 + 0.5·sin(4t), one cycle about every 1.57
            // seconds.
            sb.setColor(1.0F, 0.85F, 0.3F, 0.5F + 0.5F * MathUtils.sin(this.pulseTime * 4.0F));
            // The glow is 4 pixels larger on each side and drawn beneath the icon, so it shows as
            // a border.
            sb.draw(ImageMaster.WHITE_SQUARE, x - 4.0F, y - 4.0F, SIZE + 8.0F, SIZE + 8.0F);
        }
        sb.setColor(Color.WHITE);
        sb.draw(this.img, x, y, SIZE, SIZE);
        if (this.flashTimer > 0.0F) {
            // The alpha equals the remaining timer, fading from 1 to 0 over a second.
            sb.setColor(1.0F, 1.0F, 1.0F, this.flashTimer);
            sb.draw(ImageMaster.WHITE_SQUARE, x, y, SIZE, SIZE);
        }
        if (this.counter > -1) {
            // Centred on the icon's bottom-right corner.
            FontHelper.renderFontCentered(sb, FontHelper.tipBodyFont, Integer.toString(this.counter), x + SIZE, y, Color.WHITE);
        }
    }
}
