/*
 * Base for text-only events. Each frame it keeps focus and counts waitTimer down to open the
 * shared event dialog with the title and body. Once the dialog stops waiting for input, it
 * forwards the selected option to the subclass's buttonEffect. Helpers rewrite the dialog to a
 * single Proceed option or end the event by opening the map.
 */
package com.megacrit.cardcrawl.events;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.rooms.AbstractRoom;

public abstract class AbstractTextEvent
        extends AbstractEvent {
    protected String title = "";

    public AbstractTextEvent(String title, String body) {
        this.title = title;
        this.body = body;
        this.type = AbstractEvent.EventType.TEXT;
    }

    public void update() {
        this.hasFocus = true;
        if (this.waitTimer > 0.0F) {
            this.waitTimer -= Gdx.graphics.getDeltaTime();
            // The dialog opens once, on the frame the timer crosses below zero. Resetting it to 0
            // keeps the outer check from firing again.
            if (this.waitTimer < 0.0F) {
                AbstractDungeon.genericEventDialog.show(this.title, this.body);
                this.waitTimer = 0.0F;
            }
        }
        if (!GenericEventDialog.waitForInput) {
            this.buttonEffect(GenericEventDialog.getSelectedOption());
        }
    }

    public void showProceedScreen(String bodyText) {
        GenericEventDialog.updateBodyText(bodyText);
        GenericEventDialog.updateDialogOption(0, "[ #bProceed ]");
        GenericEventDialog.clearRemainingOptions();
        this.screenNum = 99;
    }


    protected abstract void buttonEffect(int buttonPressed);


    public void render(SpriteBatch sb) {
    }


    protected void openMap() {
        // The room phase is set to COMPLETE first, so the room is already complete when the map
        // screen opens.
        AbstractDungeon.getCurrRoom().phase = AbstractRoom.RoomPhase.COMPLETE;
        AbstractDungeon.dungeonMapScreen.open(false);
    }
}
