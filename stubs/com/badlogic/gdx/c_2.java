// Stand-in for the engine's ApplicationListener (short name): a create, b render, c pause, d dispose.
package com.badlogic.gdx;

public interface c_2 {
    void a();

    void b();

    void c();

    void d();
}
