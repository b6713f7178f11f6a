// Stand-in for libGDX Rectangle: x, y, width, height.
package com.badlogic.gdx.math;

public class Rectangle {
	public float a, b, c, d;
}
