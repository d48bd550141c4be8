/*
 * Holds an event's name, description texts and option labels.
 */
package com.megacrit.cardcrawl.localization;

public class EventStrings {
    public String NAME;
    public String[] DESCRIPTIONS;
    public String[] OPTIONS;
}
