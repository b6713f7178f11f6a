/*
 * Checks that setPosition leaves the camera free until bounds are set, then keeps the centre half
 * a viewport inside them.
 */
package com.lanbevio.game.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DebugCameraTest {
    DebugCamera c = new DebugCamera();

    void at(float x, float y, float wantX, float wantY) {
        c.setPosition(x, y);
        assertEquals(wantX, c.position.x, 0);
        assertEquals(wantY, c.position.y, 0);
    }

    @Test
    public void positionIsKeptInsideBoundsOnceSet() {
        c.setViewport(800, 480);
        at(-50, 5000, -50, 5000);
        c.setBounds(2000, 960);
        // Bounds of 2000 by 960 with an 800 by 480 view keep x within 400 to 1600 and y within 240
        // to 720.
        at(-50, 5000, 400, 720);
        at(5000, -50, 1600, 240);
        at(1000, 500, 1000, 500);
    }
}
