// Stand-in for the engine's PolygonSpriteBatch (short name): the batch skeletons draw to.
package com.badlogic.gdx.graphics.g2d;

public class u extends SpriteBatch {
}
