// Stand-in for the engine's OrthographicCamera (short name): a position, f combined, g its inverse.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.k;

public class h {
    public final k a = new k();
    public final Matrix4 f = new Matrix4(), g = new Matrix4();
    public float j, k;

    public void a(float w, float h) {
        j = w;
        k = h;
        a.a(w / 2, h / 2, 0);
        a();
    }

    public void a() {
        float[] m = f.val, n = g.val;
        m[0] = 2 / j;
        m[5] = 2 / k;
        m[10] = -0.02f;
        m[12] = -a.a * m[0];
        m[13] = -a.b * m[5];
        m[14] = a.c / 50 - 1;
        n[0] = j / 2;
        n[5] = k / 2;
        n[10] = -50;
        n[12] = a.a;
        n[13] = a.b;
        n[14] = a.c - 50;
    }
}
