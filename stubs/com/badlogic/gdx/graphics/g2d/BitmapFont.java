// Stand-in for the engine's BitmapFont under its long name.
package com.badlogic.gdx.graphics.g2d;

public class BitmapFont extends e {
    public void setColor(float r, float g, float b, float a) {
        a(r, g, b, a);
    }

    public void draw(w batch, String text, float x, float y) {
        a(batch, text, x, y);
    }
}
