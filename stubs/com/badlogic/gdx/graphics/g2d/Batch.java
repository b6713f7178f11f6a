// Stand-in for the engine's Batch.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

/**
 * Only two of the draw overloads in libGDX's Batch exist here.
 */
public interface Batch {
    void begin();

    void end();

    void setProjectionMatrix(Matrix4 projection);

    void draw(TextureRegion r, float x, float y, float w, float h);

    void draw(TextureRegion r, float x, float y, float ox, float oy, float w, float h, float sx, float sy);
}
