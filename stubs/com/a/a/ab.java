// Stand-in for Spine Skeleton: position, flip, skin and the animation last applied.
package com.a.a;

import com.esotericsoftware.spine.SkeletonData;

public class ab {
	final SkeletonData d;
	float x, y;
	boolean flip;
	af skin;
	String anim;

	public ab(SkeletonData d) {
		this.d = d;
	}

	public void a() {}

	public void b() {}

	public void a(float x) {
		this.x = x;
	}

	public void b(float y) {
		this.y = y;
	}

	public void a(boolean f) {
		flip = f;
	}

	public boolean e() {
		return flip;
	}

	public float f() {
		return x;
	}

	public void a(af s) {
		skin = s;
	}
}
