/*
 * Plays sound effects by key, loading each sound only on the first request for that key and
 * reusing it from the map afterwards.
 */
package com.megacrit.cardcrawl.audio;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

import java.util.HashMap;

/**
 * Plays a sound effect by key from audio/sound/KEY.wav.
 */
public class SoundMaster {
    private final HashMap<String, Sound> sounds = new HashMap<>();

    public void play(String key) {
        this.sounds.computeIfAbsent(key, k -> Gdx.audio.newSound(Gdx.files.internal("audio/sound/" + k + ".wav"))).play();
    }
}
