// Stand-in for the engine's Vector2 (short name): fields d (x), e (y).
package com.badlogic.gdx.math;

public class j {
    public float d, e;

    public j a(float x, float y) {
        d = x;
        e = y;
        return this;
    }
}
