// Stand-in for libGDX Box2D Shape: wraps an org.jbox2d shape.
package com.badlogic.gdx.physics.box2d;

public abstract class Shape {
	org.jbox2d.collision.shapes.Shape s;

	public void c() {}
}
