// Stand-in for the engine's Graphics: a GL, b width, c height, d seconds since last frame, e frames per second.
package com.badlogic.gdx;

public interface Graphics {
    GL20 a();

    int b();

    int c();

    float d();

    int e();
}
