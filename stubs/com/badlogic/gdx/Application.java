// Stand-in for the engine's Application: preferences and exit.
package com.badlogic.gdx;

public interface Application {
    Preferences getPreferences(String name);

    void exit();
}
