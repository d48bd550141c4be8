/*
 * Holds one card's name and description, read by LocalizedStrings.
 */
package com.megacrit.cardcrawl.localization;

public class CardStrings {
    public String NAME;
    public String DESCRIPTION;
}
