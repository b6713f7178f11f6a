// Stand-in for libGDX Box2DDebugRenderer: draws nothing.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Matrix4;

public class Box2DDebugRenderer {
	/**
	 * Draws nothing here, unlike libGDX, which outlines bodies and their shapes.
	 */
	public void render(World w, Matrix4 m) {}
}
