/*
 * Blue character with 75 max health, placed by AbstractPlayer at a quarter of the screen width.
 */
package com.megacrit.cardcrawl.characters;

import com.megacrit.cardcrawl.cards.blue.Strike_Blue;

/**
 * Starts with five Strike_Blues.
 */
public class Crowbot extends AbstractPlayer {
    public Crowbot() {
        super("Crowbot", PlayerClass.CROWBOT, 75, new Strike_Blue());
    }
}
