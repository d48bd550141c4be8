/*
 * Curse card with cost -2 and no target; canUse refuses it because of its CURSE type, and
 * canUpgrade reports false.
 */
package com.megacrit.cardcrawl.cards.curses;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;

public class Regret extends AbstractCard {
    public static final String ID = "Regret";
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);

    public Regret() {
        // baseDamage is left at -1, since the base class's use path is never reached for a card
        // that canUse refuses.
        super(ID, cardStrings.NAME, "curse/regret", "curse/regret", -2, cardStrings.DESCRIPTION,
                CardType.CURSE, CardColor.CURSE, CardRarity.CURSE, CardTarget.NONE, 0);
    }

    public AbstractCard makeCopy() {
        return new Regret();
    }

    /**
     * Curses cannot be upgraded.
     */
    public void upgrade() {
    }
}
