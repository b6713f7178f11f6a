// Stand-in for the engine's BitmapFont (short name): draws record `text "TEXT" X Y 0 0`.
package com.badlogic.gdx.graphics.g2d;

public class e {
    public void a(float r, float g, float b, float a) {
    }

    public void a(float scaleX, float scaleY) {
    }

    public void a(w batch, String text, float x, float y) {
        ((SpriteBatch) batch).record("text \"" + text + "\"", x, y, 0, 0);
    }
}
