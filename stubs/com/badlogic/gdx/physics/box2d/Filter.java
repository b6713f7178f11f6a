// Stand-in for libGDX Box2D Filter: category and mask bits.
package com.badlogic.gdx.physics.box2d;

public class Filter {
	public int a = 1;
	public int b = 0xFFFF;
}
