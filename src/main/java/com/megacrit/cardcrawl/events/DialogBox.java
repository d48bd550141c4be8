/*
 * Lays out and draws one dialog panel and turns clicks on its option rows into indices. Both event
 * dialogs own one of these and change its title, body, visibility and options directly. update
 * places each option's hitbox in a stack below the body and reports the index of an enabled option
 * clicked this frame. render sizes a dark panel to fit the current options and draws a card
 * preview beside the panel while an option that has one is hovered.
 */
package com.megacrit.cardcrawl.events;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.helpers.FontHelper;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.helpers.InputHelper;

import java.util.ArrayList;

/**
 * The panel both event dialogs draw: a title, the body and a row of option buttons under it.
 */
class DialogBox {
    /**
     * Each option row is this tall; the row's hitbox is 6 scaled pixels shorter, which leaves a
     * gap between rows.
     */
    private static final float OPTION_H = 54.0F * Settings.scale;
    private static final Color PANEL_COLOR = new Color(0.0F, 0.0F, 0.0F, 0.75F);
    private final float x;
    private final float top;
    private final float width;
    String title = "";
    String body = "";
    boolean visible = false;
    /**
     * Kept in display order; an option's list index is the number that update returns.
     */
    final ArrayList<Option> options = new ArrayList<>();

    static class Option {
        String text;
        final boolean disabled;
        final AbstractCard previewCard;
        final Hitbox hb;

        Option(String text, boolean disabled, AbstractCard previewCard, Hitbox hb) {
            this.text = text;
            this.disabled = disabled;
            this.previewCard = previewCard;
            this.hb = hb;
        }
    }

    DialogBox(float x, float top, float width) {
        this.x = x;
        this.top = top;
        this.width = width;
    }

    void addOption(String text, boolean disabled, AbstractCard previewCard) {
        this.options.add(new Option(text, disabled, previewCard, new Hitbox(this.width, OPTION_H - 6.0F * Settings.scale)));
    }

    void clearRemaining() {
        // Keeps only the first option; with one option or none, nothing is removed.
        while (this.options.size() > 1) {
            this.options.remove(this.options.size() - 1);
        }
    }

    void clear() {
        this.options.clear();
        this.title = "";
        this.body = "";
        this.visible = false;
    }

    private float optionsTop() {
        // Options begin 260 scaled pixels below the top, leaving room for the title and body.
        return this.top - 260.0F * Settings.scale;
    }

    /**
     * Returns the index of the enabled option clicked this frame, or -1.
     */
    int update() {
        if (!this.visible) {
            return -1;
        }
        int clicked = -1;
        for (int i = 0; i < this.options.size(); i++) {
            Option o = this.options.get(i);
            // Hitboxes are placed again on every update, so rows always match the current option
            // list. At scale 1, row 0 is centred 27 pixels below optionsTop.
            o.hb.move(this.x + this.width / 2.0F, optionsTop() - OPTION_H * (i + 0.5F));
            o.hb.update();
            // If more than one row reports a click, the last one wins; disabled rows never count.
            if (o.hb.hovered && InputHelper.justClickedLeft && !o.disabled) {
                clicked = i;
            }
        }
        return clicked;
    }

    void render(SpriteBatch sb) {
        if (!this.visible) {
            return;
        }
        // The panel reaches 10 scaled pixels below the last row. With three options, top 864 and
        // scale 1: optionsTop is 604, bottom is 604 - 162 - 10 = 432, and the height is 864 - 432
        // + 20 = 452.
        float bottom = optionsTop() - OPTION_H * this.options.size() - 10.0F * Settings.scale;
        sb.setColor(PANEL_COLOR);
        sb.draw(ImageMaster.WHITE_SQUARE, this.x - 20.0F * Settings.scale, bottom, this.width + 40.0F * Settings.scale, this.top - bottom + 20.0F * Settings.scale);
        FontHelper.renderSmartText(sb, FontHelper.kreon_32_special, this.title, this.x, this.top, this.width, 0.0F, Settings.GOLD_COLOR);
        FontHelper.renderSmartText(sb, FontHelper.tipBodyFont, this.body, this.x, this.top - 60.0F * Settings.scale, this.width, 6.0F * Settings.scale, Settings.CREAM_COLOR);
        for (Option o : this.options) {
            // Disabled rows are dark gray, and enabled rows are gold while hovered and gray
            // otherwise.
            sb.setColor(o.disabled ? Color.DARK_GRAY : o.hb.hovered ? Settings.GOLD_COLOR : Color.GRAY);
            o.hb.render(sb);
            FontHelper.renderSmartText(sb, FontHelper.tipBodyFont, o.text, o.hb.x + 12.0F * Settings.scale, o.hb.cY + 10.0F * Settings.scale, 9999.0F, 0.0F, o.disabled ? Color.GRAY : Color.WHITE);
            if (o.hb.hovered && o.previewCard != null) {
                o.previewCard.drawScale = 0.75F;
                // Left of the panel, but never past the window's left edge.
                float halfWidth = AbstractCard.IMG_WIDTH * o.previewCard.drawScale / 2.0F;
                o.previewCard.current_x = Math.max(this.x - 40.0F * Settings.scale - halfWidth, halfWidth);
                o.previewCard.current_y = Settings.HEIGHT * 0.5F;
                o.previewCard.render(sb);
            }
        }
    }
}
