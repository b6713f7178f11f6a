// Stand-in for the engine's Animation (short name): looping, 0.1 s a frame.
package com.badlogic.gdx.graphics.g2d;

public class a {
    final z[] f;

    public a(z[] frames) {
        f = frames;
    }

    public z a(float time) {
        return f[(int) (time / 0.1f) % f.length];
    }
}
