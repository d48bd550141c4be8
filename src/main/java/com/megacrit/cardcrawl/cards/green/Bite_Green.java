/*
 * Green special attack costing 1 that deals 7 damage, or 10 once upgraded, through the base card's
 * use, and then heals the player for a third of that damage.
 */
package com.megacrit.cardcrawl.cards.green;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class Bite_Green extends AbstractCard {
    public static final String ID = "Bite_G";
    /**
     * Looked up once when the class loads, so the language pack must be ready before Bite_Green is
     * first used.
     */
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);

    public Bite_Green() {
        super(ID, cardStrings.NAME, "green/attack/bite", "green/attack/bite", 1, cardStrings.DESCRIPTION,
                CardType.ATTACK, CardColor.GREEN, CardRarity.SPECIAL, CardTarget.ENEMY, 0);
        this.baseDamage = 7;
    }

    /**
     * Heals the player by a third of the damage, rounded down, after the hit.
     */
    public void use(AbstractPlayer p, AbstractMonster m) {
        super.use(p, m);
        // Reads damage as super.use just recalculated it, so 7 heals 2 and 10 heals 3; the heal
        // happens now, while the hit still waits in the queue.
        p.heal(this.damage / 3);
    }

    public AbstractCard makeCopy() {
        return new Bite_Green();
    }

    public void upgrade() {
        if (!this.upgraded) {
            upgradeName();
            upgradeDamage(3);
        }
    }
}
