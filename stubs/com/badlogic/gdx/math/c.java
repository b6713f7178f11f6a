// Stand-in for the engine's MathUtils (short name): random values and max.
package com.badlogic.gdx.math;

import java.util.Random;

public class c {
    static final Random R = new Random();

    public static boolean a() {
        return R.nextBoolean();
    }

    public static int a(int from, int to) {
        return from + R.nextInt(to - from + 1);
    }

    public static float a(float x, float y) {
        return Math.max(x, y);
    }
}
