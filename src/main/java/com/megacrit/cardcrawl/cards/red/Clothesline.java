/*
 * Red common attack costing 2 that deals 12 damage through the base card's use.
 */
package com.megacrit.cardcrawl.cards.red;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;

public class Clothesline extends AbstractCard {
    public static final String ID = "Clothesline";
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);

    public Clothesline() {
        super(ID, cardStrings.NAME, "red/attack/clothesline", "red/attack/clothesline", 2, cardStrings.DESCRIPTION,
                CardType.ATTACK, CardColor.RED, CardRarity.COMMON, CardTarget.ENEMY, 0);
        this.baseDamage = 12;
    }

    public AbstractCard makeCopy() {
        return new Clothesline();
    }

    public void upgrade() {
        if (!this.upgraded) {
            // Adds 3, taking damage from 12 to 15; the upgraded flag set by upgradeName keeps a
            // second call from adding again.
            upgradeName();
            upgradeDamage(3);
        }
    }
}
