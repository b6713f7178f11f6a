// Stand-in for the engine's Batch (short name): a begin, b end, a(matrix) projection, a(region, ...) draw.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

public interface w {
    void a();

    void b();

    void a(Matrix4 projection);

    void a(TextureRegion r, float x, float y, float w, float h);

    void a(TextureRegion r, float x, float y, float ox, float oy, float w, float h, float sx, float sy);
}
