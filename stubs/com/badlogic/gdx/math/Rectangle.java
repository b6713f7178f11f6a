// Stand-in for libGDX Rectangle: x, y, width, height.
package com.badlogic.gdx.math;

public class Rectangle {
	public float x, y, width, height;
}
