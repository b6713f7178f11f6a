// Stand-in for libGDX Box2D BodyDef.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class BodyDef {
	public enum BodyType { StaticBody, KinematicBody, DynamicBody }

	public BodyType a = BodyType.StaticBody;
	public final Vector2 b_3 = new Vector2();
	public final Vector2 d = new Vector2();
	public boolean j;
}
