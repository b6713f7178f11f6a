// Stand-in for the engine's TextureAtlas.AtlasRegion (short name): a region with its name.
package com.badlogic.gdx.graphics.g2d;

public class z extends TextureRegion {
}
