// Stand-in for the engine's OrthographicCamera: position, combined matrix and its inverse.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class OrthographicCamera {
    public final Vector3 position = new Vector3();
    public final Matrix4 combined = new Matrix4(), invProjectionView = new Matrix4();
    public float viewportWidth, viewportHeight;

    public void setToOrtho(float w, float h) {
        viewportWidth = w;
        viewportHeight = h;
        position.set(w / 2, h / 2, 0);
        update();
    }

    /**
     * Sets only the scale and translation entries of both matrices; there is no zoom, direction or
     * up vector as in libGDX.
     */
    public void update() {
        float[] m = combined.val, n = invProjectionView.val;
        m[0] = 2 / viewportWidth;
        m[5] = 2 / viewportHeight;
        m[10] = -0.02f;
        m[12] = -position.x * m[0];
        m[13] = -position.y * m[5];
        m[14] = position.z / 50 - 1;
        n[0] = viewportWidth / 2;
        n[5] = viewportHeight / 2;
        n[10] = -50;
        n[12] = position.x;
        n[13] = position.y;
        n[14] = position.z - 50;
    }
}
