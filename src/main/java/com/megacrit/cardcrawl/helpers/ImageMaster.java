package com.megacrit.cardcrawl.helpers;

import com.badlogic.gdx.graphics.Texture;

import java.util.HashMap;

public class ImageMaster {
    /**
     * Keyed by the exact path string, so two spellings of the same file load twice. Entries are
     * never removed.
     */
    private static final HashMap<String, Texture> loaded = new HashMap<>();
    public static Texture WHITE_SQUARE;
    public static Texture MAP_NODE_SHRINE;

    /**
     * Runs once the application has a GL context.
     */
    public static void initialize() {
        WHITE_SQUARE = loadImage("images/ui/whiteSquare.png");
        MAP_NODE_SHRINE = loadImage("images/ui/map/shrine.png");
    }

    /**
     * Each path is read once; later calls share the texture.
     */
    public static Texture loadImage(String path) {
        return loaded.computeIfAbsent(path, p -> {
            Texture t = new Texture(p);
            // The filter is set only on the first load of a path.
            t.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            return t;
        });
    }
}
