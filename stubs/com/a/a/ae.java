// Stand-in for Spine SkeletonRenderer: records the skeleton's name, animation and position.
package com.a.a;

import com.badlogic.gdx.graphics.g2d.u;

public class ae {
	public void a(u batch, ab s) {
		batch.record("skeleton " + s.d.name + " " + s.anim, s.x, s.y, 0, 0);
	}
}
