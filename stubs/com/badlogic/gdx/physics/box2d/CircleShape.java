// Stand-in for libGDX Box2D CircleShape.
package com.badlogic.gdx.physics.box2d;

public class CircleShape extends Shape {
	public CircleShape() {
		s = new org.jbox2d.collision.shapes.CircleShape();
	}

	public void setRadius(float r) {
		s.m_radius = r;
	}
}
