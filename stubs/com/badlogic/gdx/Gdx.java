// Stand-in for the engine's Gdx: the globals, set by AndroidApplication.
package com.badlogic.gdx;

public class Gdx {
    public static Application app;
    public static Graphics graphics;
    public static GL20 gl;
    public static Input input;
    public static Files files;
}
