// Stand-in for libGDX Box2D FixtureDef.
package com.badlogic.gdx.physics.box2d;

public class FixtureDef {
	public Shape a;
	public float b = 0.2f;
	public float d;
	public boolean e;
	public final Filter f = new Filter();
}
