/*
 * Opening event of the capsule room. Its constructor writes the greeting body and the one option
 * into the room dialog, so it must be built after that dialog is cleared. Once the player picks
 * the option, it hides the dialog, gives up focus and logs the greeting.
 */
package com.megacrit.cardcrawl.gashapon;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.events.AbstractEvent;
import com.megacrit.cardcrawl.events.RoomEventDialog;

/**
 * Greets the player at the machines; its one option closes the dialog and lets go of focus.
 */
public class NeowEvent extends AbstractEvent {
    public static final String NAME = "Gashapon";

    public NeowEvent() {
        this.body = "Three capsule machines hum in the dark. NL Each holds one prize, and each can be pulled #yonce.";
        RoomEventDialog.addDialogOption("[Look at the machines]");
        this.hasDialog = true;
        this.hasFocus = true;
    }

    @Override
    public void update() {
        super.update();
        if (!RoomEventDialog.waitForInput) {
            // Reading the choice sets waitForInput back to true, so this branch does not run again
            // on the next frame.
            RoomEventDialog.getSelectedOption();
            AbstractDungeon.dialog.hide();
            this.hasFocus = false;
            logMetric(NAME, "Greeted");
        }
    }
}
