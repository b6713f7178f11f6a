// Stand-in for libGDX RectangleMapObject.
package com.badlogic.gdx.maps.objects;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.math.Rectangle;

public class RectangleMapObject extends MapObject {
	public final Rectangle r = new Rectangle();

	public Rectangle getRectangle() {
		return r;
	}
}
