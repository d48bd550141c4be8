/*
 * Lays out the whole room list as a grid of clickable labels. Three lists share one index: labels,
 * room builders and hitboxes. A click on a node closes the screen and hands that node's builder to
 * AbstractDungeon.nextRoom. Rooms are passed as suppliers, so no room or event exists until it is
 * chosen. render draws a background, a title and each node outline with its label.
 */
package com.megacrit.cardcrawl.screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.events.deprecated.OLDBallPit;
import com.megacrit.cardcrawl.events.deprecated.OLDDemonBallAndCup;
import com.megacrit.cardcrawl.events.deprecated.OLDFountain;
import com.megacrit.cardcrawl.events.deprecated.OLDGoopPuddle;
import com.megacrit.cardcrawl.events.deprecated.OLDLiarGame;
import com.megacrit.cardcrawl.events.deprecated.OLDPurifier;
import com.megacrit.cardcrawl.events.deprecated.OLDRockmania;
import com.megacrit.cardcrawl.events.deprecated.OLDShimmeringPuddle;
import com.megacrit.cardcrawl.events.deprecated.OLDShiningLight;
import com.megacrit.cardcrawl.events.deprecated.OLDTarPuddle;
import com.megacrit.cardcrawl.events.deprecated.OLDTwinMerchants;
import com.megacrit.cardcrawl.events.thecity.Vampires;
import com.megacrit.cardcrawl.gashapon.GashaponRoom;
import com.megacrit.cardcrawl.helpers.FontHelper;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.helpers.InputHelper;
import com.megacrit.cardcrawl.rooms.AbstractRoom;
import com.megacrit.cardcrawl.rooms.EventRoom;
import com.megacrit.cardcrawl.rooms.MonsterRoom;
import com.megacrit.cardcrawl.rooms.OLDHealthShrineRoom;

import java.util.ArrayList;
import java.util.function.Supplier;

/**
 * Lists every room of the game; a click builds that room and enters it.
 */
public class DungeonMapScreen {
    /**
     * NODE_W and NODE_H are the grid cell sizes. Hitboxes are smaller so that gaps show between
     * nodes.
     */
    private static final float NODE_W = 340.0F * Settings.scale;
    private static final float NODE_H = 80.0F * Settings.scale;
    private static final Color BG_COLOR = new Color(0.12F, 0.1F, 0.09F, 1.0F);
    private final ArrayList<String> labels = new ArrayList<>();
    /**
     * Indexes match labels and nodes, and addRoom appends to all three together.
     */
    private final ArrayList<Supplier<AbstractRoom>> rooms = new ArrayList<>();
    public final ArrayList<Hitbox> nodes = new ArrayList<>();

    public DungeonMapScreen() {
        // The outer lambda builds the room when it is chosen, and EventRoom builds the event only
        // when the player enters.
        addRoom("? Vampires", () -> new EventRoom(Vampires::new));
        addRoom("? Ball Pit", () -> new EventRoom(OLDBallPit::new));
        addRoom("? Demon Dealer", () -> new EventRoom(OLDDemonBallAndCup::new));
        addRoom("? Fountain of Farsight", () -> new EventRoom(OLDFountain::new));
        addRoom("? Goop Puddle", () -> new EventRoom(OLDGoopPuddle::new));
        addRoom("? Liar Game", () -> new EventRoom(OLDLiarGame::new));
        addRoom("? Purifier", () -> new EventRoom(OLDPurifier::new));
        addRoom("? Rockmania", () -> new EventRoom(OLDRockmania::new));
        addRoom("? Thinking with Puddles", () -> new EventRoom(OLDShimmeringPuddle::new));
        addRoom("? Shining Light", () -> new EventRoom(OLDShiningLight::new));
        addRoom("? Tower of Goop", () -> new EventRoom(OLDTarPuddle::new));
        addRoom("? Twin Merchants", () -> new EventRoom(OLDTwinMerchants::new));
        addRoom("S Healing Shrine", OLDHealthShrineRoom::new);
        addRoom("G Gashapon", GashaponRoom::new);
        addRoom("M Combat", MonsterRoom::new);
    }

    private void addRoom(String label, Supplier<AbstractRoom> maker) {
        int i = this.rooms.size();
        Hitbox hb = new Hitbox(NODE_W - 20.0F * Settings.scale, NODE_H - 16.0F * Settings.scale);
        // Four columns, with rows 1.5 cell heights apart going down from 80% of screen height.
        // Index 5 gives column 1, row 1: x is 0.2·width + NODE_W and y is 0.8·height − 1.5·NODE_H.
        // Fifteen rooms fill three full rows and three cells of a fourth.
        hb.move(Settings.WIDTH * 0.2F + (i % 4) * NODE_W, Settings.HEIGHT * 0.8F - (i / 4) * NODE_H * 1.5F);
        this.labels.add(label);
        this.rooms.add(maker);
        this.nodes.add(hb);
    }

    /**
     * The map can only be left by choosing a room, so whether it may be closed is not used.
     */
    public void open(boolean canClose) {
        AbstractDungeon.isScreenUp = true;
        AbstractDungeon.screen = AbstractDungeon.CurrentScreen.MAP;
    }

    public void update() {
        for (int i = 0; i < this.nodes.size(); i++) {
            this.nodes.get(i).update();
            if (this.nodes.get(i).hovered && InputHelper.justClickedLeft) {
                // Consuming the click stops the entered room, such as MonsterRoom, which also
                // reads justClickedLeft, from acting on it this frame.
                InputHelper.justClickedLeft = false;
                // The map closes before the next room is chosen.
                AbstractDungeon.closeCurrentScreen();
                AbstractDungeon.nextRoom(this.rooms.get(i));
                // Stops at the first chosen node.
                return;
            }
        }
    }

    public void render(SpriteBatch sb) {
        sb.setColor(BG_COLOR);
        // Leaves the top 64 scaled pixels undrawn.
        sb.draw(ImageMaster.WHITE_SQUARE, 0.0F, 0.0F, Settings.WIDTH, Settings.HEIGHT - 64.0F * Settings.scale);
        FontHelper.renderFontCentered(sb, FontHelper.kreon_32_special, "Choose a room", Settings.WIDTH / 2.0F, Settings.HEIGHT * 0.88F, Settings.GOLD_COLOR);
        for (int i = 0; i < this.nodes.size(); i++) {
            Hitbox hb = this.nodes.get(i);
            // Gold marks the hovered node, and the others are gray.
            sb.setColor(hb.hovered ? Settings.GOLD_COLOR : Color.GRAY);
            hb.render(sb);
            FontHelper.renderFontCentered(sb, FontHelper.tipBodyFont, this.labels.get(i), hb.cX, hb.cY, Color.WHITE);
        }
    }
}
