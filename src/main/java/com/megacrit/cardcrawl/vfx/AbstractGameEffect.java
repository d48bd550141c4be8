package com.megacrit.cardcrawl.vfx;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Something shown for a while; the loop updates and draws it until it is done.
 */
public abstract class AbstractGameEffect {
    protected float duration;
    public boolean isDone = false;

    protected AbstractGameEffect(float duration) {
        this.duration = duration;
    }

    public void update() {
        this.duration -= Gdx.graphics.getDeltaTime();
        // The test is strictly below zero, so an effect lives at least its full duration. isDone
        // never goes back to false.
        if (this.duration < 0.0F) {
            this.isDone = true;
        }
    }

    public abstract void render(SpriteBatch sb);
}
