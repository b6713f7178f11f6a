// Stand-in for libGDX Box2D ContactListener: begin and end only.
package com.badlogic.gdx.physics.box2d;

public interface ContactListener {
	void beginContact(Contact c);

	void endContact(Contact c);
}
