// Stand-in for the engine's MathUtils: random values.
package com.badlogic.gdx.math;

import java.util.Random;

public class MathUtils {
    static final Random R = new Random();

    public static boolean randomBoolean() {
        return R.nextBoolean();
    }

    public static int random(int from, int to) {
        return from + R.nextInt(to - from + 1);
    }
}
