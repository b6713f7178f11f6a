// Stand-in for libGDX Box2D World: the physics is org.jbox2d's.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.callbacks.ContactImpulse;
import org.jbox2d.collision.Manifold;
import org.jbox2d.common.Vec2;

public class World {
	final org.jbox2d.dynamics.World w;

	public World(Vector2 gravity) {
		w = new org.jbox2d.dynamics.World(new Vec2(gravity.d, gravity.e));
	}

	public void setContactListener(final ContactListener l) {
		w.setContactListener(new org.jbox2d.callbacks.ContactListener() {
			public void beginContact(org.jbox2d.dynamics.contacts.Contact c) { l.beginContact(new Contact(c)); }
			public void endContact(org.jbox2d.dynamics.contacts.Contact c) { l.endContact(new Contact(c)); }
			public void preSolve(org.jbox2d.dynamics.contacts.Contact c, Manifold m) {}
			public void postSolve(org.jbox2d.dynamics.contacts.Contact c, ContactImpulse i) {}
		});
	}

	public Body createBody(BodyDef d) {
		org.jbox2d.dynamics.BodyDef b = new org.jbox2d.dynamics.BodyDef();
		b.type = org.jbox2d.dynamics.BodyType.values()[d.a.ordinal()];
		b.position.set(d.b_3.d, d.b_3.e);
		b.linearVelocity.set(d.d.d, d.d.e);
		b.fixedRotation = d.j;
		return new Body(w.createBody(b));
	}

	public void step() {
		// Timestep and iterations are fixed here; libGDX's step takes all three as arguments.
		w.step(1 / 60f, 6, 2);
	}

	// A body destroyed twice is ignored.
	public void destroyBody(Body b) {
		if (!b.gone) w.destroyBody(b.b);
		b.gone = true;
	}

	/**
	 * Empty here; libGDX frees the native world.
	 */
	public void dispose() {}
}
