// Stand-in for Spine SkeletonJson: reads skins, events and animations (duration and event keys).
package com.esotericsoftware.spine;

import com.a.a.af;
import com.a.a.y;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONObject;

public class SkeletonJson {
	/**
	 * The atlas is ignored, so no attachments are loaded, unlike Spine.
	 */
	public SkeletonJson(TextureAtlas atlas) {}

	/**
	 * Scale is ignored here, unlike Spine, which scales read positions and sizes.
	 */
	public void setScale(float s) {}

	static float max(Object o) {
		float m = 0;
		if (o instanceof JSONObject j) {
			m = (float) j.optDouble("time", 0);
			for (Iterator<String> i = j.keys(); i.hasNext(); ) m = Math.max(m, max(j.opt(i.next())));
		} else if (o instanceof JSONArray a) {
			for (int i = 0; i < a.length(); i++) m = Math.max(m, max(a.opt(i)));
		}
		return m;
	}

	public SkeletonData readSkeletonData(FileHandle file) {
		try {
			JSONObject r = new JSONObject(file.readString());
			SkeletonData d = new SkeletonData(file.nameWithoutExtension());
			d.skins.a(new af("default"));
			// Only skin names are read; their attachments are not.
			Object s = r.opt("skins");
			if (s instanceof JSONArray a) {
				for (int i = 0; i < a.length(); i++) d.addSkin(a.getJSONObject(i).getString("name"));
			} else if (s instanceof JSONObject o) {
				for (Iterator<String> i = o.keys(); i.hasNext(); ) d.addSkin(i.next());
			}
			JSONObject o = r.optJSONObject("events");
			if (o != null) for (Iterator<String> i = o.keys(); i.hasNext(); ) {
				String n = i.next();
				d.events.put(n, new y(n));
			}
			o = r.optJSONObject("animations");
			if (o != null) for (Iterator<String> i = o.keys(); i.hasNext(); ) {
				String n = i.next();
				JSONObject a = o.getJSONObject(n);
				SkeletonData.Animation an = new SkeletonData.Animation();
				an.duration = max(a);
				JSONArray k = a.optJSONArray("events");
				for (int e = 0; k != null && e < k.length(); e++) {
					JSONObject key = k.getJSONObject(e);
					y ev = d.e(key.getString("name"));
					if (ev == null) throw new RuntimeException("Event not found: " + key.getString("name"));
					an.times.add((float) key.optDouble("time", 0));
					an.events.add(ev);
				}
				d.animations.put(n, an);
			}
			return d;
		} catch (org.json.JSONException e) {
			throw new RuntimeException("Error reading skeleton file: " + file, e);
		}
	}
}
