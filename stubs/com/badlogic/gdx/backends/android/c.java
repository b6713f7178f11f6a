// Stand-in for the engine's AndroidApplicationConfiguration (short name).
package com.badlogic.gdx.backends.android;

public class c {
    public boolean k;
}
