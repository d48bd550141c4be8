/*
 * Colorless uncommon attack costing 1 that deals 10 damage through the base card's use.
 */
package com.megacrit.cardcrawl.cards.colorless;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;

public class ShellStrike extends AbstractCard {
    public static final String ID = "Shell Strike";
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);

    public ShellStrike() {
        super(ID, cardStrings.NAME, "colorless/attack/shellStrike", "colorless/attack/shellStrike", 1, cardStrings.DESCRIPTION,
                CardType.ATTACK, CardColor.COLORLESS, CardRarity.UNCOMMON, CardTarget.ENEMY, 0);
        this.baseDamage = 10;
    }

    public AbstractCard makeCopy() {
        return new ShellStrike();
    }

    public void upgrade() {
        if (!this.upgraded) {
            // Adds 3, taking damage from 10 to 13; the upgraded flag set by upgradeName keeps a
            // second call from adding again.
            upgradeName();
            upgradeDamage(3);
        }
    }
}
