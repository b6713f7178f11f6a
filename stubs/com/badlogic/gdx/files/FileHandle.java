// Stand-in for the engine's FileHandle: an internal file, read from the app's assets.
package com.badlogic.gdx.files;

import com.badlogic.gdx.backends.android.AndroidApplication;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileHandle {
    final String p;

    public FileHandle(String path) {
        p = path;
    }

    public String path() {
        return p;
    }

    public String name() {
        return p.substring(p.lastIndexOf('/') + 1);
    }

    public String nameWithoutExtension() {
        String n = name();
        int i = n.lastIndexOf('.');
        return i < 0 ? n : n.substring(0, i);
    }

    /**
     * Every handle reads from the app's assets, whereas libGDX FileHandle can also read classpath,
     * local, external and absolute files.
     */
    public InputStream read() {
        try {
            return AndroidApplication.current.getAssets().open(p);
        } catch (IOException e) {
            throw new RuntimeException("File not found: " + p, e);
        }
    }

    public String readString() {
        try (InputStream in = read()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException("Error reading file: " + p, e);
        }
    }

    public boolean exists() {
        try {
            read().close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
