package com.megacrit.cardcrawl.events;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.Settings;

/**
 * The dialog of text and image events: a title, a body and options. A click on an enabled option
 * selects it, and waitForInput stays false until getSelectedOption reads the choice.
 */
public class GenericEventDialog {
    /**
     * Static, so every instance shares one dialog state.
     */
    public static boolean waitForInput = true;
    private static int selectedOption = -1;
    /**
     * Placed at class load from the Settings size then.
     */
    static final DialogBox box = new DialogBox(Settings.WIDTH * 0.44F, Settings.HEIGHT * 0.8F, Settings.WIDTH * 0.5F);

    public void show(String title, String body) {
        box.title = title;
        box.body = body;
        box.visible = true;
    }

    /**
     * Hides the dialog and drops its texts and options.
     */
    public void clear() {
        box.clear();
        // selectedOption is kept, so the last choice stays readable after a clear.
        waitForInput = true;
    }

    public void update() {
        int clicked = box.update();
        if (clicked != -1) {
            // A new click overwrites any earlier choice not yet read.
            selectedOption = clicked;
            waitForInput = false;
        }
    }

    public void render(SpriteBatch sb) {
        box.render(sb);
    }

    public static void setDialogOption(String text) {
        box.addOption(text, false, null);
    }

    public static void setDialogOption(String text, boolean disabled) {
        box.addOption(text, disabled, null);
    }

    public static void setDialogOption(String text, AbstractCard previewCard) {
        box.addOption(text, false, previewCard);
    }

    public static void updateBodyText(String text) {
        box.body = text;
    }

    public static void updateDialogOption(int slot, String text) {
        // The slot must already exist, otherwise this throws.
        box.options.get(slot).text = text;
    }

    public static void clearRemainingOptions() {
        box.clearRemaining();
    }

    public static void clearAllDialogs() {
        // Drops options only. Title, body and visibility stay.
        box.options.clear();
    }

    public static int getSelectedOption() {
        // Reading resets waitForInput, so each click is acted on once.
        waitForInput = true;
        return selectedOption;
    }
}
