/*
 * Blue basic attack costing 1 that deals 6 damage through the base card's use.
 */
package com.megacrit.cardcrawl.cards.blue;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;

public class Strike_Blue extends AbstractCard {
    public static final String ID = "Strike_B";
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);

    public Strike_Blue() {
        super(ID, cardStrings.NAME, "blue/attack/strike", "blue/attack/strike", 1, cardStrings.DESCRIPTION,
                CardType.ATTACK, CardColor.BLUE, CardRarity.BASIC, CardTarget.ENEMY, 0);
        this.baseDamage = 6;
    }

    public AbstractCard makeCopy() {
        return new Strike_Blue();
    }

    public void upgrade() {
        if (!this.upgraded) {
            upgradeName();
            // Adds 3, taking damage from 6 to 9; the upgraded flag set by upgradeName means a
            // repeat call adds nothing.
            upgradeDamage(3);
        }
    }
}
