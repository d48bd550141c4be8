package com.megacrit.cardcrawl.audio;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;

/**
 * Loops one music track by key from audio/music/KEY.wav, replacing the one before.
 */
public class MusicMaster {
    private Music current;

    public void playTempBGM(String key) {
        // The old track is disposed before the new one loads, so only one track is held at a time.
        if (this.current != null) {
            this.current.dispose();
        }
        this.current = Gdx.audio.newMusic(Gdx.files.internal("audio/music/" + key + ".wav"));
        this.current.setLooping(true);
        this.current.play();
    }
}
