// Stand-in for libGDX Box2D ChainShape (loops).
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.common.Vec2;

public class ChainShape extends Shape {
	public ChainShape() {
		s = new org.jbox2d.collision.shapes.ChainShape();
	}

	public void a(Vector2[] v) {
		Vec2[] p = new Vec2[v.length];
		for (int i = 0; i < v.length; i++) p[i] = new Vec2(v[i].d, v[i].e);
		((org.jbox2d.collision.shapes.ChainShape) s).createLoop(p, p.length);
	}
}
