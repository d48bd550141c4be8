/*
 * Action that hits one creature when the action manager reaches it in the queue. It first adds a
 * flash effect, centred on the target's hitbox, to the dungeon's effect list. It then hands the
 * stored DamageInfo to the target's damage method.
 */
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.vfx.combat.FlashAtkImgEffect;

public class DamageAction extends AbstractGameAction {
    private final AbstractCreature target;
    private final DamageInfo info;
    private final AttackEffect effect;

    public DamageAction(AbstractCreature target, DamageInfo info, AttackEffect effect) {
        this.target = target;
        this.info = info;
        this.effect = effect;
    }

    public void update() {
        AbstractDungeon.effectList.add(new FlashAtkImgEffect(this.target.hb.cX, this.target.hb.cY, this.effect));
        this.target.damage(this.info);
    }
}
