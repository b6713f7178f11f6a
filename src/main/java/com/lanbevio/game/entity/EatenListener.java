/*
 * Eater registers this listener with the frog's eaten event. When entry.a() is that same object,
 * compared by reference, the handler sets the eater's eaten flag.
 */
package com.lanbevio.game.entity;

import com.a.a.q;
import com.a.a.x;
import com.a.a.y;

final class EatenListener extends q {

    final Eater owner;
    private final y event;

    EatenListener(Eater owner, y event) {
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
