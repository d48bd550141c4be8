/*
 * Defines the Silent player class: 70 max health, the THE_SILENT tag and a Strike_Green handed to
 * AbstractPlayer.
 */
package com.megacrit.cardcrawl.characters;

import com.megacrit.cardcrawl.cards.green.Strike_Green;

/**
 * Starts with five Strike_Greens.
 */
public class TheSilent extends AbstractPlayer {
    public TheSilent() {
        super("The Silent", PlayerClass.THE_SILENT, 70, new Strike_Green());
    }
}
