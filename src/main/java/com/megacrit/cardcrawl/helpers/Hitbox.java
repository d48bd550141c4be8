/*
 * Keeps a rectangle by both its bottom-left corner and its centre, and each frame works out hover
 * and click state from InputHelper's mouse fields. Because update reads those fields, it has to
 * run after InputHelper.update in the same frame.
 */
package com.megacrit.cardcrawl.helpers;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Screen rectangle that tracks the mouse. clicked is set when a press that started on it
 * (clickStarted) is released on it.
 */
public class Hitbox {
    public float x;
    public float y;
    public float width;
    public float height;
    public float cX;
    public float cY;
    public boolean hovered = false;
    public boolean justHovered = false;
    public boolean clickStarted = false;
    public boolean clicked = false;

    public Hitbox(float width, float height) {
        // Starts far off-screen, so it can't be hovered until move places it.
        this(-10000.0F, -10000.0F, width, height);
    }

    public Hitbox(float x, float y, float width, float height) {
        this.width = width;
        this.height = height;
        move(x + width / 2.0F, y + height / 2.0F);
    }

    /**
     * Derives the corner from the centre. A later change to width or height leaves x and y stale
     * until the next move.
     */
    public void move(float cX, float cY) {
        this.cX = cX;
        this.cY = cY;
        this.x = cX - this.width / 2.0F;
        this.y = cY - this.height / 2.0F;
    }

    public void update() {
        boolean wasHovered = this.hovered;
        // Strict comparisons leave the edge pixels outside the box.
        this.hovered = InputHelper.mX > this.x && InputHelper.mX < this.x + this.width
                && InputHelper.mY > this.y && InputHelper.mY < this.y + this.height;
        this.justHovered = this.hovered && !wasHovered;
        // clicked changes only when a press was marked as started. It is then set to whether the
        // release landed on the box, and the mark is cleared.
        if (this.clickStarted && InputHelper.justReleasedClickLeft) {
            this.clicked = this.hovered;
            this.clickStarted = false;
        }
    }

    public boolean intersects(Hitbox other) {
        // Strict comparisons mean boxes that only touch at an edge, such as one ending at x 100
        // and one starting there, do not intersect.
        return this.x < other.x + other.width && other.x < this.x + this.width
                && this.y < other.y + other.height && other.y < this.y + this.height;
    }

    /**
     * Draws the outline in the batch's current colour.
     */
    public void render(SpriteBatch sb) {
        // Four 2-pixel strips run just inside the edges.
        sb.draw(ImageMaster.WHITE_SQUARE, this.x, this.y, this.width, 2.0F);
        sb.draw(ImageMaster.WHITE_SQUARE, this.x, this.y + this.height - 2.0F, this.width, 2.0F);
        sb.draw(ImageMaster.WHITE_SQUARE, this.x, this.y, 2.0F, this.height);
        sb.draw(ImageMaster.WHITE_SQUARE, this.x + this.width - 2.0F, this.y, 2.0F, this.height);
    }
}
