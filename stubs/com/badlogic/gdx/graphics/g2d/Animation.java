// Stand-in for the engine's Animation: looping, 0.1 s a frame.
package com.badlogic.gdx.graphics.g2d;

public class Animation {
    final z[] f;

    public Animation(z[] frames) {
        f = frames;
    }

    public z getKeyFrame(float time) {
        // Always loops; libGDX by default stops on the last frame.
        return f[(int) (time / 0.1f) % f.length];
    }
}
