/*
 * A Creature built on a body whose sprite starts on the first apple frame, sized 34 by 44.
 */
package com.lanbevio.game.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Assets;

public final class Bat extends Creature {

    public Bat(Body body) {

        super(body);
        sprite.setRegion(Assets.INSTANCE.apples.appleFrames[0]);
        width = 34;
        height = 44;
    }
}
