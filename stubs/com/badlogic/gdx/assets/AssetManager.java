// Stand-in for the engine's AssetManager: loads queued atlases, sounds and music; a missing file throws.
package com.badlogic.gdx.assets;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class AssetManager {
    final Map<String, Class<?>> queue = new LinkedHashMap<>();
    final Map<String, Object> loaded = new HashMap<>();
    AssetErrorListener listener;

    public void load(String path, Class<?> type) {
        if (!loaded.containsKey(path)) queue.put(path, type);
    }

    public boolean update() {
        for (Map.Entry<String, Class<?>> q : queue.entrySet()) {
            FileHandle f = new FileHandle(q.getKey());
            if (!f.exists()) throw new RuntimeException("Couldn't load dependencies of asset: " + f.path());
            Class<?> t = q.getValue();
            // Only Sound, Music and TextureAtlas can load here, and any other type throws, whereas
            // libGDX has loaders for textures, fonts and more.
            Object o = t == Sound.class ? new Sound(f) : t == Music.class ? new Music(f)
                    : t == TextureAtlas.class ? new TextureAtlas(f) : null;
            if (o == null) throw new RuntimeException("No loader for type: " + t.getSimpleName());
            loaded.put(f.path(), o);
        }
        queue.clear();
        return true;
    }

    public void finishLoading() {
        update();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String path) {
        T t = (T) loaded.get(path);
        if (t == null) throw new RuntimeException("Asset not loaded: " + path);
        return t;
    }

    public <T> T get(String path, Class<T> type) {
        return type.cast(get(path));
    }

    /**
     * The listener is stored but never called; libGDX reports load failures to a set listener
     * instead of throwing.
     */
    public void setErrorListener(AssetErrorListener listener) {
        this.listener = listener;
    }

    public void unload(String path) {
        Object o = loaded.remove(path);
        if (o == null) throw new RuntimeException("Asset not loaded: " + path);
        if (o instanceof Music) ((Music) o).stop();
    }

    public void dispose() {
        for (Object o : loaded.values())
            if (o instanceof Music) ((Music) o).stop();
        loaded.clear();
    }
}
