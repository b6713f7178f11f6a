// Stand-in for the engine's TextureRegion under its short name.
package com.badlogic.gdx.graphics.g2d;

public class ae extends TextureRegion {
}
