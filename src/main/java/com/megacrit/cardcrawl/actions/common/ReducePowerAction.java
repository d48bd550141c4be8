/*
 * Action that, when updated, finds a power by ID on the target, subtracts the stored amount and
 * refreshes the power's text; a target without that power is left unchanged.
 */
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.powers.AbstractPower;

/**
 * Lowers a power's amount; a power whose amount reaches 0 is removed.
 */
public class ReducePowerAction extends AbstractGameAction {
    private final AbstractCreature target;
    private final String powerID;
    private final int amount;

    public ReducePowerAction(AbstractCreature target, AbstractCreature source, String powerID, int amount) {
        this.target = target;
        this.powerID = powerID;
        this.amount = amount;
    }

    public void update() {
        AbstractPower power = this.target.getPower(this.powerID);
        if (power != null) {
            power.amount -= this.amount;
            power.updateDescription();
            // Any result at or below zero removes the power, so overshooting also counts; e.g.
            // amount 2 reduced by 3 gives -1 and the power is removed, leaving the list before its
            // onRemove hook runs.
            if (power.amount <= 0) {
                this.target.powers.remove(power);
                power.onRemove();
            }
        }
    }
}
