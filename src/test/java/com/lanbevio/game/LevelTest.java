/*
 * Plays level 1, and once level 12, as a user would. It feeds Play.run scripts of waits and taps,
 * then checks the text dump of the last drawn frame, the sounds, the music and the saved
 * preferences. Every test starts from LEVEL1, then appends obstacle taps in map order. OVER_FIRE,
 * OVER_PIT and ON_ENEMY each wait from the previous tap, so they only line up when appended in
 * that order after LEVEL1. The death tests reach the fire, pit or enemy by leaving out that
 * obstacle's tap.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Level 1 played through taps. Its map: apples at x 320-448, fire at 736, a pit at 992-1056, an
 * enemy at 1376 between blocks, the edge at 1920; the grasshopper runs at about 208 px a second.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelTest {

    /**
     * Taps through the start screen, world select and level select, giving each a second to open.
     * It ends with "; " so further commands can be appended straight after it.
     */
    static final String LEVEL1 = "wait 2000; tap 400 250; wait 1000; tap 280 220; wait 1000; tap 150 160; ";
    /**
     * At about 208 px a second, 3360 ms is about 700 px of running before the jump tap.
     */
    static final String OVER_FIRE = "wait 3360; tap 400 300; ";
    /**
     * 1424 ms is about 296 px of running after the fire jump.
     */
    static final String OVER_PIT = "wait 1424; tap 400 300; ";
    /**
     * 1344 ms is about 280 px after the pit jump; this jump comes down on the enemy instead of
     * running into it.
     */
    static final String ON_ENEMY = "wait 1344; tap 400 300; ";
    /**
     * The retry dialog is recognised by its header region at this exact placement, and its absence
     * is checked the same way.
     */
    static final String RETRY_DIALOG = "region header 255 140 280 80";

    /**
     * JUnit makes a new instance for each test method, so every test launches its own activity on
     * its first run call.
     */
    final Play play = new Play();

    /** The grasshopper's animation and its screen y (down) in the output's last frame. */
    static String[] grasshopper(String out) {
        // \D+ takes the animation name, spaces included, and the second number is the y. A line
        // "skeleton grasshopper double jump 412 230" gives ["double jump", "230"].
        Matcher m = Pattern.compile("skeleton grasshopper (\\D+) \\d+ (\\d+)").matcher(out);
        String[] last = null;
        while (m.find()) last = new String[] {m.group(1), m.group(2)};
        return last;
    }

    @Test
    public void tapJumpsAndTapInTheAirJumpsAgain() {
        // A second into the level the grasshopper is running on the ground, and its y there is the
        // baseline for the jumps.
        String[] ground = grasshopper(play.run(LEVEL1 + "wait 1000; screen"));
        assertEquals("run", ground[0]);
        String out = play.run("tap 400 300; wait 200; screen");
        String[] up = grasshopper(out);
        assertTrue(out.contains("jump.wav"));
        // y grows downward, so the jump must have lifted it more than 64 px within 200 ms.
        assertTrue(Integer.parseInt(up[1]) < Integer.parseInt(ground[1]) - 64);
        // A second tap while still airborne switches to the double jump animation and climbs above
        // the first jump.
        String[] again = grasshopper(play.run("tap 400 300; wait 200; screen"));
        assertEquals("double jump", again[0]);
        assertTrue(Integer.parseInt(again[1]) < Integer.parseInt(up[1]));
    }

    @Test
    public void applesRaiseTheCount() {
        // By 2500 ms the run has crossed the apples at x 320-448: three of six are counted, each
        // with one coin sound.
        String out = play.run(LEVEL1 + "wait 2500; screen");
        assertTrue(out.contains("text \"3 / 6\""));
        assertEquals(3, MenuTest.count(out, "coin.wav"));
    }

    @Test
    public void fireEatsTheGrasshopperAndRetryRestarts() {
        // With no tap the grasshopper runs into the fire, where the frog's eat animation replaces
        // it and the retry dialog opens.
        String out = play.run(LEVEL1 + "wait 4000; screen");
        assertTrue(out.contains("skeleton frog eat"));
        assertTrue(out.contains(RETRY_DIALOG));
        assertFalse(out.contains("skeleton grasshopper"));
        // 500 270 is the retry button, and the restart puts the apple count back to zero.
        out = play.run("tap 500 270; wait 1000; screen");
        assertFalse(out.contains(RETRY_DIALOG));
        assertTrue(out.contains("text \"0 / 6\""));
        assertTrue(out.contains("skeleton grasshopper run"));
    }

    @Test
    public void theRetryDialogShowsAnInterstitialEverySecondTime() {
        // The first death only marks the interstitial as pending.
        play.run(LEVEL1 + "wait 4000");
        assertTrue(play.activity().adPending);
        assertEquals(0, play.activity().interstitialAd.getShowCount());
        // Retry, then die on the fire again: the second retry dialog shows the pending ad once and
        // clears the flag.
        play.run("tap 500 270; wait 1000; wait 4000");
        assertEquals(1, play.activity().interstitialAd.getShowCount());
        assertFalse(play.activity().adPending);
    }

    @Test
    public void aFallIntoThePitKills() {
        // Clearing only the fire leaves the pit. Falling in plays failed.mp3 and, unlike the fire,
        // has no frog eat animation.
        String out = play.run(LEVEL1 + OVER_FIRE + "wait 4000; screen");
        assertTrue(out.contains(RETRY_DIALOG));
        assertTrue(out.contains("failed.mp3"));
        assertFalse(out.contains("skeleton frog eat"));
    }

    @Test
    public void runningIntoTheEnemyKills() {
        String out = play.run(LEVEL1 + OVER_FIRE + OVER_PIT + "wait 3000; screen");
        assertTrue(out.contains(RETRY_DIALOG));
        // The enemy is a chicken or a duck, so both are accepted; (?s) lets .* span the dump's
        // lines.
        assertTrue(out.matches("(?s).*skeleton (chicken|duck) attack.*"));
    }

    @Test
    public void landingOnAChickenOrADuckRemovesIt() {
        String seen = "";
        // The enemy met can differ between launches, so the level is replayed, up to 20 times,
        // until each kind has been stomped.
        for (int run = 0; run < 20 && !(seen.contains("chicken") && seen.contains("duck")); run++) {
            // Each launch raises notime, and some counts open a rate or help dialog that would
            // catch LEVEL1's taps, so the count goes back to zero before each restart.
            Play.prefs().edit().putInt("notime", 0).commit();
            String out = play.run("restart; " + LEVEL1 + OVER_FIRE + OVER_PIT + ON_ENEMY + "wait 800; screen");
            Matcher dead = Pattern.compile("skeleton (chicken|duck) dead").matcher(out);
            assertTrue(dead.find());
            // 600 ms later the stomped enemy is gone from the frame and the grasshopper is running
            // again.
            out = play.run("wait 600; screen");
            assertFalse(out.contains("skeleton " + dead.group(1)));
            assertEquals("run", grasshopper(out)[0]);
            seen += dead.group(1);
        }
        assertTrue(seen.contains("chicken") && seen.contains("duck"));
    }

    @Test
    public void reachingTheEdgeSavesProgressAndUnlocksTheNextLevel() {
        // With all three obstacles cleared, the run reaches the edge at 1920 within four seconds.
        String out = play.run(LEVEL1 + OVER_FIRE + OVER_PIT + ON_ENEMY + "wait 4000; screen");
        assertTrue(out.contains("text \"Level 1 complete\""));
        assertTrue(out.contains("text \"6 / 6\""));
        assertTrue(out.contains("win.mp3"));
        assertEquals(2, Play.prefs().getInt("maxlevel", 0));
        assertEquals(6, Play.prefs().getInt("level1", 0));
        // From the complete dialog back to level select: level 1 shows its six apples, with one
        // lock fewer than a fresh install's eleven.
        out = play.run("tap 300 270; wait 1000; tap 400 250; wait 1000; tap 280 220; wait 1000; screen");
        assertTrue(out.contains("text \"6\""));
        assertEquals(10, MenuTest.count(out, "region lock "));
        assertTrue(play.run("tap 250 160; wait 500; screen").contains("map levels/level2.tmx"));
    }

    @Test
    public void pauseStopsTheLevelUntilResumed() {
        // 770 30 is the pause button, and its dialog shows the home region.
        String before = play.run(LEVEL1 + "wait 500; tap 770 30; wait 600; screen");
        assertTrue(before.contains("region home 305 235 70 70"));
        // The same y half a second apart shows the level is frozen while paused.
        assertEquals(grasshopper(before)[1], grasshopper(play.run("wait 500; screen"))[1]);
        String out = play.run("tap 460 270; wait 1000; screen");
        assertFalse(out.contains("region home"));
        // After 460 270 resumes, the back key opens the same pause dialog.
        assertTrue(play.run("back; wait 600; screen").contains("region home 305 235 70 70"));
        // An activity pause and resume during play leaves the level paused with the dialog up.
        out = play.run("tap 460 270; wait 600; pause; resume; wait 600; screen");
        assertTrue(out.contains("region home 305 235 70 70"));
        out = play.run("tap 340 270; wait 1000; screen");
        assertTrue(out.contains("region startscreen"));
    }

    @Test
    public void finishingLevel12OpensTheStory() {
        // maxlevel 12 unlocks level 12, whose button is at 650 290; its map needs its own timings.
        Play.prefs().edit().putInt("maxlevel", 12).commit();
        String out = play.run("wait 2000; tap 400 250; wait 1000; tap 280 220; wait 1000; tap 650 290; "
                + "wait 3280; tap 400 300; wait 1424; tap 400 300; wait 1200; tap 400 300; wait 1680; tap 400 300; "
                + "wait 3000; screen");
        assertTrue(out.contains("text \"Level 12 complete\""));
        assertTrue(Play.prefs().getBoolean("story", false));
        out = play.run("tap 500 270; wait 1000; screen");
        assertTrue(out.contains("region story 0 0 800 480"));
        // 735 430 leaves the story for the start screen, which now shows the story button; tapping
        // it at 520 410 reopens the story.
        out = play.run("tap 735 430; wait 1500; screen");
        assertTrue(out.contains("region startscreen"));
        assertTrue(out.contains("region storyoff"));
        assertTrue(play.run("tap 520 410; wait 1000; screen").contains("region story 0 0 800 480"));
    }
}
