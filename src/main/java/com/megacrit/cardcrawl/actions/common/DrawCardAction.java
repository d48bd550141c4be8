/*
 * Action that makes the stored player draw the stored number of cards when the manager reaches it,
 * so the draw happens in queue order and not when the action is built.
 */
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;

public class DrawCardAction extends AbstractGameAction {
    private final AbstractPlayer player;
    private final int amount;

    public DrawCardAction(AbstractPlayer player, int amount) {
        this.player = player;
        this.amount = amount;
    }

    public void update() {
        this.player.draw(this.amount);
    }
}
