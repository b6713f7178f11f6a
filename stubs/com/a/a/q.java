// Stand-in for Spine AnimationStateListener: events only.
package com.a.a;

public abstract class q {
	public abstract void a(x event);
}
