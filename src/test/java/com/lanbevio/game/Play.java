/*
 * Runs the real MainActivity under Robolectric and replays a small command language against it, so
 * tests and a -Dplay command line drive the game the same way. activity() builds and sets up the
 * activity on first need. run() splits the script on ';' and turns each command into a touch or
 * back key, looper time, a lifecycle step or a frame dump. It returns the dumps joined together.
 * Time moves only when a command idles the paused main looper.
 */
package com.lanbevio.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.DrawLog;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The phone: launches the real MainActivity and runs the commands of -Dplay, separated by ';':
 * wait MS, tap X Y, down X Y, up X Y, back, pause, resume, restart, screen.
 * Tests drive the game the same way through run().
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

    /**
     * Null until the first activity() call, and again after restart, which forces a fresh launch.
     */
    ActivityController<MainActivity> controller;

    @Test
    public void play() {
        // Without -Dplay it prints the start screen after a three-second launch.
        System.out.print(run(System.getProperty("play", "wait 3000; screen")));
    }

    public MainActivity activity() {
        if (controller == null) {
            // The sound log is cleared before each launch so an earlier activity's sounds do not
            // reach this one's dumps.
            Sound.PLAYED.clear();
            controller = Robolectric.buildActivity(MainActivity.class).setup();
        }
        return controller.get();
    }

    /** The game's saved settings; set before the first run() they are what the launch finds. */
    public static SharedPreferences prefs() {
        // The same preferences file the game saves to; mode 0 is private.
        return RuntimeEnvironment.getApplication().getSharedPreferences("stemgrasshopper.prefs", 0);
    }

    /** Runs the commands and returns what the screen commands printed. */
    public String run(String commands) {
        // Launches on first use, so scripts need no start command.
        activity();
        StringBuilder out = new StringBuilder();
        for (String command : commands.split(";")) {
            // A trailing ';' yields an empty command, which the "" case skips.
            String[] w = command.trim().split("\\s+");
            switch (w[0]) {
                case "wait": idle(Long.parseLong(w[1])); break;
                // A tap is a down and an up with 16 ms of looper time between them, so the game
                // sees the press before the release.
                case "tap": touch(MotionEvent.ACTION_DOWN, w); idle(16); touch(MotionEvent.ACTION_UP, w); break;
                case "down": touch(MotionEvent.ACTION_DOWN, w); break;
                case "up": touch(MotionEvent.ACTION_UP, w); break;
                case "back": key(KeyEvent.ACTION_DOWN); key(KeyEvent.ACTION_UP); break;
                case "pause": controller.pause(); break;
                case "resume": controller.resume(); break;
                case "restart":
                    // Takes the old activity through pause, stop and destroy before a new one is
                    // built over the same preferences.
                    controller.pause().stop().destroy();
                    controller = null;
                    activity();
                    break;
                case "screen": screen(out); break;
                case "": break;
                default: throw new IllegalArgumentException("unknown command: " + command);
            }
        }
        return out.toString();
    }

    private void idle(long ms) {
        // Robolectric's main looper is paused, so this is what advances time, running every task
        // due within the span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void touch(int action, String[] w) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now; the final 0 is the meta state.
        MotionEvent event = MotionEvent.obtain(now, now, action, Float.parseFloat(w[1]), Float.parseFloat(w[2]), 0);
        controller.get().dispatchTouchEvent(event);
        // The event came from MotionEvent's pool and goes back to it.
        event.recycle();
    }

    private void key(int action) {
        controller.get().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
    }

    private void screen(StringBuilder out) {
        out.append("--- screen\n");
        for (String line : DrawLog.lastFrame()) out.append(line).append('\n');
        out.append("sounds: ").append(String.join(", ", Sound.PLAYED)).append('\n');
        // Cleared so the next dump lists only the sounds played since this one.
        Sound.PLAYED.clear();
        out.append("music: ").append(Music.playing().isEmpty() ? "off" : String.join(", ", Music.playing())).append('\n');
        // Prints the latest toast text, or "null" when none has been shown.
        out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        out.append("finishing: ").append(controller.get().isFinishing()).append('\n');
    }
}
