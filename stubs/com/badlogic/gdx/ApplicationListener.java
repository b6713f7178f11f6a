// Stand-in for the engine's ApplicationListener: create, render, pause, dispose.
package com.badlogic.gdx;

public interface ApplicationListener {
    void create();

    void render();

    void pause();

    void dispose();
}
