// Stand-in for the engine's Files: b(path) an internal file (the app's assets).
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
    FileHandle b(String path);
}
