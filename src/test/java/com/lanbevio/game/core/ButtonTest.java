/*
 * Checks Button's click hit test against touches fed through InputHandler, with screen y flipped
 * and unprojected through an 800 by 480 DebugCamera. Taking screen and world pixels as equal, the
 * results fit a 50 by 40 box centred on the button position. (120, 85) lies inside, (130, 100) is
 * 5 past the right edge at 125, and (100, 125) is 5 above the top at 120.
 */
package com.lanbevio.game.core;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.lanbevio.game.Play;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ButtonTest {
    InputHandler input = new InputHandler();

    /**
     * Releases any earlier touch and clears the click so only this press counts.
     */
    void touch(Button b, int x, int y) {
        input.touchUp(0, 0, 0, 0);
        GameState.tick();
        b.resetClick();
        input.touchDown(x, y, 0, 0);
        b.update();
    }

    @After
    public void release() {
        input.touchUp(0, 0, 0, 0);
        GameState.tick();
    }

    @Test
    public void clickIsHitTestedInWorldSpace() {
        new Play().run("wait 3000");
        DebugCamera camera = new DebugCamera();
        camera.setViewport(800, 480);
        Button b = new Button(null, null, 100, 100, 50, 40, camera);
        // Screen y runs downward, and this row corresponds to world y 100.
        int y = Gdx.graphics.getHeight() - 1 - 100;
        touch(b, 100, 100);
        assertFalse(b.wasClicked());
        touch(b, 120, y + 15);
        assertTrue(b.wasClicked());
        b.resetClick();
        GameState.tick();
        b.update();
        assertFalse(b.wasClicked());
        touch(b, 130, y);
        assertFalse(b.wasClicked());
        touch(b, 100, y - 25);
        assertFalse(b.wasClicked());
        // With the camera centred at x 1000, the 800-wide view starts at 600, so screen x 100 is
        // world x 700, where the button is then moved.
        camera.setPosition(1000, 240);
        camera.update();
        touch(b, 100, y);
        assertFalse(b.wasClicked());
        b.setPosition(700, 100);
        touch(b, 100, y);
        assertTrue(b.wasClicked());
    }
}
