/*
 * Drives the start screen from launch through its dialogs with Play scripts, checking the regions
 * and texts in the frame dump and the preferences behind them. The launch counter notime decides
 * which launch dialog appears. Tests therefore preset it, and rated, before the first run and read
 * it back afterwards. restart relaunches the activity against the same preferences.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanbevio.game.assets.Assets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start screen and its dialogs, driven by taps as a user would. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    final Play play = new Play();

    /**
     * Counts how often line occurs in out. Split with limit -1 keeps trailing empty pieces, so "a
     * x a" split on "a" gives three pieces, meaning two occurrences. line is a regular expression,
     * so the dot in coin.wav matches any character.
     */
    static int count(String out, String line) {
        return out.split(line, -1).length - 1;
    }

    @Test
    public void launchShowsLogoThenStartScreenAndCountsLaunches() {
        // The logo is up 200 ms after launch; three seconds in, the start screen and its play
        // button have replaced it.
        assertTrue(play.run("wait 200; screen").contains("region stemlogo.jpg 0 0 800 480"));
        String out = play.run("wait 2800; screen");
        assertTrue(out.contains("region startscreen 0 0 800 480"));
        assertTrue(out.contains("region playoff 320 170 160 160"));
        assertFalse(out.contains("region story"));
        // Each launch adds one to notime.
        assertEquals(1, Play.prefs().getInt("notime", 0));
        play.run("restart; wait 3000");
        assertEquals(2, Play.prefs().getInt("notime", 0));
        // closed during a new process's splash, before anything is loaded, the app still starts next time
        play.run("restart; wait 300");
        Assets.INSTANCE.sharedSprites = null;
        assertTrue(play.run("restart; wait 3000; screen").contains("region startscreen 0 0 800 480"));
    }

    @Test
    public void ratePromptOnEveryThirdLaunchUntilRated() {
        // notime 2 turns into 3 at this launch, which brings up the rate prompt.
        Play.prefs().edit().putInt("notime", 2).commit();
        assertTrue(play.run("wait 3000; screen").contains("text \"Rate the game?\""));
        // 475 290 accepts, so the prompt closes and rated is saved.
        String out = play.run("tap 475 290; wait 1000; screen");
        assertTrue(out.contains("region playoff"));
        assertFalse(out.contains("Rate the game?"));
        assertTrue(Play.prefs().getBoolean("rated", false));
        // notime 5 makes this the sixth launch, another multiple of three, yet rated keeps the
        // prompt away.
        Play.prefs().edit().putInt("notime", 5).commit();
        assertFalse(play.run("restart; wait 3000; screen").contains("Rate the game?"));
    }

    @Test
    public void helpOnEveryFifthLaunch() {
        // notime 4 makes this the fifth launch; with rated set, the only dialog expected is the
        // help one.
        Play.prefs().edit().putInt("notime", 4).putBoolean("rated", true).commit();
        assertTrue(play.run("wait 3000; screen").contains("text \"How to play\""));
        String out = play.run("tap 400 310; wait 1000; screen");
        assertFalse(out.contains("How to play"));
        assertTrue(out.contains("region playoff"));
    }

    @Test
    public void backOpensExitDialogWhoseNoClosesItAndYesQuits() {
        // Back on the start screen asks Exit ?. 325 290 is No and keeps the activity; 475 290 is
        // Yes and finishes it.
        String out = play.run("wait 3000; back; wait 600; screen");
        assertTrue(out.contains("text \"Exit ?\""));
        out = play.run("tap 325 290; wait 700; screen");
        assertFalse(out.contains("Exit ?"));
        assertTrue(out.contains("finishing: false"));
        assertTrue(play.run("back; wait 600; tap 475 290; wait 100; screen").contains("finishing: true"));
    }

    @Test
    public void worldAndLevelSelectUnlockWithProgress() {
        // World select on a fresh install: world 2 carries the big lock, and tapping it stays on
        // world select.
        String out = play.run("wait 3000; tap 400 250; wait 1000; screen");
        assertTrue(out.contains("region biglock"));
        assertTrue(play.run("tap 540 220; wait 1000; screen").contains("region world2off"));
        // World 1's level select has eleven locks, one on every level but the first. Tapping a
        // locked level at 250 160 stays put, and 400 390 goes back.
        out = play.run("tap 280 220; wait 1000; screen");
        assertTrue(out.contains("text \"World 1\""));
        assertEquals(11, count(out, "region lock "));
        assertTrue(play.run("tap 250 160; wait 1000; screen").contains("text \"World 1\""));
        out = play.run("tap 400 390; wait 1000; screen");
        assertTrue(out.contains("region worldselect"));

        // maxlevel 14 opens world 2 with two levels unlocked, leaving ten locks. Its first level
        // shows the five stored in w2level1 and loads levels/level13.tmx.
        Play.prefs().edit().putInt("maxlevel", 14).putInt("w2level1", 5).commit();
        out = play.run("restart; wait 3000; tap 400 250; wait 1000; screen");
        assertFalse(out.contains("region biglock"));
        out = play.run("tap 540 220; wait 1000; screen");
        assertTrue(out.contains("text \"World 2\""));
        assertTrue(out.contains("text \"5\""));
        assertEquals(10, count(out, "region lock "));
        assertTrue(play.run("tap 150 160; wait 1000; screen").contains("map levels/level13.tmx"));
    }

    @Test
    public void musicAndSoundTogglesAreSaved() {
        // 280 410 toggles music and 400 410 toggles sound; both are saved as false.
        String out = play.run("wait 3000; tap 280 410; wait 100; tap 400 410; wait 100; screen");
        assertTrue(out.contains("region musicoff"));
        assertTrue(out.contains("region soundoff"));
        assertFalse(Play.prefs().getBoolean("music", true));
        assertFalse(Play.prefs().getBoolean("sound", true));
        // After a relaunch, entering level 1 still has both off: no sounds and no music.
        out = play.run("restart; wait 3000; screen; tap 400 250; wait 1000; tap 280 220; wait 1000; tap 150 160; wait 1000; screen");
        assertTrue(out.contains("region musicoff"));
        assertTrue(out.endsWith("sounds: \nmusic: off\ntoast: null\nfinishing: false\n"));
        // Back pauses, 340 270 goes home, and switching music on starts music.mp3.
        out = play.run("back; wait 600; tap 340 270; wait 1000; tap 280 410; wait 100; screen");
        assertTrue(out.contains("region musicon"));
        assertTrue(out.contains("music: music.mp3"));
    }
}
