/*
 * Action that, when updated, takes the power with the given ID off the target and then calls its
 * onRemove hook; a missing power is ignored.
 */
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.powers.AbstractPower;

public class RemoveSpecificPowerAction extends AbstractGameAction {
    private final AbstractCreature target;
    private final String powerID;

    public RemoveSpecificPowerAction(AbstractCreature target, AbstractCreature source, String powerID) {
        this.target = target;
        this.powerID = powerID;
    }

    public void update() {
        AbstractPower power = this.target.getPower(this.powerID);
        if (power != null) {
            // The power leaves the target's list before its hook runs, the same order
            // ReducePowerAction uses.
            this.target.powers.remove(power);
            power.onRemove();
        }
    }
}
