/*
 * Holds the three apple frames fetched from the items atlas and an Animation over them;
 * Assets.initLoadedAssets creates it once and keeps it in Assets.apples.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.z;

public final class AppleSprites {
	
	final Assets assets;
	
	public final z[] appleFrames;
   	public final Animation appleAnimation;
    
    public AppleSprites(final Assets assets, final TextureAtlas itemsAtlas) {
    	
    	this.assets = assets;
    		    	
		// Array order is frame order: index 0 gets apple1 and index 2 gets apple3.
		appleFrames = new z[3];
		appleFrames[0] = itemsAtlas.a("apple1");
		appleFrames[1] = itemsAtlas.a("apple2");
		appleFrames[2] = itemsAtlas.a("apple3");  	
    			
		appleAnimation = new Animation(appleFrames);
    }
    
////////////////////////////////////////////////////////////////////////////////////////////
           
}
