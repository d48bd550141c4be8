/*
 * Red character with 80 max health, placed by AbstractPlayer at a quarter of the screen width.
 */
package com.megacrit.cardcrawl.characters;

import com.megacrit.cardcrawl.cards.red.Strike_Red;

/**
 * Starts with five Strike_Reds.
 */
public class Ironclad extends AbstractPlayer {
    public Ironclad() {
        super("Ironclad", PlayerClass.IRONCLAD, 80, new Strike_Red());
    }
}
