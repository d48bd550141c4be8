package com.megacrit.cardcrawl.potions;

import com.badlogic.gdx.graphics.Color;

/**
 * Stands in an empty potion slot.
 */
public class PotionPlaceholder extends AbstractPotion {
    public PotionPlaceholder() {
        // An alpha of 0.6 makes the empty slot a translucent grey.
        super("Empty Slot", new Color(0.3F, 0.3F, 0.3F, 0.6F));
    }
}
