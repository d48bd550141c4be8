package com.megacrit.cardcrawl.unlock;

import java.util.ArrayList;

/**
 * Every relic and card of this game is unlocked from the start.
 */
public class UnlockTracker {
    /**
     * Both lists start empty and nothing in this class adds to them. markCardAsSeen does nothing.
     */
    public static ArrayList<String> lockedRelics = new ArrayList<>();
    public static ArrayList<String> lockedCards = new ArrayList<>();

    public static void markCardAsSeen(String key) {
    }
}
