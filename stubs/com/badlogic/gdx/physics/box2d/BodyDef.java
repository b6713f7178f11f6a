// Stand-in for libGDX Box2D BodyDef.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.j;

public class BodyDef {
	public enum BodyType { StaticBody, KinematicBody, DynamicBody }

	public BodyType a = BodyType.StaticBody;
	public final j b_3 = new j();
	public final j d = new j();
	public boolean j;
}
