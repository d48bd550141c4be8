/*
 * Red uncommon attack costing 1 that deals 9 damage through the base card's use.
 */
package com.megacrit.cardcrawl.cards.red;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;

public class Dropkick extends AbstractCard {
    public static final String ID = "Dropkick";
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);

    public Dropkick() {
        super(ID, cardStrings.NAME, "red/attack/dropkick", "red/attack/dropkick", 1, cardStrings.DESCRIPTION,
                CardType.ATTACK, CardColor.RED, CardRarity.UNCOMMON, CardTarget.ENEMY, 0);
        this.baseDamage = 9;
    }

    public AbstractCard makeCopy() {
        return new Dropkick();
    }

    public void upgrade() {
        if (!this.upgraded) {
            upgradeName();
            // Adds 3, taking damage from 9 to 12; the upgraded flag set by upgradeName means a
            // repeat call adds nothing.
            upgradeDamage(3);
        }
    }
}
