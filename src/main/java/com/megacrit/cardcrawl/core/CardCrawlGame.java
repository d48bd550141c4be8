/*
 * Runs the game as a libGDX application with two modes: the main menu until a class is chosen,
 * then the dungeon run. create builds the camera and sprite batch once and then sets up art, fonts
 * and the menu. Every frame, render first updates input and the active mode, applies screen shake
 * to the camera, and then draws that mode inside one begin/end pair on the batch. mode is static
 * and shared, so any code that sets it to GAMEPLAY switches both the update and the draw on the
 * next frame.
 */
package com.megacrit.cardcrawl.core;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.audio.MusicMaster;
import com.megacrit.cardcrawl.audio.SoundMaster;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.FontHelper;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.helpers.InputHelper;
import com.megacrit.cardcrawl.helpers.ScreenShake;
import com.megacrit.cardcrawl.localization.LocalizedStrings;
import com.megacrit.cardcrawl.screens.mainMenu.MainMenuScreen;

/**
 * The game: the main menu until a class is chosen, then the run.
 */
public class CardCrawlGame implements ApplicationListener {
    public enum GameMode {
        CHAR_SELECT, GAMEPLAY
    }

    /**
     * These services are static, so the rest of the game reaches them through CardCrawlGame rather
     * than through an instance.
     */
    public static LocalizedStrings languagePack = new LocalizedStrings();
    public static SoundMaster sound = new SoundMaster();
    public static MusicMaster music = new MusicMaster();
    public static ScreenShake screenShake = new ScreenShake();
    public static GameMode mode = GameMode.CHAR_SELECT;
    public static MainMenuScreen mainMenuScreen;
    private OrthographicCamera camera;
    private SpriteBatch sb;

    @Override
    public void create() {
        this.camera = new OrthographicCamera();
        this.camera.setToOrtho(false, Settings.WIDTH, Settings.HEIGHT);
        this.sb = new SpriteBatch();
        // Runs after the camera and batch exist; ImageMaster and FontHelper must be ready before
        // MainMenuScreen is built.
        initialize();
    }

    /**
     * Loads the art and fonts and puts up the main menu.
     */
    public void initialize() {
        ImageMaster.initialize();
        FontHelper.initialize();
        mainMenuScreen = new MainMenuScreen();
        mode = GameMode.CHAR_SELECT;
    }

    public void update() {
        // Input is polled before either mode updates, so both see this frame's clicks.
        InputHelper.update();
        if (mode == GameMode.GAMEPLAY) {
            AbstractDungeon.update();
        } else {
            mainMenuScreen.update();
        }
    }

    @Override
    public void render() {
        // Logic runs inside render, once per frame, so the draw that follows shows this frame's
        // state.
        update();
        // Shake moves the camera before its combined matrix is copied into the batch, so the
        // offset shows this frame.
        screenShake.update(this.camera);
        Gdx.gl.glClearColor(0.1F, 0.09F, 0.08F, 1.0F);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        this.sb.setProjectionMatrix(this.camera.combined);
        this.sb.begin();
        // mode is read again here because update may have changed it during this frame.
        if (mode == GameMode.GAMEPLAY) {
            AbstractDungeon.render(this.sb);
        } else {
            mainMenuScreen.render(this.sb);
        }
        this.sb.end();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        this.sb.dispose();
    }
}
