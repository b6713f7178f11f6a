package com.lanbevio.game.entity;

import com.a.a.q;
import com.a.a.x;
import com.a.a.y;

/**
 * Marks the chaser caught once its death event fires, so the level removes it.
 */
final class DeathListener extends q {

    final Chaser owner;
    private final y event;

    DeathListener(Chaser owner, y event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void a(final x entry) {
        // Reacts only to the event it was built with; other entries are ignored.
        if(entry.a() == event) {
            // Only sets the flag; the removal happens where caught is read.
            owner.caught = true;
        }
    }
}
