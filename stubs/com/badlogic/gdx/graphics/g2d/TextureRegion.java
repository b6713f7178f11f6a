// Stand-in for the engine's TextureRegion: a name for the draw log and a size.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
    public String name;
    int width, height;

    public TextureRegion() {
    }

    public TextureRegion(Texture t, int x, int y, int w, int h) {
        name = t.toString();
        width = w;
        height = h;
    }

    public int getRegionWidth() {
        return width;
    }

    public int getRegionHeight() {
        return height;
    }
}
