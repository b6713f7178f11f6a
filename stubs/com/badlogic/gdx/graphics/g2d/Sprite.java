// Stand-in for the engine's Sprite: a region with a size, drawn at (0, 0).
package com.badlogic.gdx.graphics.g2d;

public class Sprite extends TextureRegion {
    float sw, sh;

    public Sprite() {
    }

    public Sprite(TextureRegion r) {
        setRegion(r);
        setSize(width, height);
    }

    public void setSize(float w, float h) {
        sw = w;
        sh = h;
    }

    public void setRegion(TextureRegion r) {
        name = r.name;
        width = r.width;
        height = r.height;
    }

    public void draw(Batch batch) {
        // Always drawn at (0, 0); libGDX draws the sprite at its position.
        batch.draw(this, 0, 0, sw, sh);
    }
}
