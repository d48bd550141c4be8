/*
 * Colorless rare attack costing 2 that deals 18 damage through the base card's use.
 */
package com.megacrit.cardcrawl.cards.colorless;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;

public class CupCrusher extends AbstractCard {
    public static final String ID = "Cup Crusher";
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);

    public CupCrusher() {
        super(ID, cardStrings.NAME, "colorless/attack/cupCrusher", "colorless/attack/cupCrusher", 2, cardStrings.DESCRIPTION,
                CardType.ATTACK, CardColor.COLORLESS, CardRarity.RARE, CardTarget.ENEMY, 0);
        this.baseDamage = 18;
    }

    public AbstractCard makeCopy() {
        return new CupCrusher();
    }

    public void upgrade() {
        if (!this.upgraded) {
            // Adds 3, taking damage from 18 to 21; the upgraded flag set by upgradeName keeps a
            // second call from adding again.
            upgradeName();
            upgradeDamage(3);
        }
    }
}
