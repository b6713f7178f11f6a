// Stand-in for libGDX Box2D Contact: its two fixtures.
package com.badlogic.gdx.physics.box2d;

public class Contact {
	final org.jbox2d.dynamics.contacts.Contact c;

	Contact(org.jbox2d.dynamics.contacts.Contact c) {
		this.c = c;
	}

	public Fixture getFixtureA() {
		return (Fixture) c.getFixtureA().getUserData();
	}

	public Fixture getFixtureB() {
		return (Fixture) c.getFixtureB().getUserData();
	}
}
