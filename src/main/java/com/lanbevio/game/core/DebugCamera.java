package com.lanbevio.game.core;

import com.badlogic.gdx.graphics.h;

/**
 * Orthographic camera whose position is kept inside a bounded area once bounds are set.
 */
public final class DebugCamera extends h {

	private float boundsWidth, boundsHeight;

	public void setViewport(float width, float height) {
		a(width, height);
	}

	public void setBounds(float width, float height) {
		boundsWidth = width;
		boundsHeight = height;
	}

	public void setPosition(float x, float y) {
		if (boundsWidth > 0) {
			x = Math.max(j / 2, Math.min(x, boundsWidth - j / 2));
			y = Math.max(k / 2, Math.min(y, boundsHeight - k / 2));
		}
		a.a = x;
		a.b = y;
	}

	public void update() {
		a();
	}
}
