/*
 * Its constructor takes a position and a card but stores nothing, so instances hold no state.
 */
package com.megacrit.cardcrawl.rewards;

import com.megacrit.cardcrawl.cards.AbstractCard;

public class DEPRECATED_TreasureCard {
   public DEPRECATED_TreasureCard(float x, float y, AbstractCard c) {
   }
}
