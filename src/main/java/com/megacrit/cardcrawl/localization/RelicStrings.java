/*
 * Holds a relic's name and description texts.
 */
package com.megacrit.cardcrawl.localization;

public class RelicStrings {
    public String NAME;
    public String[] DESCRIPTIONS;
}
