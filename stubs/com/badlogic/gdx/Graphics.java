// Stand-in for the engine's Graphics: the GL, the screen size and the seconds since the last frame.
package com.badlogic.gdx;

public interface Graphics {
    GL20 getGL20();

    int getWidth();

    int getHeight();

    float getDeltaTime();
}
