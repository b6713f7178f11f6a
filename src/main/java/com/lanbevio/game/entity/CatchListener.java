/*
 * Chaser registers this listener only for non-aggressive chasers, passing the owning chaser and
 * the catch event. Its handler calls entry.a() and discards the result.
 */
package com.lanbevio.game.entity;

import com.a.a.q;
import com.a.a.x;
import com.a.a.y;

final class CatchListener extends q {

    final Chaser owner;
    private final y event;

    CatchListener(Chaser owner, y event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void a(final x entry) {
        entry.a();
    }
}
