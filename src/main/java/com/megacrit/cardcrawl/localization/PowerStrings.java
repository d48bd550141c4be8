/*
 * Holds a power's name and description texts.
 */
package com.megacrit.cardcrawl.localization;

public class PowerStrings {
    public String NAME;
    public String[] DESCRIPTIONS;
}
