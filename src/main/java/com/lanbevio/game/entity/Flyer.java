/*
 * Moves a bluebird actor back and forth between turn points 200 beyond either side of a width,
 * starting beyond one side picked at random. Each update rolls a number; once a roll of 29 hits,
 * the actor is placed at posX and posY, and before that it is parked at -1000, -500. Crossing a
 * turn point flips movingRight, sets the actor to match and picks a new posY from 400 to 450. posX
 * then moves by speedRight or speedLeft.
 */
package com.lanbevio.game.entity;

import com.a.a.ab;
import com.a.a.ae;
import com.a.a.af;
import com.a.a.o;
import com.a.a.t;
import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.math.MathUtils;
import com.lanbevio.game.assets.Assets;

public final class Flyer {

    Boolean paused = false;
    float screenWidth;
    float spriteX;
    float spriteY;
    int speedRight;
    int speedLeft;
    boolean movingRight;
    int posX;
    int posY;
    int spawnSide;
    int roll;
    boolean engaged;
    boolean landed = false;
    boolean facingRight = true;
    int health = 100;
    private ae renderer;
    private ab actor;
    private t skeleton;
    private o animationState;

    public Flyer(float startX, int xRight, int xLeft) {
        // startX serves as the right bound; the bird turns once posX exceeds startX + 200.
        screenWidth = startX;
        spriteX = 100;
        spriteY = 100;
        // Both speeds are added to posX as they are, so leftward motion needs a negative xLeft.
        speedRight = xRight;
        speedLeft = xLeft;

        renderer = new ae();
        actor = new ab(Assets.INSTANCE.bluebirdAnimation);

        // start off screen on a random side
        spawnSide = MathUtils.random(1, 2);

        // Side 1 starts at -300 and side 2 at startX + 300, for example 1100 for 800. Both lie
        // beyond a turn point, so the first update sets the direction and replaces posY 350.
        if (spawnSide == 1) {
            posX = -300;
            posY = 350;
        }
        if (spawnSide == 2) {
            posX = (int) (300 + startX);
            posY = 350;
        }

        actor.a();
        skeleton = new t(Assets.INSTANCE.bluebirdAnimation);
        animationState = new o(skeleton);
        actor.a((af) Assets.INSTANCE.bluebirdAnimation.a().c());
        animationState.a("fly", true);
        actor.a(true);
        actor.a(-400);
    }

    public final void update(float dt) {

        // once a random roll hits, the flyer stays engaged and shows on screen
        roll = MathUtils.random(1, 100);
        // Each update has a 1 in 100 chance of engaging, and nothing here clears engaged once it
        // is set.
        if (roll == 29) {
            engaged = true;
        }

        if (engaged) {
            if (actor != null) {
                actor.a(posX);
                actor.b(posY);
            }
        }
        else {
            actor.a(-1000);
            actor.b(-500);
        }

        if (posX < -200) {
            movingRight = true;
            actor.a(false);
            posY = MathUtils.random(400, 450);
        }
        else if (posX > screenWidth + 200) {
            movingRight = false;
            actor.a(true);
            posY = MathUtils.random(400, 450);
        }

        // movingRight keeps its value between turns, so the bird crosses the whole span before
        // reversing.
        if(movingRight) {
            posX = posX + speedRight;
        } else {
            posX = posX + speedLeft;
        }

        animationState.a(dt);
        animationState.a(actor);
        actor.a();
    }

    public final void draw(final u batch) {
        batch.begin();
        renderer.a(batch, actor);
        batch.end();
    }
}
