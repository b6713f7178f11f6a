// Stand-in for the engine's TextureAtlas: reads the text atlas format (pages, regions with size).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import java.util.ArrayList;
import java.util.List;

public class TextureAtlas {
    final List<z> regions = new ArrayList<>();

    public TextureAtlas() {
    }

    public TextureAtlas(FileHandle f) {
        String dir = f.path().substring(0, f.path().lastIndexOf('/') + 1);
        boolean page = true;
        z r = null;
        for (String l : f.readString().split("\r?\n")) {
            String t = l.trim();
            if (t.isEmpty()) {
                page = true;
            } else if (page) {
                new Texture(new FileHandle(dir + t));
                page = false;
                r = null;
            } else if (t.indexOf(':') < 0) {
                r = new z();
                r.name = t;
                regions.add(r);
            } else if (r != null && t.startsWith("size:")) {
                String[] v = t.substring(5).split(",");
                r.width = Integer.parseInt(v[0].trim());
                r.height = Integer.parseInt(v[1].trim());
            }
        }
    }

    public z a(String name) {
        for (z r : regions)
            if (r.name.equals(name)) return r;
        return null;
    }

    public void dispose() {
    }
}
