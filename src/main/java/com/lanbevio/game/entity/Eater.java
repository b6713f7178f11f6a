/*
 * Drives a frog enemy fixed at an anchor body that watches the player's body. The constructor
 * starts the idle animation and registers listeners that set eaten and dead on the frog's events.
 * eat plays the eat track once and marks the player eaten through the player body's k() value.
 * update keeps the actor offset from the anchor and plays the crying track once when the player's
 * scaled d passes the anchor's.
 */
package com.lanbevio.game.entity;

import com.a.a.ab;
import com.a.a.ae;
import com.a.a.af;
import com.a.a.o;
import com.a.a.t;
import com.a.a.y;
import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Assets;

public final class Eater {

    Body player;
    Body anchor;

    float width, height;
    boolean eaten;
    boolean dead;
    boolean finished;
    boolean cried;

    int maxHealth = 100;

    private ae renderer;
    private ab actor;
    private t skeleton;
    private o state;

    public Eater(Body body, Body playerBody) {

        player = playerBody;
        anchor = body;

        width = 80;
        height = 90;

        renderer = new ae();
        actor = new ab(Assets.INSTANCE.frogAnimation);
        actor.a(0);
        actor.b(-200);
        actor.a();

        skeleton = new t(Assets.INSTANCE.frogAnimation);
        state = new o(skeleton);
        actor.a((af) Assets.INSTANCE.frogAnimation.a().c());
        state.a("idle", true);
        state.b(1.2f);

        y eatenEvent = Assets.INSTANCE.frogAnimation.e("eaten");
        state.a(new EatenListener(this, eatenEvent));

        y deadEvent = Assets.INSTANCE.frogAnimation.e("dead");
        state.a(new DeadListener(this, deadEvent));
    }

    public final void eat() {

        // finished guards the setup, so only the first call switches the track and marks the
        // player eaten; later calls change nothing.
        if(!finished) {
            state.a();
            actor.b();

            state.a("eat", false);
            state.b(1f);

            ((Player)(player.k())).eaten = true;
        }
        finished = true;
    }

    public final void update(float dt) {

        state.a(dt);
        state.a(actor);
        actor.a();

        if(actor != null && anchor != null) {

            // Offsets are applied after scaling by 100. For example, an anchor d of 2 places the
            // actor at 260, and an e of 1 at 65.
            actor.a((anchor.b().d * 100) + 60);
            actor.b((anchor.b().e * 100) - 35);

            // the player got past: play the crying animation once
            if ((player.b().d * 100) > (anchor.b().d * 100) && !cried) {

                // cried is set right after, so the crying track starts only once even if the
                // player stays past the anchor. For example, player 310 against anchor 300
                // triggers it.
                state.a();
                actor.b();
                state.a("crying", false);
                state.b(1.5f);
                cried = true;
            }
        }
    }

    public final void draw(final u batch) {
        batch.begin();
        renderer.a(batch, actor);
        batch.end();
    }

    public final float getX() {

        // The anchor's scaled d minus half of width 80. For example, d of 2 gives 200 − 40 = 160.
        return (anchor.b().d * 100) - (width / 2);

    }
}
