// Stand-in for the engine's Sound: play(volume) adds "NAME VOLUME" to PLAYED.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;
import java.util.ArrayList;
import java.util.List;

public class Sound {
    public static final List<String> PLAYED = new ArrayList<>();
    final String n;

    public Sound(FileHandle f) {
        n = f.name();
    }

    /**
     * Only records the call; libGDX plays the sound and returns an id.
     */
    public void play(float volume) {
        PLAYED.add(n + " " + volume);
    }
}
