/*
 * Holds a UI element's list of texts.
 */
package com.megacrit.cardcrawl.localization;

public class UIStrings {
    public String[] TEXT;
}
