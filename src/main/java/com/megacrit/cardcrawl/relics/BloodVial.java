/*
 * A common relic whose text is its first description.
 */
package com.megacrit.cardcrawl.relics;

public class BloodVial extends AbstractRelic {
    public static final String ID = "Blood Vial";

    public BloodVial() {
        super(ID, "bloodVial.png", RelicTier.COMMON, LandingSound.CLINK);
    }

    @Override
    public String getUpdatedDescription() {
        return DESCRIPTIONS[0];
    }

    @Override
    public AbstractRelic makeCopy() {
        return new BloodVial();
    }
}
