/*
 * Base class for events that stand in a room and speak through AbstractDungeon.dialog. Each frame,
 * update counts down waitTimer and shows the body once when it runs out. render draws the event's
 * image at its stored position and size. showProceedScreen rewrites the room dialog down to a
 * single Proceed option, and openMap ends the room and brings up the map. logMetric writes event
 * outcomes to the log at info level.
 */
package com.megacrit.cardcrawl.events;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.rooms.AbstractRoom;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * An event that stands in its room and talks through AbstractDungeon.dialog. The hooks do nothing
 * unless an event overrides them.
 */
public abstract class AbstractEvent {
    private static final Logger logger = LogManager.getLogger(AbstractEvent.class.getName());

    public enum EventType {
        TEXT
    }

    /**
     * This is the text that update passes to the room dialog when the timer runs out.
     */
    public String body = "";
    public EventType type;
    public boolean hasFocus = false;
    public boolean hasDialog = false;
    /**
     * The dialog opens when this first drops below zero; it then stays at zero.
     */
    public float waitTimer = 0.5F;
    /**
     * Left for subclasses to track which step of the event the dialog is on; showProceedScreen
     * sets it to 1.
     */
    public int screenNum = 0;
    public float drawX;
    public float drawY;
    public Hitbox hitbox;
    public Texture img;
    public Color imgColor = Color.WHITE.cpy();
    public float imgWidth;
    public float imgHeight;
    public String bgmKey;
    /**
     * Set once the event's art should no longer be drawn.
     */
    public boolean hideAlpha = false;

    public void update() {
        if (this.waitTimer > 0.0F) {
            // The timer counts down in seconds of frame time, so 0.5 is half a second, or about 30
            // frames at 60 fps.
            this.waitTimer -= Gdx.graphics.getDeltaTime();
            if (this.waitTimer < 0.0F) {
                AbstractDungeon.dialog.show(this.body);
                // Pinning the timer at zero makes the outer check fail from now on, so the body is
                // shown only once.
                this.waitTimer = 0.0F;
            }
        }
    }

    public void render(SpriteBatch sb) {
        if (this.img != null && !this.hideAlpha) {
            sb.setColor(this.imgColor);
            sb.draw(this.img, this.drawX, this.drawY, this.imgWidth, this.imgHeight);
        }
    }

    public void renderAboveTopPanel(SpriteBatch sb) {
    }

    public void onEnterRoom() {
        if (this.bgmKey != null) {
            CardCrawlGame.music.playTempBGM(this.bgmKey);
        }
    }

    public void reopen() {
    }

    protected void initializeImage(String imgUrl, float x, float y) {
        this.img = ImageMaster.loadImage(imgUrl);
        this.drawX = x;
        this.drawY = y;
        // The draw size is the texture's pixel size times the window scale: a 400-pixel-wide image
        // at scale 0.5 is drawn 200 wide.
        this.imgWidth = this.img.getWidth() * Settings.scale;
        this.imgHeight = this.img.getHeight() * Settings.scale;
    }

    /**
     * Leaves one Proceed option; screen 1 then stands for the proceed screen.
     */
    public void showProceedScreen(String bodyText) {
        // Edits the shared room dialog through its static methods, so this changes whatever that
        // dialog is showing now.
        RoomEventDialog.updateBodyText(bodyText);
        RoomEventDialog.updateDialogOption(0, "[ #bProceed ]");
        RoomEventDialog.clearRemainingOptions();
        this.screenNum = 1;
    }

    protected void openMap() {
        // The room is marked COMPLETE before the map opens.
        AbstractDungeon.getCurrRoom().phase = AbstractRoom.RoomPhase.COMPLETE;
        AbstractDungeon.dungeonMapScreen.open(false);
    }

    public static void logMetric(String eventName, String actionTaken) {
        logger.info("Event " + eventName + ": " + actionTaken);
    }

    public static void logMetric(String eventName, String actionTaken, int damageTaken) {
        logger.info("Event " + eventName + ": " + actionTaken + ", damage taken " + damageTaken);
    }
}
