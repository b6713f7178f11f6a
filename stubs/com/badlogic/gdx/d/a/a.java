// Stand-in for libGDX RectangleMapObject.
package com.badlogic.gdx.d.a;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.math.Rectangle;

public class a extends MapObject {
	public final Rectangle r = new Rectangle();

	public Rectangle b() {
		return r;
	}
}
