// Stand-in for the engine's Texture: checks its file exists; nothing is uploaded.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

public class Texture {
    final String n;

    public Texture(FileHandle f) {
        if (!f.exists()) throw new RuntimeException("Couldn't load file: " + f.path());
        n = f.name();
    }

    public void setFilter(TextureFilter min, TextureFilter mag) {
    }

    /**
     * Frees nothing here; libGDX releases the GL texture.
     */
    public void dispose() {
    }

    public String toString() {
        return n;
    }

    public enum TextureFilter {
        Linear
    }
}
