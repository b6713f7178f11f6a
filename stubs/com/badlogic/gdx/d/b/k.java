// Stand-in for libGDX TmxMapLoader.Parameters.
package com.badlogic.gdx.d.b;

public class k {}
