// Stand-in for libGDX Box2D Fixture: user data and body.
package com.badlogic.gdx.physics.box2d;

public class Fixture {
	final Body body;
	Object data;

	Fixture(Body b) {
		body = b;
	}

	public void setUserData(Object o) {
		data = o;
	}

	public Object e() {
		return data;
	}

	public Body d() {
		return body;
	}
}
