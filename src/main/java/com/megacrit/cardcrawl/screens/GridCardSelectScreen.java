/*
 * Lets the player pick cards from a CardGroup laid out as a grid over a darkened view. open stores
 * the group, the count and the tip, clears earlier picks, marks the dungeon's screen as up and
 * gives each card a grid target. update and render then work on that stored group, so open must
 * come first. Closing goes through AbstractDungeon.closeCurrentScreen, and selectedCards is left
 * filled for the caller.
 */
package com.megacrit.cardcrawl.screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.CardGroup;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.FontHelper;
import com.megacrit.cardcrawl.helpers.InputHelper;

import java.util.ArrayList;

/**
 * Lays a group out in a grid; the screen closes once numCards cards are clicked, leaving them in
 * selectedCards for whoever opened it.
 */
public class GridCardSelectScreen {
    private static final int PER_ROW = 6;
    private static final float SPACING = 200.0F * Settings.scale;
    public ArrayList<AbstractCard> selectedCards = new ArrayList<>();
    private CardGroup targetGroup;
    private int numCards;
    private String tipMsg;

    /**
     * Picking is all it offers, so the upgrade, transform, cancel and purge flags change nothing.
     */
    public void open(CardGroup group, int numCards, String tipMsg, boolean forUpgrade, boolean forTransform, boolean canCancel, boolean forPurge) {
        this.targetGroup = group;
        this.numCards = numCards;
        this.tipMsg = tipMsg;
        // Clearing here drops the picks made the last time the screen was open.
        this.selectedCards.clear();
        AbstractDungeon.isScreenUp = true;
        AbstractDungeon.screen = AbstractDungeon.CurrentScreen.GRID;
        AbstractDungeon.overlayMenu.showBlackScreen();
        for (int i = 0; i < group.size(); i++) {
            AbstractCard c = group.group.get(i);
            // There are six columns centred on the screen. The column is i % 6, offset by (col −
            // 2.5) spacings, so column 0 sits 2.5 × 200 × scale left of centre and column 5 sits
            // the same distance right.
            c.target_x = Settings.WIDTH / 2.0F + (i % PER_ROW - (PER_ROW - 1) / 2.0F) * SPACING;
            // Rows use integer division and run downward from 70% of the height, 1.4 spacings (280
            // × scale) apart. Card 7, for example, lands in row 1, column 1.
            c.target_y = Settings.HEIGHT * 0.7F - (i / PER_ROW) * SPACING * 1.4F;
            c.targetDrawScale = 0.6F;
        }
    }

    public void update() {
        for (AbstractCard c : this.targetGroup.group) {
            c.update();
            c.updateHoverLogic();
            // The contains check keeps a card from being added twice. A picked card stays in the
            // group and stays on screen.
            if (c.hb.hovered && InputHelper.justClickedLeft && !this.selectedCards.contains(c)) {
                this.selectedCards.add(c);
            }
        }
        // With numCards of zero or less, the screen closes on the first update. The click is
        // cleared so that code running later in the same frame does not treat it as new.
        if (this.selectedCards.size() >= this.numCards) {
            InputHelper.justClickedLeft = false;
            AbstractDungeon.closeCurrentScreen();
        }
    }

    public void render(SpriteBatch sb) {
        FontHelper.renderFontCentered(sb, FontHelper.kreon_32_special, this.tipMsg, Settings.WIDTH / 2.0F, Settings.HEIGHT * 0.88F, Color.WHITE);
        this.targetGroup.render(sb);
    }
}
