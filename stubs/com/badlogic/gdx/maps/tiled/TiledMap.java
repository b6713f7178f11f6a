// Stand-in for libGDX TiledMap: layers and properties.
package com.badlogic.gdx.maps.tiled;

import com.badlogic.gdx.maps.MapLayers;
import com.badlogic.gdx.maps.MapProperties;

public class TiledMap {
	public final MapLayers layers = new MapLayers();
	public final MapProperties properties = new MapProperties();
	public String path;

	public MapLayers getLayers() {
		return layers;
	}

	public MapProperties getProperties() {
		return properties;
	}

	/**
	 * Frees nothing, where libGDX disposes the textures the map owns.
	 */
	public void dispose() {}
}
