/*
 * Fetches the seven sound effects queued by Assets.init from the manager by their paths;
 * Assets.initLoadedAssets builds it once the queue has finished.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;

public final class SoundEffects  {
	
	final Assets assets;
	
	public final Sound jumpSound;
	public final Sound winSound;
	public final Sound failedSound;
	public final Sound clickSound;
	public final Sound coinSound;
	public final Sound duckSound;
	public final Sound chickenSound;
	
	public SoundEffects(final Assets assets, AssetManager man) {
        
    	this.assets = assets;
        		
		// The path strings must match those in Assets.init exactly; AssetManager.get throws for a
		// path that is not loaded.
		jumpSound = (Sound)man.get("sounds/jump.wav", Sound.class);
		winSound = (Sound)man.get("sounds/win.mp3", Sound.class);
		failedSound = (Sound)man.get("sounds/failed.mp3", Sound.class);
		clickSound = (Sound)man.get("sounds/click.mp3", Sound.class);	
		coinSound = (Sound)man.get("sounds/coin.wav", Sound.class);	
		duckSound = (Sound)man.get("sounds/duck.mp3", Sound.class);	
		chickenSound = (Sound)man.get("sounds/chicken.mp3", Sound.class);	
    }
    
////////////////////////////////////////////////////////////////////////////////////////////
            
}
