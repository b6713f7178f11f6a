// Stand-in for libGDX Box2D MassData: the mass.
package com.badlogic.gdx.physics.box2d;

public class MassData {
	final org.jbox2d.collision.shapes.MassData m = new org.jbox2d.collision.shapes.MassData();
	public float a;
}
