package com.lanbevio.game.core;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.graphics.h;

/**
 * Background band repeated across the screen that scrolls at a fraction of the camera's speed.
 */
public final class ParallaxLayer {

	private TextureRegion region;
	private final h camera;
	private final float factor, width;

	public ParallaxLayer(TextureRegion region, h camera, float factor, float width) {
		this.region = region;
		this.camera = camera;
		this.factor = factor;
		this.width = width;
	}

	public void draw(w batch) {
		batch.a();
		float x = -((camera.a.a * factor) % width);
		for (; x < 800; x += width) {
			batch.a(region, x, 0, width, 480);
		}
		batch.b();
	}

	public void dispose() {
		region = null;
	}
}
