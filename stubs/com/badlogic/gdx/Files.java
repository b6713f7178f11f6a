// Stand-in for the engine's Files: internal(path), a file of the app's assets.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
    FileHandle internal(String path);
}
