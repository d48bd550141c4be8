package com.megacrit.cardcrawl.gashapon;

import java.util.ArrayList;

/**
 * A content a machine may hold, with its share of the rolls.
 */
public class GashaponType {
    public GashaponRoom.GashaContent content;
    public float weight;

    public GashaponType(GashaponRoom.GashaContent content, float weight) {
        this.content = content;
        this.weight = weight;
    }

    /**
     * Scales the weights so that they sum to 1.
     */
    public static void normalizeWeights(ArrayList<GashaponType> types) {
        // All-zero weights make every weight NaN. Weights of 2, 1 and 1 become 0.5, 0.25 and 0.25.
        float total = 0.0F;
        for (GashaponType t : types) {
            total += t.weight;
        }
        for (GashaponType t : types) {
            t.weight /= total;
        }
    }

    /**
     * Walks the cumulative weights and returns the first content whose sum passes roll (0 to 1).
     */
    public static GashaponRoom.GashaContent roll(ArrayList<GashaponType> types, float roll) {
        float sum = 0.0F;
        for (GashaponType t : types) {
            sum += t.weight;
            // Strict less-than, so a roll exactly on a boundary goes to the next content. With
            // 0.5, 0.25, 0.25, a roll of 0.5 picks the second.
            if (roll < sum) {
                return t.content;
            }
        }
        // Reached when rounding leaves the sum just under the roll. An empty list throws here.
        return types.get(types.size() - 1).content;
    }
}
