// Stand-in for the engine's Vector2: fields d (x), e (y).
package com.badlogic.gdx.math;

public class Vector2 {
    public float d, e;

    public Vector2() {
    }

    public Vector2(float x, float y) {
        a(x, y);
    }

    public Vector2 a(float x, float y) {
        d = x;
        e = y;
        return this;
    }
}
