/*
 * An image event offering two choices. Jumping in removes a random card from the master deck,
 * plays a purge effect for it and grants a random relic of a random tier at the screen centre;
 * declining only changes the text. Either choice collapses the dialog to one Leave option and
 * moves screen from INTRO to COMPLETE, where the next button press opens the map.
 */
package com.megacrit.cardcrawl.events.deprecated;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.events.AbstractEvent;
import com.megacrit.cardcrawl.events.AbstractImageEvent;
import com.megacrit.cardcrawl.events.GenericEventDialog;
import com.megacrit.cardcrawl.vfx.cardManip.PurgeCardEffect;

public class OLDBallPit extends AbstractImageEvent {
    public static final String NAME = "Ball Pit";
    private static final String DIALOG_1 = "You enter a room which is simply filled with NL #r~joyous~ #g~colorful~ #y~balls.~ NL Your childish instincts tell you to hop in and throw out your worries. However, your common sense tells you to be an adult and press forward.";
    private static final String DIALOG_2 = "You flop around in the in the pit and have a ball (both literally and figuratively). NL The ball pit contained #r~unregulated~ #r~chemicals~ which changes you. NL A #brandom card in your deck was transformed.";
    private static final String DIALOG_3 = "NL Is this a joke?";
    private CUR_SCREEN screen = CUR_SCREEN.INTRO;
    private AbstractCard purgedCard = null;

    public OLDBallPit() {
        super(NAME, DIALOG_1, "images/events/tar.png");
        GenericEventDialog.setDialogOption("Jump in! [ #rLose #ra #rrandom #rcard: Gain a random #yRelic ]");
        GenericEventDialog.setDialogOption("Nope [ #bLeave ]");
    }

    protected void buttonEffect(int buttonPressed) {
        switch (this.screen) {
            case INTRO:
                // Logged before the choice is checked, so declining records both "Used" and
                // "Ignored".
                logMetric("Used");
                if (buttonPressed == 0) {
                    GenericEventDialog.updateBodyText(DIALOG_2);
                    // The same card object is removed from the deck and handed to PurgeCardEffect
                    // for display.
                    this.purgedCard = AbstractDungeon.player.masterDeck.getRandomCard(false);
                    AbstractDungeon.player.masterDeck.removeCard(this.purgedCard);
                    AbstractDungeon.effectList.add(new PurgeCardEffect(this.purgedCard));
                    // The tier is rolled first, then a relic from that tier, spawned at half the
                    // screen width and height.
                    AbstractDungeon.getCurrRoom().spawnRelicAndObtain(Settings.WIDTH / 2, Settings.HEIGHT / 2, AbstractDungeon.returnRandomRelic(AbstractDungeon.returnRandomRelicTier()));

                    GenericEventDialog.updateDialogOption(0, "[ #bLeave ]");
                    GenericEventDialog.clearRemainingOptions();
                } else {
                    logMetric("Ignored");
                    GenericEventDialog.updateBodyText(DIALOG_3);
                    GenericEventDialog.updateDialogOption(0, "[ #bLeave ]");
                    GenericEventDialog.clearRemainingOptions();
                }
                // Set on both branches, so any later button press goes to openMap.
                this.screen = CUR_SCREEN.COMPLETE;
                break;
            case COMPLETE:
                openMap();
                break;
        }
    }

    public void logMetric(String actionTaken) {
        AbstractEvent.logMetric(NAME, actionTaken);
    }

    private enum CUR_SCREEN {
        INTRO, COMPLETE;
    }
}
