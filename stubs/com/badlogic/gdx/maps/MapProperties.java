// Stand-in for libGDX MapProperties: get(name).
package com.badlogic.gdx.maps;

public class MapProperties extends java.util.HashMap<String, Object> {}
