// Stand-in for libGDX MapLayer: its objects.
package com.badlogic.gdx.maps;

import java.util.ArrayList;

public class MapLayer {
	public final ArrayList<MapObject> objects = new ArrayList<>();

	public Iterable<MapObject> getObjects() {
		return objects;
	}
}
