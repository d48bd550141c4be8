package com.megacrit.cardcrawl.events;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.core.Settings;

/**
 * The dialog of events that stand in the room: a body and options over the scene. A click on an
 * option selects it, and waitForInput stays false until getSelectedOption reads the choice.
 */
public class RoomEventDialog {
    public static boolean waitForInput = true;
    private static int selectedOption = -1;
    /**
     * Placed at class load from the Settings size then.
     */
    static final DialogBox box = new DialogBox(Settings.WIDTH * 0.1F, Settings.HEIGHT * 0.9F, Settings.WIDTH * 0.8F);

    public void show(String body) {
        // Only the body is set. Options already added stay.
        box.body = body;
        box.visible = true;
    }

    public void hide() {
        // Keeps body and options, so a later show brings them back.
        box.visible = false;
    }

    /**
     * Hides the dialog and drops its body and options.
     */
    public void clear() {
        box.clear();
        waitForInput = true;
    }

    public void update() {
        int clicked = box.update();
        if (clicked != -1) {
            selectedOption = clicked;
            waitForInput = false;
        }
    }

    public void render(SpriteBatch sb) {
        box.render(sb);
    }

    public static void addDialogOption(String text) {
        box.addOption(text, false, null);
    }

    public static void removeDialogOption(int slot) {
        // Options after the slot move up one index.
        box.options.remove(slot);
    }

    public static void updateDialogOption(int slot, String text) {
        box.options.get(slot).text = text;
    }

    public static void updateBodyText(String text) {
        box.body = text;
    }

    public static void clearRemainingOptions() {
        box.clearRemaining();
    }

    public static int getSelectedOption() {
        // Reading resets waitForInput, so each click is acted on once.
        waitForInput = true;
        return selectedOption;
    }
}
