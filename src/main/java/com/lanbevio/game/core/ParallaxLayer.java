/*
 * Draws one texture region tiled across an 800-by-480 area. The tiles are shifted by the camera x
 * scaled by factor, so the band moves slower than the camera when factor is below one.
 */
package com.lanbevio.game.core;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Background band repeated across the screen that scrolls at a fraction of the camera's speed.
 */
public final class ParallaxLayer {

	private TextureRegion region;
	private final OrthographicCamera camera;
	private final float factor, width;

	public ParallaxLayer(TextureRegion region, OrthographicCamera camera, float factor, float width) {
		this.region = region;
		this.camera = camera;
		this.factor = factor;
		this.width = width;
	}

	public void draw(Batch batch) {
		// Begins and ends its own batch, so the caller must not already have the batch begun.
		batch.begin();
		// Worked example: camera x 500, factor 0.5 and width 300 give a start of -(250 % 300) =
		// -250. Tiles then go at -250, 50, 350 and 650, covering the screen up to 800. width must
		// be above zero for the loop to advance.
		float x = -((camera.position.x * factor) % width);
		for (; x < 800; x += width) {
			batch.draw(region, x, 0, width, 480);
		}
		batch.end();
	}

	public void dispose() {
		region = null;
	}
}
