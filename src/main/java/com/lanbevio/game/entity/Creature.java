package com.lanbevio.game.entity;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.physics.box2d.Body;

/**
 * A sprite that sits on a physics body; width and height are in pixels, the body in world units.
 */
public abstract class Creature {

	protected Body body;
	protected Sprite sprite = new Sprite();
	protected float width, height;
	private float x, y;

	public Creature(Body body) {
		this.body = body;
	}

	/** Left edge in pixels. */
	public float getX() {
		return body.b().d * 100 - width / 2;
	}

	public void update(float dt) {
		x = getX();
		y = body.b().e * 100 - height / 2;
	}

	public void draw(w batch) {
		batch.a();
		batch.a(sprite, x, y, width, height);
		batch.b();
	}

	public void dispose() {
		sprite = null;
	}
}
