package com.megacrit.cardcrawl.helpers;

import com.megacrit.cardcrawl.potions.AbstractPotion;
import com.megacrit.cardcrawl.potions.GoopTonic;

public class PotionHelper {
    /**
     * The game holds one potion, so every pick is a new Goop Tonic.
     */
    public static AbstractPotion getRandomPotion() {
        // Each call builds a new instance, so no two callers share one.
        return new GoopTonic();
    }
}
