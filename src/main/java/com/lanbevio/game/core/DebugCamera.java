package com.lanbevio.game.core;

import com.badlogic.gdx.graphics.OrthographicCamera;

/**
 * Orthographic camera whose position is kept inside a bounded area once bounds are set.
 */
public final class DebugCamera extends OrthographicCamera {

	private float boundsWidth, boundsHeight;

	public void setViewport(float width, float height) {
		setToOrtho(width, height);
	}

	public void setBounds(float width, float height) {
		boundsWidth = width;
		boundsHeight = height;
	}

	public void setPosition(float x, float y) {
		// Zero bounds, the default, leave the position unclamped.
		if (boundsWidth > 0) {
			// With an 800-wide viewport and bounds of 2000, x stays in 400..1600. If the bounds
			// are smaller than the viewport, the centre stays at half the viewport.
			x = Math.max(viewportWidth / 2, Math.min(x, boundsWidth - viewportWidth / 2));
			y = Math.max(viewportHeight / 2, Math.min(y, boundsHeight - viewportHeight / 2));
		}
		position.x = x;
		position.y = y;
	}
}
