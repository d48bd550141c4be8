/*
 * Carries one hit from a source creature: base is the amount asked for, and output, the amount
 * passed on, starts equal to it. The two-argument constructor defaults the type to NORMAL.
 */
package com.megacrit.cardcrawl.cards;

import com.megacrit.cardcrawl.core.AbstractCreature;

public class DamageInfo {
    public enum DamageType {
        NORMAL
    }

    public AbstractCreature owner;
    public int base;
    public int output;
    public DamageType type;

    public DamageInfo(AbstractCreature damageSource, int base, DamageType type) {
        this.owner = damageSource;
        this.base = base;
        this.output = base;
        this.type = type;
    }

    public DamageInfo(AbstractCreature damageSource, int base) {
        this(damageSource, base, DamageType.NORMAL);
    }
}
