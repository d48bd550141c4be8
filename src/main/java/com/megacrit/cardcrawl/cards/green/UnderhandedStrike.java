/*
 * A green common attack card that can never be played from hand and acts only when the player
 * discards it manually. On that discard it picks a random living monster, works out damage against
 * it with the card's modifiers, and queues a vertical-slash hit for that amount.
 */
package com.megacrit.cardcrawl.cards.green;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class UnderhandedStrike extends AbstractCard {
    public static final String ID = "Underhanded Strike";
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    private static final int COST = -2;

    private static final int POOL = 1;

    public UnderhandedStrike() {
        super(ID, NAME, "green/attack/underhandedStrike", "green/attack/underhandedStrike",
                COST, DESCRIPTION, CardType.ATTACK, CardColor.GREEN, CardRarity.COMMON, CardTarget.NONE, POOL);
        baseDamage = 7;
    }

    public void use(AbstractPlayer p, AbstractMonster m) {
    }

    /**
     * Always refuses play, so the card's only effect comes through triggerOnManualDiscard. The
     * message is set on every check before returning false.
     */
    public boolean canUse(AbstractPlayer p, AbstractMonster m) {
        this.cantUseMessage = "I can't play this card";
        return false;
    }

    // Deals damage to a random monster when discarded by hand
    @Override
    public void triggerOnManualDiscard() {
        // When every monster is basically dead, no random target is drawn and nothing is queued.
        if (!AbstractDungeon.getMonsters().areMonstersBasicallyDead()) {
            AbstractMonster m = AbstractDungeon.getRandomMonster();
            // Recomputes this.damage against the chosen monster so its modifiers apply, since
            // use() does nothing for this card.
            this.calculateCardDamage(m);

            // addToTop makes the hit resolve before actions already waiting in the queue.
            AbstractDungeon.actionManager.addToTop(new DamageAction(m, new DamageInfo(AbstractDungeon.player, this.damage, this.damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_VERTICAL));
        }
    }

    public AbstractCard makeCopy() {
        return new UnderhandedStrike();
    }

    public void upgrade() {
        if (!upgraded) {
            this.upgradeName();
            // Raises base damage by 3, so 7 becomes 10.
            upgradeDamage(3);
        }

    }
}
