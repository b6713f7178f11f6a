// Stand-in for libGDX Box2D Body over an org.jbox2d body.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.common.Vec2;

public class Body {
	final org.jbox2d.dynamics.Body b;
	Object data;
	boolean gone;

	Body(org.jbox2d.dynamics.Body b) {
		this.b = b;
	}

	public Fixture createFixture(FixtureDef d) {
		org.jbox2d.dynamics.FixtureDef x = new org.jbox2d.dynamics.FixtureDef();
		x.shape = d.a.s;
		x.friction = d.b;
		x.density = d.d;
		x.isSensor = d.e;
		x.filter.categoryBits = d.f.a;
		x.filter.maskBits = d.f.b;
		Fixture f = new Fixture(this);
		x.userData = f;
		b.createFixture(x);
		return f;
	}

	public void setUserData(Object o) {
		data = o;
	}

	public Object k() {
		return data;
	}

	static Vector2 v(Vec2 v) {
		return new Vector2().a(v.x, v.y);
	}

	/**
	 * Each call returns a new vector, where libGDX reuses one vector per body.
	 */
	public Vector2 b() {
		return v(b.getPosition());
	}

	public Vector2 c() {
		return v(b.getWorldCenter());
	}

	public Vector2 d() {
		return v(b.getLinearVelocity());
	}

	public void b(float x, float y) {
		b.setLinearVelocity(new Vec2(x, y));
	}

	public void c(float x, float y) {
		b.applyLinearImpulse(new Vec2(x, y), b.getWorldCenter());
	}

	public void a(float x, float y) {
		b.setTransform(new Vec2(x, y), b.getAngle());
	}

	public MassData e() {
		MassData m = new MassData();
		b.getMassData(m.m);
		m.a = m.m.mass;
		return m;
	}

	public void setMassData(MassData m) {
		m.m.mass = m.a;
		b.setMassData(m.m);
	}
}
