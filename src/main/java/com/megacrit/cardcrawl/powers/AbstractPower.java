package com.megacrit.cardcrawl.powers;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.helpers.ImageMaster;

/**
 * A lasting effect on a creature. An amount of -1 means the power has no counter. The hooks do
 * nothing unless a power overrides them.
 */
public abstract class AbstractPower {
    public enum PowerType {
        BUFF, DEBUFF
    }

    public String name;
    public String ID;
    public AbstractCreature owner;
    public int amount;
    public String description;
    public Texture img;
    public PowerType type = PowerType.BUFF;
    public boolean isTurnBased = false;

    public void updateDescription() {
    }

    protected void loadRegion(String fileName) {
        // For example, fileName "x" loads images/powers/32/x.png. Powers using the same file share
        // one cached texture.
        this.img = ImageMaster.loadImage("images/powers/32/" + fileName + ".png");
    }

    public void onInitialApplication() {
    }

    public void atStartOfTurnPostDraw() {
    }

    /**
     * MonsterRoom passes true after the player's turn and false after the monsters' turn.
     */
    public void atEndOfTurn(boolean isPlayer) {
    }

    public void onRemove() {
    }
}
