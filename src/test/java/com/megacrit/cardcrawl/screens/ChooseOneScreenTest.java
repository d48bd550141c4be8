/*
 * Opens the choose-one screen with a Strike and a Clothesline aimed at the monster of map node 14,
 * lets 30 frames of animation run, clicks a card and checks the monster's health. A second part
 * drives the deprecated health orb by hand, checking its draw size, hover pickup and single heal.
 */
package com.megacrit.cardcrawl.screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.red.Clothesline;
import com.megacrit.cardcrawl.cards.red.Strike_Red;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.events.Harness;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.rewards.DEPRECATED_HealthOrb;

import org.junit.jupiter.api.Test;

class ChooseOneScreenTest extends Harness {
    private static AbstractMonster fight() {
        start(AbstractPlayer.PlayerClass.IRONCLAD);
        enter(14);
        return AbstractDungeon.getMonsters().monsters.get(0);
    }

    @Test
    void cardsGrowOutAndTheClickedOneIsUsedOnTheMonster() {
        AbstractMonster m = fight();
        AbstractCard left = new Strike_Red();
        AbstractCard right = new Clothesline();
        AbstractDungeon.chooseOneScreen.open(left, right, m);
        frames(30);
        // After 1.5 s of game time the cards sit at 0.4 and 0.6 of the width, within a pixel, at
        // draw scale 0.75.
        assertEquals(Settings.WIDTH * 0.4F, left.current_x, 1.0F);
        assertEquals(Settings.WIDTH * 0.6F, right.current_x, 1.0F);
        assertEquals(0.75F, right.drawScale, 0.01F);
        click(right.hb);
        // From 30 health, 18 means Clothesline dealt 12, and the screen closes after the pick.
        assertEquals(18, m.currentHealth);
        assertFalse(AbstractDungeon.isScreenUp);
    }

    @Test
    void leftCardWinsWhenBothAreHovered() {
        AbstractMonster m = fight();
        AbstractCard left = new Strike_Red();
        AbstractCard right = new Clothesline();
        AbstractDungeon.chooseOneScreen.open(left, right, m);
        // Moving the right card's target onto the left one makes their hitboxes overlap; 24 means
        // the Strike's 6 was used, so the left card wins.
        right.target_x = Settings.WIDTH * 0.4F;
        frames(30);
        click(left.hb);
        assertEquals(24, m.currentHealth);
    }

    @Test
    void healthOrbFliesToThePlayerOnceHoveredAndHeals() {
        AbstractPlayer p = start(AbstractPlayer.PlayerClass.IRONCLAD);
        p.currentHealth = 50;
        DEPRECATED_HealthOrb orb = new DEPRECATED_HealthOrb(1);
        SpriteBatch sb = mock(SpriteBatch.class);
        orb.render(sb);
        // Rendering once must draw the orb 32 scaled units square.
        verify(sb).draw(any(Texture.class), anyFloat(), anyFloat(), eq(32.0F * Settings.scale), eq(32.0F * Settings.scale));
        // Sweeps a grid in 30 px steps over the right middle of the screen, updating the orb at
        // each point, so it gets hovered without the test knowing its exact position.
        for (float x = Settings.WIDTH * 0.55F; x < Settings.WIDTH * 0.95F; x += 30.0F) {
            for (float y = Settings.HEIGHT * 0.34F; y < Settings.HEIGHT * 0.45F; y += 30.0F) {
                hover(x, y);
                orb.update();
            }
        }
        for (int i = 0; i < 200 && !orb.isComplete; i++) {
            orb.update();
        }
        assertTrue(orb.isComplete);
        // The orb of 1 heals 50 to 51, and ten more updates after completion do not heal again.
        assertEquals(51, p.currentHealth);
        for (int i = 0; i < 10; i++) {
            orb.update();
        }
        assertEquals(51, p.currentHealth);
    }
}
