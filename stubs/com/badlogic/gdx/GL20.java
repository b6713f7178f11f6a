// Stand-in for the engine's GL20: clearing does nothing.
package com.badlogic.gdx;

public interface GL20 {
    int GL_COLOR_BUFFER_BIT = 0x4000;

    default void glClearColor(float r, float g, float b, float a) {
    }

    default void glClear(int mask) {
    }
}
