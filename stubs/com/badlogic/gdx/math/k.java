// Stand-in for the engine's Vector3 (short name): fields a, b, c.
package com.badlogic.gdx.math;

public class k {
    public float a, b, c;

    public k a(float x, float y, float z) {
        a = x;
        b = y;
        c = z;
        return this;
    }

    public k a(Matrix4 m) {
        float[] v = m.val;
        float w = 1 / (a * v[3] + b * v[7] + c * v[11] + v[15]);
        return a((a * v[0] + b * v[4] + c * v[8] + v[12]) * w, (a * v[1] + b * v[5] + c * v[9] + v[13]) * w,
                (a * v[2] + b * v[6] + c * v[10] + v[14]) * w);
    }
}
