/*
 * Drives one enemy that is either a chicken or a duck, picked at random when it is built, pairing
 * a body with a skeletal animation. The constructor picks the animation data from that flag and
 * registers listeners for its dead event and, for chickens, its catch event. Each update copies
 * the body's readings, scaled by 100, to the actor, steps the animation and, while alive, turns
 * around when the body stops. attack and die switch the track and play that kind's sound, and the
 * package-visible flags are shared with the listeners.
 */
package com.lanbevio.game.entity;

import com.a.a.ab;
import com.a.a.ae;
import com.a.a.af;
import com.a.a.o;
import com.a.a.t;
import com.a.a.y;
import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.AudioManager;

public final class Chaser {

    boolean attacking;
    boolean stunned;
    boolean idle;
    boolean dead;
    boolean caught;
    boolean chasing;
    /**
     * Toggled by update whenever body.d().d is zero while the chaser is not attacking. walkingLeft
     * and walkingRight record which way the last push went, so each turn pushes only once.
     */
    Boolean facingLeft = false;
    boolean walkingRight = false;
    boolean walkingLeft = true;

    int health = 100;
    /**
     * True selects the duck animation and sound, false the chicken ones; only chickens get a
     * CatchListener.
     */
    boolean aggressive = MathUtils.randomBoolean();

    Player target;

    /**
     * Starts at 100 and changes sign at every turn in update, for example 100, then -100, then
     * 100.
     */
    float velocityX;
    /**
     * In update, offsetY/6 (about 33.3 for 200) is subtracted from the scaled second coordinate.
     */
    float offsetY;

    Body body;
    private ae renderer;
    private ab actor;
    private t skeleton;
    private o state;

    public Chaser(Body body, Player player) {

        target = player;

        velocityX = 100;
        offsetY = 200;

        renderer = new ae();
        // All three branches below key off the same aggressive flag, so actor, skeleton and state
        // always use one animation set.
        if(!aggressive) {
            actor = new ab(Assets.INSTANCE.chickenAnimation);
        } else {
            actor = new ab(Assets.INSTANCE.duckAnimation);
        }

        actor.a();
        if(!aggressive) {
            skeleton = new t(Assets.INSTANCE.chickenAnimation);
        } else {
            skeleton = new t(Assets.INSTANCE.duckAnimation);
        }
        state = new o(skeleton);
        if(!aggressive) {
            actor.a((af) Assets.INSTANCE.chickenAnimation.a().c());
        } else {
            actor.a((af) Assets.INSTANCE.duckAnimation.a().c());
        }
        state.a("run", true);
        actor.a(true);
        actor.a(0);
        actor.b(-2000);

        // The death event is looked up in the data this chaser plays.
        y deathEvent = (aggressive ? Assets.INSTANCE.duckAnimation : Assets.INSTANCE.chickenAnimation).e("dead");
        state.a(new DeathListener(this, deathEvent));

        if(!aggressive) {
            y catchEvent = Assets.INSTANCE.chickenAnimation.e("catch");
            state.a(new CatchListener(this, catchEvent));
        }

        this.body = body;
    }

    public final void attack() {

        // The track switch and sound run only when an attack begins; repeated calls while
        // attacking only rewrite the flags.
        if(!attacking) {

            // face the target before attacking
            if (!chasing) {

                // Outside a chase, actor.a(false) is applied when the target's d is below the
                // body's and actor.e() is true, and actor.a(true) when it is above and actor.e()
                // is false. Equal values, or an actor already matching, change nothing.
                if (target.getPosition().d < body.b().d && !actor.e()) {
                } else if (target.getPosition().d < body.b().d && actor.e()) {
                    actor.a(false);
                } else if (target.getPosition().d > body.b().d && actor.e()) {

                } else if (target.getPosition().d > body.b().d && !actor.e()) {
                    actor.a(true);
                }
            }

            // state.a() and actor.b() run before every new track here, in die and in Player's
            // actions.
            state.a();
            actor.b();

            state.a("attack", false);
            state.b(1.2f);

            // The attack starts by calling body.b(0f, 0f), the same call update makes each frame
            // once dead.
            body.b(0f, 0f);

            if(!aggressive) {
                AudioManager.INSTANCE.playSound(Assets.INSTANCE.sounds.chickenSound);
            }
            else {
                AudioManager.INSTANCE.playSound(Assets.INSTANCE.sounds.duckSound);
            }
        }
        // These flags are written on every call, so an attack always clears stunned and dead.
        idle = false;
        attacking = true;
        stunned = false;
        dead = false;
    }

    public final void update(float dt) {

        if(actor != null && body != null) {
            // Body readings are multiplied by 100 for the actor. For example, e of 3 with offsetY
            // 200 gives 300 − 33.3 = 266.7.
            actor.a(body.b().d * 100);
            actor.b(body.b().e * 100 - offsetY / 6);
        }

        // state is stepped by dt and applied to the actor before actor.a(). update must not run
        // after dispose, which sets state and actor to null.
        state.a(dt);
        state.a(actor);
        actor.a();

        if(!dead) {

            if (body != null) {

                // turn around once the body has come to a stop
                if (body.d().d == 0 && !attacking) {
                    facingLeft = !facingLeft;

                    if (facingLeft) {
                        actor.a(true);
                    } else {
                        actor.a(false);
                    }
                }

                // Trace from the start values: facingLeft is false and walkingLeft is true, so the
                // first live update takes the else branch. It pushes -0.5 unless attacking, swaps
                // the walking flags and turns velocityX from 100 to -100.
                if (facingLeft) {

                    if (walkingRight) {

                        if (!attacking) {
                            body.b(0.5f, 0);
                        }

                        walkingRight = false;
                        walkingLeft = true;

                        velocityX = -velocityX;
                    }
                } else {

                    if (walkingLeft) {
                        if (!attacking) {
                            body.b(-0.5f, 0);
                        }

                        walkingLeft = false;
                        walkingRight = true;

                        velocityX = -velocityX;
                    }
                }
            }
        }

        else {
            // Once dead, every update calls body.b(0f, 0f) in place of the turning logic.
            body.b(0f, 0f);
        }
    }

    /**
     * begin and end are called here, so each entity draws in its own batch pair.
     */
    public final void draw(final u batch) {
        batch.begin();
        renderer.a(batch, actor);
        batch.end();
    }

    public final void die() {

        // The dead track and sound start only on the first call; the flag writes below happen
        // every time.
        if(!dead) {
            state.a();
            actor.b();

            state.a("dead", false);
            state.b(1.5f);

            if(!aggressive) {
                AudioManager.INSTANCE.playSound(Assets.INSTANCE.sounds.chickenSound);
            }
            else {
                AudioManager.INSTANCE.playSound(Assets.INSTANCE.sounds.duckSound);
            }
        }
        stunned = false;
        attacking = false;
        idle = false;
        dead = true;
    }

    public final Body getBody() {
        return body;
    }

    public final boolean isCaught() {
        return caught;
    }

    /**
     * Read from the actor, so getX fails after dispose.
     */
    public final float getX() {
        return actor.f();
    }

    /**
     * Drops the animation objects but keeps body, so getBody still works afterwards.
     */
    public final void dispose() {

        actor = null;
        renderer = null;
        state = null;
        skeleton = null;
    }
}
