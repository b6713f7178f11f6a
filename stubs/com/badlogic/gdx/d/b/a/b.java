// Stand-in for libGDX OrthogonalTiledMapRenderer: records the map it draws.
package com.badlogic.gdx.d.b.a;

import com.badlogic.gdx.graphics.g2d.DrawLog;
import com.badlogic.gdx.graphics.h;
import com.badlogic.gdx.maps.tiled.TiledMap;

public class b {
	final TiledMap m;

	public b(TiledMap m) {
		this.m = m;
	}

	public void a(h camera) {}

	public void a() {
		DrawLog.add("map " + m.path);
	}

	public void c() {}
}
