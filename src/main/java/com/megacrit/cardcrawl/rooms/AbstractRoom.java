/*
 * Base of every map room. phase decides what each room does: while it is COMPLETE, update shows
 * the proceed button every frame. render draws the player and any monsters, and renderTips shows
 * the text of a hovered relic.
 */
package com.megacrit.cardcrawl.rooms;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.events.AbstractEvent;
import com.megacrit.cardcrawl.helpers.FontHelper;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.monsters.MonsterGroup;
import com.megacrit.cardcrawl.relics.AbstractRelic;

/**
 * A place on the map. Its proceed button shows while the room is COMPLETE.
 */
public abstract class AbstractRoom {
    public enum RoomPhase {
        COMPLETE, EVENT, COMBAT
    }

    private static final Color PLAYER_COLOR = new Color(0.3F, 0.35F, 0.5F, 1.0F);
    private static final Color MONSTER_COLOR = new Color(0.45F, 0.35F, 0.3F, 1.0F);
    /**
     * Subclasses set the starting phase in their constructors.
     */
    public RoomPhase phase;
    public AbstractEvent event;
    /**
     * Stays null in rooms without a fight, which render checks for.
     */
    public MonsterGroup monsters;
    public String mapSymbol;
    public Texture mapImg;

    public void playBGM(String key) {
        CardCrawlGame.music.playTempBGM(key);
    }

    public abstract void onPlayerEntry();

    public AbstractCard.CardRarity getCardRarity(int roll) {
        // Null means this room gives no card rarity.
        return null;
    }

    public void update() {
        if (this.phase == RoomPhase.COMPLETE) {
            AbstractDungeon.overlayMenu.proceedButton.show();
        }
    }

    /**
     * The player, and the room's monsters.
     */
    public void render(SpriteBatch sb) {
        AbstractDungeon.player.render(sb, PLAYER_COLOR);
        if (this.monsters != null) {
            for (AbstractMonster m : this.monsters.monsters) {
                m.render(sb, MONSTER_COLOR);
            }
        }
    }

    public void renderAboveTopPanel(SpriteBatch sb) {
    }

    /**
     * The relic joins the player's relics at once and flashes there.
     */
    public void spawnRelicAndObtain(float x, float y, AbstractRelic relic) {
        AbstractDungeon.player.relics.add(relic);
        // Hooks run after the relic joins the list, so onEquip already finds it among the player's
        // relics.
        relic.onEquip();
        relic.flash();
    }

    /**
     * The description of the relic hovered in the top line.
     */
    public void renderTips(SpriteBatch sb) {
        for (AbstractRelic r : AbstractDungeon.player.relics) {
            if (r.hb.hovered) {
                // Every word of the name gets its own #y tag because smart text colours word by
                // word. Blood Vial becomes #yBlood #yVial NL and the description, drawn 20 scaled
                // pixels below the hitbox in lines up to 400 wide.
                FontHelper.renderSmartText(sb, FontHelper.tipBodyFont, "#y" + r.name.replace(" ", " #y") + " NL " + r.description,
                        r.hb.x, r.hb.y - 20.0F * Settings.scale, 400.0F * Settings.scale, 0.0F, Settings.CREAM_COLOR);
            }
        }
    }
}
