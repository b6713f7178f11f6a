// Stand-in for the engine's Sprite: a region with a size, drawn at (0, 0).
package com.badlogic.gdx.graphics.g2d;

public class Sprite extends TextureRegion {
    float sw, sh;

    public Sprite() {
    }

    public Sprite(TextureRegion r) {
        a(r);
        a(width, height);
    }

    public void a(float w, float h) {
        sw = w;
        sh = h;
    }

    public void a(TextureRegion r) {
        name = r.name;
        width = r.width;
        height = r.height;
    }

    public void draw(w batch) {
        batch.a(this, 0, 0, sw, sh);
    }
}
