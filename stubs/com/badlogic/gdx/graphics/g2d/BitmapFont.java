// Stand-in for the engine's BitmapFont: draws record `text "TEXT" X Y 0 0`.
package com.badlogic.gdx.graphics.g2d;

public class BitmapFont {
    public void setColor(float r, float g, float b, float a) {
    }

    public void setScale(float scaleX, float scaleY) {
    }

    public void draw(Batch batch, String text, float x, float y) {
        ((SpriteBatch) batch).record("text \"" + text + "\"", x, y, 0, 0);
    }
}
