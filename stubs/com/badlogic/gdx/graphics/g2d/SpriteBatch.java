// Stand-in for the engine's SpriteBatch: paints nothing, records each draw in screen pixels in DrawLog.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class SpriteBatch implements Batch {
    final Matrix4 p = new Matrix4();
    final float[] m = p.val;
    boolean on;

    public SpriteBatch() {
        m[0] = 2f / Gdx.graphics.getWidth();
        m[5] = 2f / Gdx.graphics.getHeight();
        m[10] = -2;
        m[12] = m[13] = m[14] = -1;
    }

    public void begin() {
        if (on) throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        on = true;
    }

    public void end() {
        if (!on) throw new IllegalStateException("SpriteBatch.begin must be called before end.");
        on = false;
    }

    public void setProjectionMatrix(Matrix4 projection) {
        System.arraycopy(projection.val, 0, m, 0, 16);
    }

    /**
     * Nothing is painted; each draw only appends a line in screen pixels, y down, to DrawLog, and
     * a null region is skipped.
     */
    public void draw(TextureRegion r, float x, float y, float w, float h) {
        if (r != null) record("region " + r.name, x, y, w, h);
    }

    public void draw(TextureRegion r, float x, float y, float ox, float oy, float w, float h, float sx, float sy) {
        draw(r, x + ox - ox * sx, y + oy - oy * sy, w * sx, h * sy);
    }

    public void dispose() {
    }

    public void record(String what, float x, float y, float w, float h) {
        if (!on) throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
        Vector3 a = new Vector3().set(x, y + h, 0).prj(p), b = new Vector3().set(x + w, y, 0).prj(p);
        float sw = Gdx.graphics.getWidth() / 2f, sh = Gdx.graphics.getHeight() / 2f;
        int x1 = Math.round((a.x + 1) * sw), y1 = Math.round((1 - a.y) * sh);
        DrawLog.add(what + " " + x1 + " " + y1 + " " + (Math.round((b.x + 1) * sw) - x1) + " " + (Math.round((1 - b.y) * sh) - y1));
    }
}
