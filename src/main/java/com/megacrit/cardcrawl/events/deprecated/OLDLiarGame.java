/*
 * Runs a short multi-screen dialog event around a hole and a serpent, driven by a private screen
 * counter. update polls RoomEventDialog each frame and passes the selected option to buttonEffect,
 * which rewrites the body text and options and advances the counter; screens 0 and 1 ignore which
 * option was picked. Agreeing leads to a reward screen that adds the Doubt curse and starts a
 * gold-rain effect before leaving, while disagreeing goes straight to leaving. render picks the
 * hole, serpent or vomiting serpent texture from showMonster and vomitTimer.
 */
package com.megacrit.cardcrawl.events.deprecated;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.cards.curses.Doubt;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.events.AbstractEvent;
import com.megacrit.cardcrawl.events.RoomEventDialog;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.unlock.UnlockTracker;
import com.megacrit.cardcrawl.vfx.RainingGoldEffect;
import com.megacrit.cardcrawl.vfx.cardManip.ShowCardAndObtainEffect;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OLDLiarGame extends AbstractEvent {
    private static final Logger logger = LogManager.getLogger(OLDLiarGame.class.getName());

    public static final String NAME = "Liar Game";
    private Texture holeImg = ImageMaster.loadImage("images/npcs/holeInGround.png");
    private Texture monsterImg = ImageMaster.loadImage("images/npcs/holeInGroundMonster.png");
    private Texture monsterVomitImg = ImageMaster.loadImage("images/npcs/holeInGroundMonsterVomit.png");
    private boolean showMonster = false;
    /**
     * Static, so both positions are fixed from Settings.scale and floorY when the class is first
     * initialised, not once per event.
     */
    private static final float DRAW_X = 1200.0F * Settings.scale;
    private static final float DRAW_Y = AbstractDungeon.floorY - 20.0F * Settings.scale;
    private static final String DIALOG_1 = "NL You walk into a room to find a large hole in the ground...";
    private static final String DIALOG_2 = "As you approach the hole, a strange serpent creature appears! NL     ~\"Ho~ ~hooo!~ ~Hello~ ~hello!~   ~...what~ ~have~ ~we~ ~got~ ~here...?\"~";
    private static final String DIALOG_3 = "Fellow adventurer, I ask a simple question. NL The most fulfilling of lives is that which you can #y~buy~ #y~anything!~ NL Do you agree?";
    private static final String AGREE_DIALOG = "~Yeeeeeeessssssssssessss.........!~ NL ~Thisss~ ~will~ ~all~ ~be~ ~worthhh~ ~it..~ NL ~..ssSSs.....~ ~ss...~ ~sssss....!~";
    private static final String DISAGREE_DIALOG = "The serpent stares at you with a look of extreme disappointment.";
    /**
     * This private field hides the screenNum inherited from AbstractEvent, so only this class's
     * own counter drives buttonEffect.
     */
    private int screenNum = 0;

    private static final String GOLD_RAIN_MSG = "The serpent rears its head and blasts a stream of gold upwards! NL It is amazing and terrifying simultaneously. NL You gather all the #ygold, thank the snake, and get going.";
    private static final int GOLD_REWARD = 125;
    /**
     * Seconds left for the vomit image; update lowers it every frame, so from 0 it only goes
     * negative, and only the reset to 3 makes render show vomiting, for roughly 180 frames at 60
     * fps.
     */
    private float vomitTimer = 0.0F;

    public OLDLiarGame() {
        this.body = DIALOG_1;
        RoomEventDialog.addDialogOption("[Investigate]");

        this.hasDialog = true;
        this.hasFocus = true;
    }

    public void update() {
        super.update();
        this.vomitTimer -= Gdx.graphics.getDeltaTime();
        if (!RoomEventDialog.waitForInput) buttonEffect(RoomEventDialog.getSelectedOption());
    }

    private void buttonEffect(int buttonPressed) {
        switch (this.screenNum) {
            case 0:
                RoomEventDialog.updateBodyText(DIALOG_2);

                RoomEventDialog.updateDialogOption(0, "[Continue]");
                this.screenNum += 1;

                this.showMonster = true;

                break;
            case 1:
                RoomEventDialog.updateBodyText(DIALOG_3);

                RoomEventDialog.updateDialogOption(0, "[Agree] #gReceive #g125 #gGol. #rCurse #r- #rDoubt.");
                // A second option exists only from here on, which is why both branches of screen 2
                // remove index 1 before relabelling index 0 as Leave.
                RoomEventDialog.addDialogOption("[Disagree]");
                this.screenNum += 1;

                break;
            case 2:
                if (buttonPressed == 0) {
                    RoomEventDialog.updateBodyText(AGREE_DIALOG);

                    RoomEventDialog.removeDialogOption(1);
                    RoomEventDialog.updateDialogOption(0, "[Leave]");
                    // Screen 3 holds back the reward until the player presses Leave, so the agree
                    // text is shown before the gold and curse arrive.
                    this.screenNum = 3;

                    logMetric(true);
                } else {
                    RoomEventDialog.updateBodyText(DISAGREE_DIALOG);

                    RoomEventDialog.removeDialogOption(1);
                    RoomEventDialog.updateDialogOption(0, "[Leave]");
                    // Disagreeing skips screen 3, so no card or gold effect is started and the
                    // next press opens the map.
                    this.screenNum = 4;

                    logMetric(false);
                }
                break;
            case 3: AbstractDungeon.effectList.add(new ShowCardAndObtainEffect(new Doubt(), Settings.WIDTH / 2.0F, Settings.HEIGHT / 2.0F));
                UnlockTracker.markCardAsSeen("Doubt");
                AbstractDungeon.effectList.add(new RainingGoldEffect(GOLD_REWARD));
                RoomEventDialog.updateBodyText(GOLD_RAIN_MSG);
                RoomEventDialog.updateDialogOption(0, "[Leave]");
                // Starts the three-second window in which render shows the vomit texture alongside
                // the gold rain.
                this.vomitTimer = 3.0F;

                this.screenNum += 1;
                break;
            case 4: openMap();
                break;
            // Any counter value outside 0 to 4 is only logged and changes nothing.
            default: logger.info("UNSPECIFIED SCREEN: " + this.screenNum);
        }
    }

    /**
     * Maps the choice to a fixed action string and forwards it with NAME to the inherited
     * two-argument logMetric.
     */
    public void logMetric(boolean agreed)
    {
        String actionTaken = "agreed";
        if (!agreed) {
            actionTaken = "disagreed";
        }

        logMetric(NAME, actionTaken);
    }

    public void render(SpriteBatch sb) {
        sb.setColor(Color.WHITE);
        if (this.showMonster) {
            // The vomit texture is used only while the timer is positive, which happens only in
            // the three seconds after the reward screen.
            if (this.vomitTimer > 0.0F) {
                sb.draw(this.monsterVomitImg, DRAW_X, DRAW_Y, this.monsterVomitImg.getWidth() * Settings.scale, this.monsterVomitImg.getHeight() * Settings.scale);
            } else {
                sb.draw(this.monsterImg, DRAW_X, DRAW_Y, this.monsterImg.getWidth() * Settings.scale, this.monsterImg.getHeight() * Settings.scale);
            }
        } else {
            sb.draw(this.holeImg, DRAW_X, DRAW_Y, this.holeImg.getWidth() * Settings.scale, this.holeImg.getHeight() * Settings.scale);
        }
    }
}
