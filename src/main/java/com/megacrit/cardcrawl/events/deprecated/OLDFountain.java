/*
 * A text event with two choices. Tossing a coin costs 1 gold and shows getBossInfo's text;
 * drinking queues a three-card draw for the next combat. Each choice logs its metric and switches
 * to a single Proceed option with screenNum set to 1. Any press while screenNum is not 0 falls
 * through to openMap.
 */
package com.megacrit.cardcrawl.events.deprecated;

import com.megacrit.cardcrawl.actions.common.DrawCardAction;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.events.AbstractEvent;
import com.megacrit.cardcrawl.events.AbstractTextEvent;
import com.megacrit.cardcrawl.events.GenericEventDialog;

public class OLDFountain extends AbstractTextEvent {
    public static final String NAME = "Fountain of Farsight";
    private static final String DIALOG_1 = "Before you lies a large stone fountain ~slowly~ ~bubbling~ with #bcrystal #bclear #bwater.";
    private static final String DIALOG_3 = "You gulp down the water with both hands, quenching your thirst. NL It is refreshing as it is invigorating. NL You start your next combat with #b3 additional cards.";
    private int screenNum = 0;

    public OLDFountain() {
        super(NAME, DIALOG_1);

        // The coin option's extra flag is true exactly when the player has 0 gold at construction
        // time.
        GenericEventDialog.setDialogOption("Toss a coin into it [ Lose 1 #yGold, gain #gInformation ]", AbstractDungeon.player.gold == 0);
        GenericEventDialog.setDialogOption("Drink from the Fountain [ Gain a #gTemporary #gBuff ]");
    }

    protected void buttonEffect(int buttonPressed) {
        switch (this.screenNum) {
            case 0:
                switch (buttonPressed) {
                    case 0:
                        AbstractDungeon.player.loseGold(1);
                        // getBossInfo returns the literal "NULL", so the body text begins with it.
                        GenericEventDialog.updateBodyText(getBossInfo() + " NL You're not entirely sure what these visions entail, but you press on.");

                        this.screenNum = 1;
                        GenericEventDialog.updateDialogOption(0, "[ #bProceed ]");
                        GenericEventDialog.clearRemainingOptions();

                        logMetric("See the Future");
                        return;
                    case 1:
                        // The draw of 3 is handed to addToNextCombat rather than the current
                        // action queue.
                        AbstractDungeon.actionManager.addToNextCombat(new DrawCardAction(AbstractDungeon.player, 3));
                        GenericEventDialog.updateBodyText(DIALOG_3);

                        GenericEventDialog.updateDialogOption(0, "[ #bProceed ]");
                        GenericEventDialog.clearRemainingOptions();

                        this.screenNum = 1;
                        logMetric("Minor buff");
                        return;
                }
                // Any other button index on screen 0 returns without changing state.
                return;
        }
        // Reached only when screenNum is not 0, which after either choice is 1, so Proceed ends
        // the event.
        openMap();
    }

    private String getBossInfo() {
        return "NULL";
    }

    public void logMetric(String result) {
        AbstractEvent.logMetric(NAME, result);
    }
}
