/*
 * A monster with 30 health placed at 70% of screen width.
 */
package com.megacrit.cardcrawl.monsters;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

/**
 * A plain monster that hits the player every turn.
 */
public class RockStudent extends AbstractMonster {
    private static final int ATTACK_DMG = 6;

    public RockStudent() {
        super("Rock Student", 30, Settings.WIDTH * 0.7F, AbstractDungeon.floorY);
    }

    public void takeTurn() {
        // addToBottom queues the 6-damage hit behind any actions already waiting.
        AbstractDungeon.actionManager.addToBottom(new DamageAction(AbstractDungeon.player, new DamageInfo(this, ATTACK_DMG), AbstractGameAction.AttackEffect.BLUNT_LIGHT));
    }
}
