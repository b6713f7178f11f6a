// Stand-in for the engine's Gdx under its short name: a app, b graphics.
package com.badlogic.gdx;

public class g {
    public static Application a;
    public static Graphics b;
}
