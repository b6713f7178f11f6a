// Stand-in for the engine's Vector2: the same vector under its long name.
package com.badlogic.gdx.math;

public class Vector2 extends j {
    public Vector2() {
    }

    public Vector2(float x, float y) {
        a(x, y);
    }
}
