package com.megacrit.cardcrawl.rooms;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.events.AbstractEvent;

import java.util.function.Supplier;

/**
 * Hosts one event, built only once the room is current, since events set up the dialogs and the
 * room as they are built.
 */
public class EventRoom extends AbstractRoom {
    private final Supplier<AbstractEvent> eventMaker;

    public EventRoom(Supplier<AbstractEvent> eventMaker) {
        // Starts as EVENT, so the proceed button stays hidden until the phase becomes COMPLETE.
        this.phase = RoomPhase.EVENT;
        this.mapSymbol = "?";
        this.eventMaker = eventMaker;
    }

    @Override
    public void onPlayerEntry() {
        // Each entry builds a new event. Until then event is null, so update and the render
        // methods must not run before this.
        this.event = this.eventMaker.get();
        this.event.onEnterRoom();
    }

    @Override
    public void update() {
        super.update();
        this.event.update();
    }

    @Override
    public void render(SpriteBatch sb) {
        // The event is drawn first so the player appears over it.
        this.event.render(sb);
        super.render(sb);
    }

    @Override
    public void renderAboveTopPanel(SpriteBatch sb) {
        this.event.renderAboveTopPanel(sb);
    }
}
