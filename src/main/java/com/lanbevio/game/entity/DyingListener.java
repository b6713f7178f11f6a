/*
 * Player registers this listener with the grasshopper's dead event. A matching entry, compared by
 * reference, sets the player's eaten flag, and Player.draw then skips rendering.
 */
package com.lanbevio.game.entity;

import com.a.a.q;
import com.a.a.x;
import com.a.a.y;

final class DyingListener extends q {

    final Player owner;
    private final y event;

    DyingListener(Player owner, y event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void a(final x entry) {
        if(entry.a() == event) {
            owner.eaten = true;
        }
    }
}
