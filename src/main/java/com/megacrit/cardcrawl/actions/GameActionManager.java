package com.megacrit.cardcrawl.actions;

import java.util.ArrayList;

/**
 * Runs queued actions in order each frame. Actions queued for the next combat wait until that
 * combat starts.
 */
public class GameActionManager {
    public ArrayList<AbstractGameAction> actions = new ArrayList<>();
    public ArrayList<AbstractGameAction> nextCombatActions = new ArrayList<>();

    public void addToTop(AbstractGameAction action) {
        // Index 0 runs next, so this action goes ahead of everything already queued.
        this.actions.add(0, action);
    }

    public void addToBottom(AbstractGameAction action) {
        this.actions.add(action);
    }

    public void addToNextCombat(AbstractGameAction action) {
        this.nextCombatActions.add(action);
    }

    /**
     * Moves the actions saved for the next combat onto the queue.
     */
    public void startCombat() {
        // Saved actions run after any already queued, in the order they were saved.
        this.actions.addAll(this.nextCombatActions);
        this.nextCombatActions.clear();
    }

    /**
     * An action may queue more; those run in the same frame.
     */
    public void update() {
        while (!this.actions.isEmpty()) {
            // Removed before update, so an action that calls addToTop from its update runs right
            // after it.
            this.actions.remove(0).update();
        }
    }
}
