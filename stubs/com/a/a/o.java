// Stand-in for Spine AnimationState: one track; update fires the event keys the track time passes.
package com.a.a;

import com.esotericsoftware.spine.SkeletonData;
import java.util.ArrayList;

public class o {
	final t data;
	final ArrayList<q> listeners = new ArrayList<>();
	SkeletonData.Animation cur;
	String name;
	boolean loop;
	float time, last, scale = 1;

	public o(t data) {
		this.data = data;
	}

	public void a(String n, boolean loop) {
		SkeletonData.Animation an = data.d.animations.get(n);
		if (an == null) throw new IllegalArgumentException("Animation not found: " + n);
		cur = an;
		name = n;
		this.loop = loop;
		time = 0;
		last = -1;
	}

	public void b(float s) {
		scale = s;
	}

	public void a() {
		cur = null;
	}

	// Fires the keys in (last, time]; a looping track repeats them every duration.
	public void a(float dt) {
		if (cur == null) return;
		float p = last, d = cur.duration;
		time += dt * scale;
		last = time;
		boolean rep = loop && d > 0;
		for (float b = rep ? (float) Math.floor(Math.max(p, 0) / d) * d : 0; b <= time; b += d) {
			for (int i = 0; i < cur.times.size(); i++) {
				float k = b + cur.times.get(i);
				if (k > p && k <= time) for (q l : new ArrayList<>(listeners)) l.a(new x(cur.events.get(i)));
			}
			if (!rep) break;
		}
	}

	public void a(ab s) {
		if (cur != null) s.anim = name;
	}

	public void a(q l) {
		listeners.add(l);
	}
}
