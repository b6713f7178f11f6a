// Stand-in for libGDX OrthogonalTiledMapRenderer: records the map it draws.
package com.badlogic.gdx.maps.tiled.renderers;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.DrawLog;
import com.badlogic.gdx.maps.tiled.TiledMap;

public class OrthogonalTiledMapRenderer {
	final TiledMap m;

	public OrthogonalTiledMapRenderer(TiledMap m) {
		this.m = m;
	}

	public void setView(OrthographicCamera camera) {}

	/**
	 * Draws no tiles and ignores the view; it only logs the map path.
	 */
	public void render() {
		DrawLog.add("map " + m.path);
	}

	public void dispose() {}
}
