// Stand-in for libGDX TiledMapTile: its global id.
package com.badlogic.gdx.maps.tiled;

public class TiledMapTile {
	public final int id;

	public TiledMapTile(int id) {
		this.id = id;
	}
}
