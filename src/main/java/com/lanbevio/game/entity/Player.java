/*
 * Controls the grasshopper character: a body paired with a skeletal animation whose track follows
 * the action methods run, jump, doubleJump, idle, die and fall. Each action restarts its track
 * only when its own flag was clear, then sets that flag and clears the other action flags.
 * Repeated per-frame calls therefore keep a track playing and do not restart it. update copies the
 * body's readings, scaled by 100, to the actor and steps the animation. draw skips the actor once
 * eaten is set, either by Eater.eat or by the dead-event listener.
 */
package com.lanbevio.game.entity;

import com.a.a.ab;
import com.a.a.ae;
import com.a.a.af;
import com.a.a.o;
import com.a.a.t;
import com.a.a.y;
import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.AudioManager;

public final class Player {

    boolean hit;
    boolean running;
    boolean jumping;
    boolean doubleJumping;
    boolean idling;
    boolean dead;
    boolean eaten;

    /**
     * Set to 120 when idle is entered and lowered by one on every idle call, the first included.
     * It therefore counts calls, reading 119 right after entry.
     */
    int idleTimer = 0;

    float height;
    float offsetY;
    Body body;
    private ae renderer;
    private ab actor;
    private t skeleton;
    private o state;

    /**
     * Leaves body, actor and state null, so update, draw and the actions work only on instances
     * built with a body.
     */
    public Player() {}

    public Player(Body playerBody) {

        height = 100;
        // update subtracts offsetY/4.5, about 44.4. For example, a body e of 3 places the actor at
        // 300 − 44.4 = 255.6.
        offsetY = 200;
        body = playerBody;
        renderer = new ae();
        actor = new ab(Assets.INSTANCE.grasshopperAnimation);
        actor.a(-400);
        actor.b(-400);
        actor.a();

        skeleton = new t(Assets.INSTANCE.grasshopperAnimation);
        state = new o(skeleton);
        actor.a((af) Assets.INSTANCE.grasshopperAnimation.a().c());
        state.a("run", true);

        // The listener sets eaten when the dead event fires, so a dying player stops being drawn
        // once the animation reaches that event.
        y deathEvent = Assets.INSTANCE.grasshopperAnimation.e("dead");
        state.a(new DyingListener(this, deathEvent));
    }

    public final void run() {

        // Only a transition into running resets the track, so calling run every frame keeps the
        // loop going.
        if(!running) {
            state.a();
            actor.b();

            state.a("run", true);
            state.b(1f);
        }
        running = true;
        jumping = false;
        idling = false;
        dead = false;
        doubleJumping = false;
        hit = false;
    }

    public final void update(float dt) {

        if(actor != null) {
            actor.a(body.b().d * 100);
            actor.b((body.b().e * 100) - offsetY / 4.5f);
        }

        // The animation is stepped after the actor is placed, and it must not run after dispose
        // has nulled state and actor.
        state.a(dt);
        state.a(actor);
        actor.a();
    }

    /**
     * begin and end are called here, so draw must not be nested inside another batch pair.
     */
    public final void draw(final u batch) {
        batch.begin();
        // Once eaten is true, only the empty begin/end pair runs.
        if(!eaten) {
            renderer.a(batch, actor);
        }
        batch.end();
    }

    public final void jump() {

        // Setup runs only when a jump starts; repeated calls mid-jump leave the track alone.
        if(!jumping) {

            state.a();
            actor.b();

            state.a("jump", false);
            state.b(1f);
        }
        jumping = true;
        running = false;
        idling = false;
        dead = false;
        doubleJumping = false;
        hit = false;
    }

    public final void doubleJump() {

        // doubleJump clears jumping, so a later jump call restarts the jump track.
        if(!doubleJumping) {

            state.a();
            actor.b();

            state.a("double jump", false);
            state.b(1.5f);
        }
        jumping = false;
        running = false;
        idling = false;
        dead = false;
        doubleJumping = true;
        hit = false;
    }

    public final void idle() {

        // Entering idle resets the track, arms idleTimer and clears hit, while calls already
        // idling only count the timer down.
        if(!idling) {

            state.a();
            actor.b();

            state.a("idle", true);
            state.b(1.1f);
            idleTimer = 120;
            hit = false;
        }

        idleTimer--;
        idling = true;
        jumping = false;
        running = false;
        dead = false;
        doubleJumping = false;
    }

    public final void die() {

        // The sound plays and the music stops only on the first call, so repeated die calls each
        // frame do not replay the failure sound.
        if(!dead) {

            state.a();
            actor.b();

            state.a("dead", false);
            state.b(1f);

            AudioManager.INSTANCE.playSound(Assets.INSTANCE.sounds.failedSound);
            AudioManager.INSTANCE.stopMusic();
        }
        idling = false;
        jumping = false;
        running = false;
        dead = true;
        doubleJumping = false;
        hit = false;
    }

    /**
     * Runs the same steps as die: the dead track, the failure sound and stopped music, guarded by
     * the same dead flag.
     */
    public final void fall() {

        if(!dead) {

            state.a();
            actor.b();

            state.a("dead", false);
            state.b(1f);

            AudioManager.INSTANCE.playSound(Assets.INSTANCE.sounds.failedSound);
            AudioManager.INSTANCE.stopMusic();
        }
        idling = false;
        jumping = false;
        running = false;
        dead = true;
        doubleJumping = false;
        hit = false;
    }

    public final boolean isEaten() {
        return eaten;
    }

    public final boolean isDead() {
        return dead;
    }

    public final Body getBody() {
        return body;
    }

    public final Vector2 getPosition() {
        return body.b();
    }

    public final float getHeight() {
        return height;
    }

    /**
     * Keeps body, so getBody and getPosition still work, but update and draw need the nulled
     * fields.
     */
    public final void dispose() {

        actor = null;
        renderer = null;
        state = null;
        skeleton = null;
    }
}
