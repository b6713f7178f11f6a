// Stand-in for the engine's drawing: one line per draw call; lastFrame() is the last rendered frame.
package com.badlogic.gdx.graphics.g2d;

import java.util.ArrayList;
import java.util.List;

public class DrawLog {
    static List<String> now = new ArrayList<>(), last = now;

    public static void add(String line) {
        now.add(line);
    }

    public static List<String> lastFrame() {
        return last;
    }

    public static void endFrame() {
        last = now;
        now = new ArrayList<>();
    }
}
