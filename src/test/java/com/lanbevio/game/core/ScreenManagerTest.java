/*
 * Builds a ScreenManager on the running game and checks the state ids and overlay flag that
 * switchScreen and switchOverlay leave behind. The game is reached by reflection on the launched
 * activity, so each test first runs a three-second launch.
 */
package com.lanbevio.game.core;

import static org.junit.Assert.*;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.lanbevio.game.Play;
import com.lanbevio.game.callbacks.StemGame;
import com.lanbevio.game.screen.LevelScreen;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenManagerTest {

    ScreenManager manager() throws Exception {
        Play play = new Play();
        play.run("wait 3000");
        // AndroidApplication's private field is read by reflection and cast to StemGame.
        Field f = AndroidApplication.class.getDeclaredField("l");
        f.setAccessible(true);
        return new ScreenManager((StemGame) f.get(play.activity()));
    }

    @Test
    public void onlyTheMainMenuOverlayLeavesOverlaysInactive() throws Exception {
        ScreenManager m = manager();
        // After launch the manager is in state 1 with no overlay.
        assertEquals(1, m.stateId);
        assertFalse(m.isOverlayActive());
        for (int overlay : new int[] {4852677, 957178, -9238735, 9947551, 9955713, 9927716, 3561610, 7971911}) {
            m.switchOverlay(overlay);
            assertTrue("" + overlay, m.isOverlayActive());
            // Switching to 7952612 after each of the others leaves overlays inactive again.
            m.switchOverlay(7952612);
            assertFalse(m.isOverlayActive());
        }
    }

    @Test
    public void screensSetStateAndRetryRaisesTheAdCounter() throws Exception {
        ScreenManager m = manager();
        // The static level index and variant are set before the first switch.
        LevelScreen.levelIndex = 1;
        LevelScreen.variant = 1;
        m.switchScreen(388031654);
        assertEquals(2, m.stateId);
        m.switchScreen(9947551);
        assertEquals(3, m.stateId);
        m.switchScreen(83774392);
        assertEquals(1, m.stateId);
        // Each switch to 94571679 adds one to levelIndex: 4, 5, 6.
        m.levelIndex = 4;
        m.switchOverlay(94571679);
        m.switchOverlay(94571679);
        assertEquals(6, m.levelIndex);
        assertTrue(m.isOverlayActive());
    }
}
