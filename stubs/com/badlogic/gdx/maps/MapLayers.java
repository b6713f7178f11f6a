// Stand-in for libGDX MapLayers: get(name), null when absent.
package com.badlogic.gdx.maps;

/**
 * Keeps no layer order, unlike libGDX, which also gets layers by index.
 */
public class MapLayers extends java.util.HashMap<String, MapLayer> {}
