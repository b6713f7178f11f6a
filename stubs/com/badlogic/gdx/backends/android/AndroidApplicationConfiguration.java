// Stand-in for the engine's AndroidApplicationConfiguration.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    public boolean k;
}
