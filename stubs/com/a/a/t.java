// Stand-in for Spine AnimationStateData.
package com.a.a;

import com.esotericsoftware.spine.SkeletonData;

public class t {
	final SkeletonData d;

	public t(SkeletonData d) {
		this.d = d;
	}
}
