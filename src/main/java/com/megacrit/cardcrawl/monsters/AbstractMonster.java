package com.megacrit.cardcrawl.monsters;

import com.megacrit.cardcrawl.core.AbstractCreature;

public abstract class AbstractMonster extends AbstractCreature {
    public AbstractMonster(String name, int maxHealth, float drawX, float drawY) {
        super(name, maxHealth, drawX, drawY);
    }

    /**
     * Queues what the monster does on its turn.
     */
    public abstract void takeTurn();
}
