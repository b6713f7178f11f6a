/*
 * Checks that AudioManager obeys Settings. Sounds are logged with the stored volume only while
 * enabled. Music starts or stops with the music flag, both on playMusic and on refreshMusicVolume.
 * Each test launches the game first so Settings and Assets are loaded.
 */
package com.lanbevio.game.assets;

import static org.junit.Assert.*;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.lanbevio.game.Play;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioManagerTest {
    Settings s;

    @Before
    public void launch() {
        new Play().run("wait 3000");
        s = Settings.INSTANCE;
    }

    @Test
    public void soundPlaysAtStoredVolumeOnlyWhenEnabled() {
        // With the log cleared, and the second call made with sound off, one entry at volume 0.5
        // must remain.
        Sound.PLAYED.clear();
        s.soundVolume = 0.5f;
        AudioManager.playSound(Assets.INSTANCE.sounds.jumpSound);
        s.soundEnabled = false;
        AudioManager.playSound(Assets.INSTANCE.sounds.jumpSound);
        assertEquals(List.of("jump.wav 0.5"), Sound.PLAYED);
    }

    @Test
    public void musicFollowsTheMusicSetting() {
        AudioManager audio = AudioManager.INSTANCE;
        Music m = Assets.INSTANCE.music.levelMusic;
        // Stopped first so each isPlaying check reflects only the calls that follow.
        m.stop();
        s.musicEnabled = false;
        audio.playMusic(m);
        assertFalse(m.isPlaying());
        s.musicEnabled = true;
        audio.refreshMusicVolume();
        assertTrue(m.isPlaying());
        s.musicEnabled = false;
        audio.refreshMusicVolume();
        assertFalse(m.isPlaying());
        s.musicEnabled = true;
        audio.playMusic(m);
        assertTrue(m.isPlaying());
    }
}
