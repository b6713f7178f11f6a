// Stand-in for libGDX Box2D PolygonShape (boxes).
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.common.Vec2;

public class PolygonShape extends Shape {
	final org.jbox2d.collision.shapes.PolygonShape p = new org.jbox2d.collision.shapes.PolygonShape();

	public PolygonShape() {
		s = p;
	}

	/**
	 * Box angle is fixed at 0 here.
	 */
	public void a(float hx, float hy, Vector2 c) {
		p.setAsBox(hx, hy, new Vec2(c.d, c.e), 0);
	}

	public void setAsBox(float hx, float hy) {
		p.setAsBox(hx, hy);
	}
}
