package com.megacrit.cardcrawl.relics;

public class ChampionsBelt extends AbstractRelic {
    /**
     * Key of this relic in the language file.
     */
    public static final String ID = "Champion Belt";

    public ChampionsBelt() {
        super(ID, "championBelt.png", RelicTier.UNCOMMON, LandingSound.CLINK);
    }

    @Override
    public String getUpdatedDescription() {
        return DESCRIPTIONS[0];
    }

    @Override
    public AbstractRelic makeCopy() {
        return new ChampionsBelt();
    }
}
