// Stand-in for libGDX TiledMapTileLayer: cells, row 0 at the bottom.
package com.badlogic.gdx.maps.tiled;

import com.badlogic.gdx.maps.MapLayer;

public class TiledMapTileLayer extends MapLayer {
	public static class Cell {
		final TiledMapTile t;

		public Cell(TiledMapTile t) {
			this.t = t;
		}

		public TiledMapTile getTile() {
			return t;
		}
	}

	final int w, h, tw;
	public final Cell[][] cells;

	public TiledMapTileLayer(int w, int h, int tw) {
		this.w = w;
		this.h = h;
		this.tw = tw;
		cells = new Cell[w][h];
	}

	public int getWidth() {
		return w;
	}

	public int getHeight() {
		return h;
	}

	/**
	 * Tile height is not kept here, unlike libGDX layers.
	 */
	public float getTileWidth() {
		return tw;
	}

	public Cell getCell(int x, int y) {
		return x < 0 || y < 0 || x >= w || y >= h ? null : cells[x][y];
	}
}
