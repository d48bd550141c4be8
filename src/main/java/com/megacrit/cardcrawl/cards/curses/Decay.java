/*
 * Curse card with cost -2 and no target; canUse refuses it because of its CURSE type, and
 * canUpgrade reports false.
 */
package com.megacrit.cardcrawl.cards.curses;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;

public class Decay extends AbstractCard {
    public static final String ID = "Decay";
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);

    public Decay() {
        // baseDamage is left at -1, since the base class's use path is never reached for a card
        // that canUse refuses.
        super(ID, cardStrings.NAME, "curse/decay", "curse/decay", -2, cardStrings.DESCRIPTION,
                CardType.CURSE, CardColor.CURSE, CardRarity.CURSE, CardTarget.NONE, 0);
    }

    public AbstractCard makeCopy() {
        return new Decay();
    }

    /**
     * Curses cannot be upgraded.
     */
    public void upgrade() {
    }
}
