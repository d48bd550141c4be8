/*
 * Runs a one-choice dungeon event: the constructor posts a prompt with two dialog options, update
 * polls the shared RoomEventDialog each frame, and buttonEffect turns the chosen option into an
 * outcome. Jumping in the puddle removes a random card from the player's master deck and plays a
 * purge animation, while declining only logs. Either choice records a metric and shows a proceed
 * screen, and once screenNum is anything but 0 the next input opens the map.
 */
package com.megacrit.cardcrawl.events.deprecated;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.events.AbstractEvent;
import com.megacrit.cardcrawl.events.RoomEventDialog;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.vfx.cardManip.PurgeCardEffect;

public class OLDGoopPuddle extends AbstractEvent {
    public static final String NAME = "Goop Puddle";
    private Texture img = ImageMaster.loadImage("images/npcs/goop.png");
    private static final String DIALOG_1 = "You see a goopy puddle on the floor. NL Your childish instincts tell you to jump up and down in it. NL However, your common sense tells you to leave suspicious things alone.";
    private static final String DIALOG_2 = "You jump up and down in the suspicious puddle and have a great time. NL The puddle contained a strange enzyme that makes you forget things. NL A #brandom card was removed from your deck.";
    private static final String DIALOG_3 = "NL You're too old for this.";
    /**
     * Keeps the removed card so the same instance is taken out of the deck and handed to the purge
     * effect; it stays null if the player declines.
     */
    private AbstractCard purgedCard = null;

    public OLDGoopPuddle() {
        this.drawX = Settings.WIDTH * 0.75F;
        this.drawY = AbstractDungeon.floorY;
        this.body = DIALOG_1;
        RoomEventDialog.addDialogOption("Jump up and down in it. [ #gRemove a #brandom card ]");
        RoomEventDialog.addDialogOption("Nope. [ #bLeave ]");

        this.hasDialog = true;
        this.hasFocus = true;
    }

    public void update() {
        super.update();
        // Input is handled only after the dialog stops waiting, so buttonEffect receives the index
        // of the option the player picked.
        if (!RoomEventDialog.waitForInput) buttonEffect(RoomEventDialog.getSelectedOption());
    }

    private void buttonEffect(int buttonPressed) {
        switch (this.screenNum) {
            case 0:
                switch (buttonPressed) {
                    case 0: this.purgedCard = AbstractDungeon.player.masterDeck.getRandomCard(false);
                        AbstractDungeon.player.masterDeck.removeCard(this.purgedCard);
                        AbstractDungeon.effectList.add(new PurgeCardEffect(this.purgedCard));
                        logMetric(true);
                        showProceedScreen(DIALOG_2);

                        // Both inner branches return, so screen 0 never falls through to the outer
                        // default that opens the map.
                        return;
                    default:
                        logMetric(false);
                        showProceedScreen(DIALOG_3);

                        return;
                }
            default:
                openMap();
        }
    }

    public void logMetric(boolean usedPuddle)
    {
        String actionTaken = "puddle used";
        if(!usedPuddle)
        {
            actionTaken = "puddle not used";
        }

        // Forwards the choice as a fixed action string, under the event NAME, to the inherited
        // two-argument logMetric.
        logMetric(NAME, actionTaken);
    }

    public void render(SpriteBatch sb) {
        sb.setColor(Color.WHITE);
        // Centres the texture on drawX by shifting it left by half its scaled width, with its
        // bottom at drawY; at scale 1 a 300-pixel-wide image starts 150 pixels left of drawX.
        sb.draw(this.img, this.drawX - this.img.getWidth() * Settings.scale / 2.0F, this.drawY, this.img.getWidth() * Settings.scale, this.img.getHeight() * Settings.scale, 0, 0, this.img
                .getWidth(), this.img.getHeight(), false, false);
    }
}
