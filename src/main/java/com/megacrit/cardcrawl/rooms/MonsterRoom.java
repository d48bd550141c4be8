/*
 * Runs one fight against a single RockStudent. Entering the room builds the monster, runs the
 * player's and relics' pre-battle steps, and starts the first turn. Each frame, update lays out
 * the hand, plays a clicked card against a random living monster, and ends the turn when the
 * button is clicked. endTurn lets the monsters act and then starts the next turn. Once every
 * monster is down, update runs the victory hooks, clears the piles and marks the room COMPLETE,
 * which stops combat input and drawing.
 */
package com.megacrit.cardcrawl.rooms;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.FontHelper;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.helpers.InputHelper;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.monsters.MonsterGroup;
import com.megacrit.cardcrawl.monsters.RockStudent;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.relics.AbstractRelic;

/**
 * A fight. Each turn the player draws, clicks hand cards to play them on the monster and ends the
 * turn with a button; then the monster acts. The room is COMPLETE once every monster is down.
 */
public class MonsterRoom extends AbstractRoom {
    /**
     * Distance between the centres of neighbouring hand cards.
     */
    private static final float CARD_SPACING = 180.0F * Settings.scale;
    /**
     * Arguments are the bottom-left corner, then width and height.
     */
    private final Hitbox endTurnHb = new Hitbox(Settings.WIDTH * 0.84F, 180.0F * Settings.scale, 220.0F * Settings.scale, 70.0F * Settings.scale);
    private String thought = "";
    /**
     * Counts down from 2 seconds while a can't-use message shows.
     */
    private float thoughtTimer = 0.0F;

    public MonsterRoom() {
        this.phase = RoomPhase.COMBAT;
        this.mapSymbol = "M";
    }

    /**
     * Runs the actions saved for this combat and the relics' pre-battle hooks, then the first turn.
     */
    @Override
    public void onPlayerEntry() {
        // Built on entry rather than in the constructor, so each visit starts with a fresh
        // monster.
        this.monsters = new MonsterGroup(new RockStudent());
        AbstractDungeon.player.preBattlePrep();
        AbstractDungeon.actionManager.startCombat();
        for (AbstractRelic r : AbstractDungeon.player.relics) {
            r.atPreBattle();
        }
        startTurn();
    }

    private void startTurn() {
        AbstractPlayer p = AbstractDungeon.player;
        for (AbstractRelic r : p.relics) {
            r.atTurnStart();
        }
        // Relic turn-start hooks run before the draw, and power hooks after it.
        p.draw(p.gameHandSize);
        for (AbstractPower pow : p.powers) {
            pow.atStartOfTurnPostDraw();
        }
    }

    /**
     * The player's powers end their turn, the hand is discarded, the monsters act, the powers see
     * the monsters' turn end, and the next turn starts.
     */
    public void endTurn() {
        AbstractPlayer p = AbstractDungeon.player;
        for (AbstractPower pow : p.powers) {
            // Player powers end their turn while the hand is still held.
            pow.atEndOfTurn(true);
        }
        // The whole hand moves to the discard pile before the monsters act.
        p.discardPile.group.addAll(p.hand.group);
        p.hand.group.clear();
        for (AbstractMonster m : this.monsters.monsters) {
            if (m.currentHealth > 0) {
                // takeTurn queues its actions rather than applying them here.
                m.takeTurn();
            }
        }
        for (AbstractPower pow : p.powers) {
            pow.atEndOfTurn(false);
        }
        startTurn();
    }

    /**
     * A card that can't be used shows its message over the player instead.
     */
    public void playCard(AbstractCard c) {
        AbstractPlayer p = AbstractDungeon.player;
        // The target may be null when no monster lives, and canUse decides what that means.
        AbstractMonster m = this.monsters.getRandomMonster();
        if (c.canUse(p, m)) {
            // The card leaves the hand before use, then goes to the top of the discard pile.
            p.hand.removeCard(c);
            c.use(p, m);
            p.discardPile.addToTop(c);
        } else {
            this.thought = c.cantUseMessage;
            this.thoughtTimer = 2.0F;
        }
    }

    @Override
    public void update() {
        super.update();
        // Keeps counting down outside combat too.
        this.thoughtTimer -= Gdx.graphics.getDeltaTime();
        if (this.phase != RoomPhase.COMBAT) {
            return;
        }
        AbstractPlayer p = AbstractDungeon.player;
        // The victory check comes before any input, so a won fight takes no more clicks. The
        // proceed button shows from the next frame.
        if (this.monsters.areMonstersBasicallyDead()) {
            for (AbstractRelic r : p.relics) {
                r.onVictory();
            }
            p.clearPiles();
            this.phase = RoomPhase.COMPLETE;
            return;
        }
        AbstractCard clicked = null;
        for (int i = 0; i < p.hand.size(); i++) {
            AbstractCard c = p.hand.group.get(i);
            // Centres the hand: three cards sit at offsets -1, 0 and 1 times the spacing, and four
            // at -1.5, -0.5, 0.5 and 1.5.
            c.target_x = Settings.WIDTH / 2.0F + (i - (p.hand.size() - 1) / 2.0F) * CARD_SPACING;
            c.target_y = 150.0F * Settings.scale;
            c.targetDrawScale = 0.55F;
            c.update();
            c.updateHoverLogic();
            if (c.hb.hovered && InputHelper.justClickedLeft) {
                // If hovers overlap, the last hovered card wins.
                clicked = c;
            }
        }
        if (clicked != null) {
            // Played after the loop, so the hand list is not changed while it is being walked.
            playCard(clicked);
        }
        this.endTurnHb.update();
        if (this.endTurnHb.hovered && InputHelper.justClickedLeft) {
            // A card click and an end-turn click in the same frame both take effect, card first.
            endTurn();
        }
    }

    @Override
    public void render(SpriteBatch sb) {
        super.render(sb);
        if (this.phase != RoomPhase.COMBAT) {
            return;
        }
        AbstractPlayer p = AbstractDungeon.player;
        p.hand.render(sb);
        sb.setColor(this.endTurnHb.hovered ? Settings.GOLD_COLOR : Color.WHITE);
        this.endTurnHb.render(sb);
        FontHelper.renderFontCentered(sb, FontHelper.tipBodyFont, "End Turn", this.endTurnHb.cX, this.endTurnHb.cY, Color.WHITE);
        if (this.thoughtTimer > 0.0F) {
            // Shown 60 scaled pixels above the top of the player's hitbox.
            FontHelper.renderFontCentered(sb, FontHelper.tipBodyFont, this.thought, p.hb.cX, p.hb.y + p.hb.height + 60.0F * Settings.scale, Color.WHITE);
        }
    }
}
