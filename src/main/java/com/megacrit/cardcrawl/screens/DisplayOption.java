/*
 * A window size that sorts by width, then height.
 */
package com.megacrit.cardcrawl.screens;

/**
 * A window size; equal by size and ordered by width, then height.
 */
public class DisplayOption implements Comparable<DisplayOption> {
    public int width;
    public int height;

    public DisplayOption(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int compareTo(DisplayOption other) {
        if (this.width != other.width) {
            return Integer.compare(this.width, other.width);
        }
        // For example, 1280×720 sorts before 1920×1080, which sorts before 1920×1200.
        return Integer.compare(this.height, other.height);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DisplayOption && ((DisplayOption) o).width == this.width && ((DisplayOption) o).height == this.height;
    }

    @Override
    public int hashCode() {
        // Equal sizes always hash alike, so it agrees with equals.
        return this.width * 31 + this.height;
    }
}
