/*
 * Keeps the monsters of one fight. Health above zero counts as living.
 */
package com.megacrit.cardcrawl.monsters;

import com.badlogic.gdx.math.MathUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class MonsterGroup {
    public ArrayList<AbstractMonster> monsters;

    public MonsterGroup(AbstractMonster... monsters) {
        // Copies the arguments into a list that can grow.
        this.monsters = new ArrayList<>(Arrays.asList(monsters));
    }

    /**
     * True also for an empty group.
     */
    public boolean areMonstersBasicallyDead() {
        for (AbstractMonster m : this.monsters) {
            if (m.currentHealth > 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * A random living monster, or null when none lives.
     */
    public AbstractMonster getRandomMonster() {
        ArrayList<AbstractMonster> living = new ArrayList<>();
        for (AbstractMonster m : this.monsters) {
            if (m.currentHealth > 0) {
                living.add(m);
            }
        }
        // MathUtils.random(int) includes its bound, so with three living monsters the index is 0,
        // 1 or 2.
        return living.isEmpty() ? null : living.get(MathUtils.random(living.size() - 1));
    }
}
