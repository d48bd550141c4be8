package com.megacrit.cardcrawl.actions;

/**
 * One step queued on the action manager; it does its work when updated.
 */
public abstract class AbstractGameAction {
    public enum AttackEffect {
        SLASH_VERTICAL, BLUNT_LIGHT, FIRE
    }

    /**
     * Runs once, after GameActionManager removes it from the front of the queue.
     */
    public abstract void update();
}
