/*
 * Plays sound effects and the looping music track, checking the on/off flags and volumes in
 * Settings on each call.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public final class AudioManager {
	
	public static final AudioManager INSTANCE = new AudioManager();       
	
	//////////////////////////////////////////////////////////////////////////////////////////////////////

	public static void playSound(Sound sound) {
		
		if (Settings.INSTANCE.soundEnabled) {
          	sound.play(Settings.INSTANCE.soundVolume);
		}		
	}
		
	//////////////////////////////////////////////////////////////////////////////////////////////////////
	
	private Music music;
	
	public final void stopMusic() {
		
		if (music != null) {
			music.stop();
		}
		
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////////////////

	public final void playMusic(Music music) {	
		
		// The track is stored even when music is off, so refreshMusicVolume can start it later;
		// here it plays at a fixed 0.3, and only refreshMusicVolume applies Settings.musicVolume.
		this.music = music; 
		
		if (Settings.INSTANCE.musicEnabled) {
			music.setLooping(true);	
			music.setVolume(0.3f);
			
			// The isPlaying check keeps a call with the already-playing track from restarting it.
			if(!music.isPlaying()) {
				music.play(); 
			}
		}	
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////////////////
	
	public final void refreshMusicVolume() {
		
		if (music != null) {
			
			music.setVolume(Settings.INSTANCE.musicVolume); 
			
			if (Settings.INSTANCE.musicEnabled) {
            	
            	if(!music.isPlaying()) {
            		music.play(); 
        		}   
            	
            } else {
            	// Pausing rather than stopping lets a later play() resume from the same point.
            	music.pause();   
            }         
		}		
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////////////////

	private AudioManager() {}	
}
