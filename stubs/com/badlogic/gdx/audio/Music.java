// Stand-in for the engine's Music: keeps whether it plays; playing() names the tracks now playing.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;
import java.util.ArrayList;
import java.util.List;

public class Music {
    static final List<Music> ALL = new ArrayList<>();
    final String n;
    boolean on;

    public Music(FileHandle f) {
        n = f.name();
        ALL.add(this);
    }

    public void play() {
        on = true;
    }

    public void pause() {
        on = false;
    }

    public void stop() {
        on = false;
    }

    public boolean isPlaying() {
        return on;
    }

    /**
     * Looping and volume are ignored here, while libGDX Music applies both to playback.
     */
    public void setLooping(boolean looping) {
    }

    public void setVolume(float volume) {
    }

    public static List<String> playing() {
        List<String> l = new ArrayList<>();
        for (Music m : ALL)
            if (m.on) l.add(m.n);
        return l;
    }

    public static List<Music> pauseAll() {
        List<Music> l = new ArrayList<>();
        for (Music m : ALL)
            if (m.on) l.add(m);
        for (Music m : l)
            m.pause();
        return l;
    }
}
