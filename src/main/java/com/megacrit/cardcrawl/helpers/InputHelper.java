package com.megacrit.cardcrawl.helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.megacrit.cardcrawl.core.Settings;

/**
 * The mouse as read from Gdx.input once a frame, with y measured up from the bottom.
 */
public class InputHelper {
    public static int mX;
    public static int mY;
    public static boolean isMouseDown = false;
    public static boolean justClickedLeft = false;
    public static boolean justReleasedClickLeft = false;

    public static void update() {
        mX = Gdx.input.getX();
        // Gdx counts y down from the top. For example, a height of 1080 and a getY of 80 give an
        // mY of 1000.
        mY = Settings.HEIGHT - Gdx.input.getY();
        boolean down = Gdx.input.isButtonPressed(Input.Buttons.LEFT);
        // A press and release between two frames still counts as a click and a release.
        justClickedLeft = Gdx.input.justTouched();
        justReleasedClickLeft = (isMouseDown || justClickedLeft) && !down;
        // Stored last so the next frame compares against this frame's button state.
        isMouseDown = down;
    }
}
