/*
 * Reads the language JSON from the classpath once, in the constructor, and splits its sections
 * into maps from id to string holders. The getters then only look ids up.
 */
package com.megacrit.cardcrawl.localization;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * Every text the game reads, loaded from the language file on the classpath so that it is there
 * before any application starts.
 */
public class LocalizedStrings {
    private static final String PATH = "/localization/eng.json";
    private final HashMap<String, CardStrings> cards;
    private final HashMap<String, PowerStrings> powers;
    private final HashMap<String, RelicStrings> relics;
    private final HashMap<String, EventStrings> events;
    private final HashMap<String, UIStrings> ui;

    @SuppressWarnings("unchecked")
    public LocalizedStrings() {
        JsonValue root;
        // try-with-resources closes the stream after the whole file has been read into a UTF-8
        // string.
        try (InputStream in = LocalizedStrings.class.getResourceAsStream(PATH)) {
            root = new JsonReader().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A read failure stops construction, so a half-built string set never exists.
            throw new IllegalStateException("Cannot read " + PATH, e);
        }
        Json json = new Json();
        // libGDX Json fills each holder by matching JSON keys to field names, so those keys must
        // be spelled like NAME and DESCRIPTIONS. The raw HashMap class is why unchecked warnings
        // are suppressed.
        this.cards = json.readValue(HashMap.class, CardStrings.class, root.get("cards"));
        this.powers = json.readValue(HashMap.class, PowerStrings.class, root.get("powers"));
        this.relics = json.readValue(HashMap.class, RelicStrings.class, root.get("relics"));
        this.events = json.readValue(HashMap.class, EventStrings.class, root.get("events"));
        this.ui = json.readValue(HashMap.class, UIStrings.class, root.get("ui"));
    }

    public CardStrings getCardStrings(String id) {
        // HashMap.get gives null for an id that is not in the file, and the same holds for each
        // getter below.
        return this.cards.get(id);
    }

    public PowerStrings getPowerStrings(String id) {
        return this.powers.get(id);
    }

    public RelicStrings getRelicStrings(String id) {
        return this.relics.get(id);
    }

    public EventStrings getEventString(String id) {
        return this.events.get(id);
    }

    public UIStrings getUIString(String id) {
        return this.ui.get(id);
    }
}
