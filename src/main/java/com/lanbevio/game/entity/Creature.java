package com.lanbevio.game.entity;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.physics.box2d.Body;

/**
 * A sprite that sits on a physics body; width and height are in pixels, the body in world units.
 */
public abstract class Creature {

	protected Body body;
	protected Sprite sprite = new Sprite();
	protected float width, height;

	public Creature(Body body) {
		this.body = body;
	}

	/** Left edge in pixels. */
	public float getX() {
		// 100 pixels per world unit, minus half the width: 1.5 with width 40 gives 150 - 20 = 130.
		return body.b().d * 100 - width / 2;
	}

	/** A creature that sits still has nothing to update; draw reads the body. */
	public void update(float dt) {
	}

	public void draw(Batch batch) {
		// Begins and ends its own batch, so callers must not have it begun.
		batch.begin();
		batch.draw(sprite, getX(), body.b().e * 100 - height / 2, width, height);
		batch.end();
	}

	public void dispose() {
		sprite = null;
	}
}
