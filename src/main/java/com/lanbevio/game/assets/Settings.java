/*
 * Keeps the player's audio options, launch count, unlock flags and per-level values in memory and
 * copies them to and from a libGDX Preferences store. load reads every field with a first-run
 * default, and save writes the same fields back and flushes; changes to the public fields persist
 * only after save. Each field has its own key, and several keys differ from the field names
 * (volSound, notime, story, w2levelN), so renaming a key loses what players have saved.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Settings {

	public static final String CLASS_NAME =
			Settings.class.getName();

	////////////////////////////////////

	public static final Settings INSTANCE =
			new Settings ();
		
	////////////////////////////////////
	
	public boolean soundEnabled;
	public boolean musicEnabled;	
	public boolean rated;	
	public boolean storyUnlocked;	
	
	public float soundVolume;
	public float musicVolume;
	
	/**
	 * Launch counter: StemGame increments it once per create and saves it at once.
	 */
	public int noTime;	
	
    /**
     * Defaults to 1 in load; EndScreen reads it after reloading the store.
     */
    public int maxLevel;	
    /**
     * One stored int per key level1 to level12; the world2 fields below use keys w2level1 to
     * w2level12.
     */
    public int level1;
    public int level2;
    public int level3;
    public int level4;
    public int level5;
    public int level6;
    public int level7;
    public int level8;
    public int level9;
    public int level10;
    public int level11;
    public int level12;
    
    public int world2Level1;
    public int world2Level2;
    public int world2Level3;
    public int world2Level4;
    public int world2Level5;
    public int world2Level6;
    public int world2Level7;
    public int world2Level8;
    public int world2Level9;
    public int world2Level10;
    public int world2Level11;
    public int world2Level12;
    
    //////////////////////////////////
    
	private Preferences preferences;	    
	
////////////////////////////////////
	
	private Settings() {	
		// Runs in the static initializer of INSTANCE, so the class must not be touched before the
		// libGDX application has set Gdx.app; StemGame reaches it in create.
		preferences = Gdx.app.getPreferences("stemgrasshopper.prefs");		
	}

	/**
	 * Defaults apply on first run: sound and music on at full volume, not rated, story locked, max
	 * level 1, and all counts and level values 0.
	 */
	public final void load() {
		
		soundEnabled = preferences.getBoolean(
				"sound", true);

		musicEnabled = preferences.getBoolean(
				"music", true);	
		
		// StemGame checks rated before switching overlay 7971911.
		rated = preferences.getBoolean(
				"rated", false);	
		
		storyUnlocked = preferences.getBoolean(
				"story", false);	
		
        // Volumes default to 1.0; AudioManager passes soundVolume straight to Sound.play and
        // musicVolume to Music.setVolume.
        soundVolume = preferences.getFloat("volSound", 1);
        
        musicVolume = preferences.getFloat("volMusic", 1);
        
        ////////////////////     
     
        noTime = preferences.getInteger("notime", 0);      
        
        maxLevel = preferences.getInteger("maxlevel", 1);
        
        level1 = preferences.getInteger("level1", 0);
        level2 = preferences.getInteger("level2", 0);
        level3 = preferences.getInteger("level3", 0);
        level4 = preferences.getInteger("level4", 0);
        level5 = preferences.getInteger("level5", 0);
        level6 = preferences.getInteger("level6", 0);
        level7 = preferences.getInteger("level7", 0);
        level8 = preferences.getInteger("level8", 0);
        level9 = preferences.getInteger("level9", 0);
        level10 = preferences.getInteger("level10", 0);
        level11 = preferences.getInteger("level11", 0);
        level12 = preferences.getInteger("level12", 0);              
        
        world2Level1 = preferences.getInteger("w2level1", 0);    
        world2Level2 = preferences.getInteger("w2level2", 0);     
        world2Level3 = preferences.getInteger("w2level3", 0);    
        world2Level4 = preferences.getInteger("w2level4", 0);     
        world2Level5 = preferences.getInteger("w2level5", 0);    
        world2Level6 = preferences.getInteger("w2level6", 0);     
        world2Level7 = preferences.getInteger("w2level7", 0);
        world2Level8 = preferences.getInteger("w2level8", 0);     
        world2Level9 = preferences.getInteger("w2level9", 0);    
        world2Level10 = preferences.getInteger("w2level10", 0);     
        world2Level11 = preferences.getInteger("w2level11", 0);     
        world2Level12 = preferences.getInteger("w2level12", 0);     
	}

	/**
	 * Writes every field that load reads; the puts only stage values in the store, and nothing
	 * reaches storage until the flush at the end.
	 */
	public final void save() {

		preferences.putBoolean("sound", soundEnabled);
		preferences.putBoolean("music", musicEnabled);
		
		preferences.putFloat("volSound", soundVolume);
		preferences.putFloat("volMusic", musicVolume);
		
		preferences.putInteger("maxlevel", maxLevel);  
		
		preferences.putInteger("notime", noTime);  
		
		preferences.putInteger("level1", level1);
		preferences.putInteger("level2", level2);
		preferences.putInteger("level3", level3);
		preferences.putInteger("level4", level4);
		preferences.putInteger("level5", level5);
		preferences.putInteger("level6", level6);
		preferences.putInteger("level7", level7);
		preferences.putInteger("level8", level8);
		preferences.putInteger("level9", level9);
		preferences.putInteger("level10", level10);
		preferences.putInteger("level11", level11);
		preferences.putInteger("level12", level12);
		
		preferences.putInteger("w2level1", world2Level1);
		preferences.putInteger("w2level2", world2Level2);
		preferences.putInteger("w2level3", world2Level3);
		preferences.putInteger("w2level4", world2Level4);
		preferences.putInteger("w2level5", world2Level5);
		preferences.putInteger("w2level6", world2Level6);
		preferences.putInteger("w2level7", world2Level7);   
		preferences.putInteger("w2level8", world2Level8);
		preferences.putInteger("w2level9", world2Level9);
		preferences.putInteger("w2level10", world2Level10);
		preferences.putInteger("w2level11", world2Level11);
		preferences.putInteger("w2level12", world2Level12);
		
		preferences.putBoolean("rated", rated);
		preferences.putBoolean("story", storyUnlocked);
		
		preferences.flush(); 
	}
}
