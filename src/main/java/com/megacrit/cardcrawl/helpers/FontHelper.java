/*
 * Loads two scaled fonts and draws text centred on a point, or word-wrapped with per-word colour
 * tags. Both drawing paths measure through one shared GlyphLayout. smartText lays the text out and
 * draws it when given a batch, or only measures it without one, so getSmartWidth returns the width
 * renderSmartText lays out for the same text and widths. initialize must run before either font
 * field is read.
 */
package com.megacrit.cardcrawl.helpers;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.core.Settings;

/**
 * Smart text: NL breaks the line, a word led by #r, #g, #b or #y is drawn in that colour, and the
 * ~ and @ marks are dropped.
 */
public class FontHelper {
    public static BitmapFont kreon_32_special;
    public static BitmapFont tipBodyFont;
    /**
     * Shared by every measurement here, so its width and height hold only for the most recent
     * setText call.
     */
    private static final GlyphLayout layout = new GlyphLayout();

    /**
     * Runs once the application has a GL context.
     */
    public static void initialize() {
        kreon_32_special = makeFont(2.0F);
        tipBodyFont = makeFont(1.4F);
    }

    private static BitmapFont makeFont(float size) {
        BitmapFont font = new BitmapFont();
        // Linear filtering keeps the glyphs smooth once they are scaled up from the default bitmap
        // size.
        font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // For example, 1.4 at a screen scale of 1.0 draws glyphs at 1.4 times their default size.
        font.getData().setScale(size * Settings.scale);
        return font;
    }

    public static void renderFontCentered(SpriteBatch sb, BitmapFont font, String msg, float x, float y, Color c) {
        layout.setText(font, msg);
        font.setColor(c);
        // BitmapFont.draw puts the top of the text at y, so moving up by half the height and left
        // by half the width centres the text on x, y.
        font.draw(sb, msg, x - layout.width / 2.0F, y + layout.height / 2.0F);
    }

    public static void renderSmartText(SpriteBatch sb, BitmapFont font, String msg, float x, float y, float lineWidth, float lineSpacing, Color baseColor) {
        smartText(sb, font, msg, x, y, lineWidth, lineSpacing, baseColor);
    }

    public static float getSmartWidth(BitmapFont font, String msg, float lineWidth, float lineSpacing) {
        // A null batch means nothing is drawn, so the origin and colour do not affect the result.
        return smartText(null, font, msg, 0.0F, 0.0F, lineWidth, lineSpacing, Color.WHITE);
    }

    /**
     * Lays the words out from x, y and returns the widest line; draws them only when sb is given.
     */
    private static float smartText(SpriteBatch sb, BitmapFont font, String msg, float x, float y, float lineWidth, float lineSpacing, Color baseColor) {
        // Gap added after each word; widest is taken before it, so a trailing gap never widens a
        // line.
        float spaceWidth = font.getSpaceXadvance() * font.getScaleX();
        float curX = 0.0F;
        float widest = 0.0F;
        for (String word : msg.split(" ")) {
            // A run of spaces splits into empty words, and skipping them adds no extra gap.
            if (word.isEmpty()) {
                continue;
            }
            // NL moves to the left edge, one line height plus lineSpacing lower, and leaves widest
            // unchanged.
            if (word.equals("NL")) {
                curX = 0.0F;
                y -= font.getLineHeight() + lineSpacing;
                continue;
            }
            Color color = baseColor;
            // The word must be longer than its tag, so a bare #y is drawn as written. An unknown
            // code such as #x still drops the tag and keeps baseColor.
            if (word.length() > 2 && word.charAt(0) == '#') {
                color = wordColor(word.charAt(1), baseColor);
                word = word.substring(2);
            }
            word = word.replace("~", "").replace("@", "");
            layout.setText(font, word);
            // Wraps only when the line already holds a word, so a word wider than lineWidth sits
            // alone. With lineWidth 400 and curX 350, an 80-wide word gives 430 and moves down a
            // line.
            if (curX > 0.0F && curX + layout.width > lineWidth) {
                curX = 0.0F;
                y -= font.getLineHeight() + lineSpacing;
            }
            if (sb != null) {
                font.setColor(color);
                font.draw(sb, word, x + curX, y);
            }
            curX += layout.width;
            widest = Math.max(widest, curX);
            curX += spaceWidth;
        }
        return widest;
    }

    private static Color wordColor(char code, Color baseColor) {
        switch (code) {
            case 'r':
                return Settings.RED_TEXT_COLOR;
            case 'g':
                return Settings.GREEN_TEXT_COLOR;
            case 'b':
                return Settings.BLUE_TEXT_COLOR;
            case 'y':
                return Settings.GOLD_COLOR;
            default:
                return baseColor;
        }
    }
}
