// Stand-in for the engine's SpriteBatch: paints nothing, records each draw in screen pixels in DrawLog.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.k;

public class SpriteBatch implements w {
    final Matrix4 p = new Matrix4();
    final float[] m = p.val;
    boolean on;

    public SpriteBatch() {
        m[0] = 2f / Gdx.graphics.b();
        m[5] = 2f / Gdx.graphics.c();
        m[10] = -2;
        m[12] = m[13] = m[14] = -1;
    }

    public void a() {
        if (on) throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        on = true;
    }

    public void b() {
        if (!on) throw new IllegalStateException("SpriteBatch.begin must be called before end.");
        on = false;
    }

    public void a(Matrix4 projection) {
        System.arraycopy(projection.val, 0, m, 0, 16);
    }

    public void a(TextureRegion r, float x, float y, float w, float h) {
        if (r != null) record("region " + r.name, x, y, w, h);
    }

    public void a(TextureRegion r, float x, float y, float ox, float oy, float w, float h, float sx, float sy) {
        a(r, x + ox - ox * sx, y + oy - oy * sy, w * sx, h * sy);
    }

    public void dispose() {
    }

    public void record(String what, float x, float y, float w, float h) {
        if (!on) throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
        k a = new k().a(x, y + h, 0).a(p), b = new k().a(x + w, y, 0).a(p);
        float sw = Gdx.graphics.b() / 2f, sh = Gdx.graphics.c() / 2f;
        int x1 = Math.round((a.a + 1) * sw), y1 = Math.round((1 - a.b) * sh);
        DrawLog.add(what + " " + x1 + " " + y1 + " " + (Math.round((b.a + 1) * sw) - x1) + " " + (Math.round((1 - b.b) * sh) - y1));
    }
}
