/*
 * Shakes the camera along one axis for a set time. shake sets the amplitude, duration and axis,
 * and update must run every frame. Each frame it recentres the camera on the screen and adds a
 * random offset while time remains.
 */
package com.megacrit.cardcrawl.helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.megacrit.cardcrawl.core.Settings;

/**
 * Jolts the camera for a while.
 */
public class ScreenShake {
    public enum ShakeIntensity {
        HIGH(20.0F);

        private final float pixels;

        ShakeIntensity(float pixels) {
            this.pixels = pixels;
        }
    }

    public enum ShakeDur {
        SHORT(0.3F);

        private final float seconds;

        ShakeDur(float seconds) {
            this.seconds = seconds;
        }
    }

    private float timer = 0.0F;
    private float pixels;
    private boolean vertical;

    public void shake(ShakeIntensity intensity, ShakeDur dur, boolean vertical) {
        // HIGH at scale 1.0 gives offsets of up to 20 pixels either way. A second call replaces
        // the first shake.
        this.pixels = intensity.pixels * Settings.scale;
        this.timer = dur.seconds;
        this.vertical = vertical;
    }

    public void update(OrthographicCamera camera) {
        float offset = 0.0F;
        if (this.timer > 0.0F) {
            this.timer -= Gdx.graphics.getDeltaTime();
            offset = MathUtils.random(-this.pixels, this.pixels);
        }
        // The camera is recentred every frame, so it settles back once the timer runs out.
        camera.position.set(Settings.WIDTH / 2.0F + (this.vertical ? 0.0F : offset), Settings.HEIGHT / 2.0F + (this.vertical ? offset : 0.0F), 0.0F);
        camera.update();
    }
}
