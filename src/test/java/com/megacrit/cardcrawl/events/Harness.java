/*
 * Boots the game once per JVM on libGDX's headless files and mock audio, with Mockito fakes for
 * the application, GL, graphics and input, then drives it only through rendered frames. The input
 * mock reads four static fields, so mouse and click change what the game sees on the next render,
 * and each render sees a fixed 0.05 s delta. Tests call start first, then enter a map node, then
 * choose dialog options, because each helper reads screen state that the one before it set up.
 */
package com.megacrit.cardcrawl.events;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.Hitbox;

import java.nio.IntBuffer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/**
 * Runs the real game loop headless: GL is mocked, every frame lasts 0.05 s, and the mouse is
 * moved and clicked here.
 */
public abstract class Harness {
    /**
     * Mouse position in game coordinates with the origin at the bottom left; getY flips it into
     * the top-down value that Input reports.
     */
    private static float mouseX;
    private static float mouseY;
    /**
     * down is whether the left button was held on the last driven frame, and touched is true only
     * on the frame where a press begins.
     */
    private static boolean down;
    private static boolean touched;
    protected static CardCrawlGame game;

    @BeforeAll
    static void boot() {
        // Every subclass triggers this BeforeAll, but the static game guard means the natives,
        // mocks and game are created once and shared by all test classes.
        if (game != null) {
            return;
        }
        GdxNativesLoader.load();
        Gdx.app = mock(Application.class);
        Gdx.files = new HeadlessFiles();
        Gdx.audio = new MockAudio();
        GL20 gl = mock(GL20.class);
        // Ids of 1, plus the two answers below that write 1 into slot 0 of the IntBuffer passed as
        // third argument, make every shader compile and program link read as successful.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
        Gdx.gl = Gdx.gl20 = gl;
        Graphics graphics = mock(Graphics.class);
        Graphics.DisplayMode mode = new Graphics.DisplayMode(1920, 1080, 60, 24) {
        };
        // With the fixed delta, 20 frames make one second, so frames(40) waits two seconds of game
        // time.
        when(graphics.getDeltaTime()).thenReturn(0.05F);
        when(graphics.getDisplayMode()).thenReturn(mode);
        when(graphics.getDisplayModes(any())).thenReturn(new Graphics.DisplayMode[] {mode});
        Gdx.graphics = graphics;
        Input input = mock(Input.class);
        when(input.getX()).thenAnswer(i -> (int) mouseX);
        // thenAnswer reads the fields at call time; for example mouseY 100 with Settings.HEIGHT
        // 1080 reports getY 980.
        when(input.getY()).thenAnswer(i -> (int) (Settings.HEIGHT - mouseY));
        when(input.isButtonPressed(Input.Buttons.LEFT)).thenAnswer(i -> down);
        when(input.justTouched()).thenAnswer(i -> touched);
        Gdx.input = input;
        game = new CardCrawlGame();
        game.create();
    }

    @BeforeEach
    void toMenu() {
        game.initialize();
    }

    protected static void frames(int n) {
        for (int i = 0; i < n; i++) {
            game.render();
        }
    }

    protected static void hover(float x, float y) {
        mouse(x, y, false);
    }

    /**
     * Moves the mouse there with the button held or not, and runs a frame.
     */
    protected static void mouse(float x, float y, boolean pressed) {
        mouseX = x;
        mouseY = y;
        // A press counts as a touch only when the button was up before: two pressed calls in a row
        // give touched true, then false.
        touched = pressed && !down;
        down = pressed;
        frames(1);
    }

    protected static void click(float x, float y) {
        // Press and release take one frame each, so a click always advances two frames.
        mouse(x, y, true);
        mouse(x, y, false);
    }

    protected static void click(Hitbox hb) {
        click(hb.cX, hb.cY);
    }

    /**
     * Begins a run from a fresh main menu through the button for the class.
     */
    protected static AbstractPlayer start(AbstractPlayer.PlayerClass chosenClass) {
        game.initialize();
        // The button is picked by enum ordinal, so classButtons must be ordered like PlayerClass;
        // the returned player is whatever the click made current.
        click(CardCrawlGame.mainMenuScreen.classButtons[chosenClass.ordinal()]);
        return AbstractDungeon.player;
    }

    /**
     * Clicks the map's room at that index and waits for its dialog.
     */
    protected static void enter(int room) {
        click(AbstractDungeon.dungeonMapScreen.nodes.get(room));
        frames(15);
    }

    /**
     * Clicks an option of the dialog that is showing.
     */
    protected static void choose(int option) {
        // Falls back to the room dialog whenever the generic box is hidden, without checking that
        // the room box is showing.
        DialogBox box = GenericEventDialog.box.visible ? GenericEventDialog.box : RoomEventDialog.box;
        click(box.options.get(option).hb);
    }

    protected static String body() {
        return GenericEventDialog.box.visible ? GenericEventDialog.box.body : RoomEventDialog.box.body;
    }
}
