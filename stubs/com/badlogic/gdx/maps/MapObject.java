// Stand-in for libGDX MapObject.
package com.badlogic.gdx.maps;

public class MapObject {}
