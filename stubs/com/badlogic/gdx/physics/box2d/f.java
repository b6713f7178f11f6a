// Stand-in for libGDX Box2D ContactListener: begin and end only.
package com.badlogic.gdx.physics.box2d;

public interface f {
	void a(Contact c);

	void b(Contact c);
}
