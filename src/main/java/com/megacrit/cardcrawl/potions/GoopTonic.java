/*
 * A potion drawn as a green flask.
 */
package com.megacrit.cardcrawl.potions;

import com.badlogic.gdx.graphics.Color;

public class GoopTonic extends AbstractPotion {
    public GoopTonic() {
        super("Goop Tonic", new Color(0.3F, 0.8F, 0.4F, 1.0F));
    }
}
