// Stand-in for Spine SkeletonData: skins (default first), events, animations.
package com.esotericsoftware.spine;

import com.a.a.af;
import com.a.a.y;
import com.badlogic.gdx.utils.Array;
import java.util.ArrayList;
import java.util.HashMap;

public class SkeletonData {
	/**
	 * Keeps only duration and event keys, unlike Spine's Animation, which holds all timelines.
	 */
	public static class Animation {
		public float duration;
		public final ArrayList<Float> times = new ArrayList<>();
		public final ArrayList<y> events = new ArrayList<>();
	}

	public final String name;
	final Array<af> skins = new Array<>();
	final HashMap<String, y> events = new HashMap<>();
	public final HashMap<String, Animation> animations = new HashMap<>();

	SkeletonData(String name) {
		this.name = name;
	}

	void addSkin(String n) {
		if (!n.equals("default")) skins.a(new af(n));
	}

	public Array<af> a() {
		return skins;
	}

	public y e(String n) {
		return events.get(n);
	}
}
