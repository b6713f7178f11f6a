/*
 * Slides an 800x480 image down into view, waits for one button press, then slides it back up and,
 * when it is off-screen, asks the ScreenManager for the next screen and overlay. The image is a
 * texture from images/end.jpg owned by this screen when LevelScreen.levelIndex exceeds 24, and
 * otherwise the story region borrowed from Assets. update moves slideY 15 units per frame and
 * repositions the button; draw paints the image at slideY and then the button.
 */
package com.lanbevio.game.ending;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Settings;
import com.lanbevio.game.core.Button;
import com.lanbevio.game.core.GameState;
import com.lanbevio.game.core.ScreenManager;
import com.lanbevio.game.screen.BaseScreen;
import com.lanbevio.game.screen.LevelScreen;

public final class EndScreen extends BaseScreen {

	////////////////////////////////////////////////////////////////////////////////////////////////////
	
    private float slideY = 480; 
    private TextureRegion region;
    Texture texture;	
    
    
    boolean leaving; 
    
    /**
     * Picks the exit path once slideY reaches 600; a click sets it to 2.
     */
    int state = 0;
    
    int maxLevel;
    
    boolean ready = false;
    
    private Button button;
  
	////////////////////////////////////////////////////////////////////////////////////////////////////
	
    public EndScreen(ScreenManager screen) {
		super(screen);	
	    
	    Settings settings = Settings.INSTANCE;	            
	    // Reloads the stored values before maxLevel is copied.
	    settings.load();            	      
        maxLevel = settings.maxLevel;   
        
        if (LevelScreen.levelIndex > 24) {
			texture = new Texture(Gdx.files.internal("images/end.jpg"));
			texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        	region = new TextureRegion(texture, 0, 0, 800, 480);    	
        } else {
        	// Borrowed from Assets, so dispose leaves it alone; only the end.jpg texture is
        	// disposed here.
        	region = Assets.INSTANCE.storyImage;  
        }
               
        button = new Button(Assets.INSTANCE.yesOffImage, Assets.INSTANCE.yesOnImage, -100, -100, 70, 70, camera);
        
        camera.setToOrtho(800, 480);   
        
        // isReady() reports this flag, which is set only once construction has completed.
        ready = true;
	}
	
	////////////////////////////////////////////////////////////////////////////////////////////////////
	
    @Override
    public final void draw() {
        batch.setProjectionMatrix(camera.combined);

        batch.begin();                   
        		batch.draw(region, 0, slideY, 800, 480);        	 
        batch.end();    
        
        button.draw(batch);       
    }
	
	////////////////////////////////////////////////////////////////////////////////////////////////////
	
    @Override
    public final void update(float delta) {    	
    	    	
    	// SIM_MODE takes the exit path on the first update without a click.
    	if (button.wasClicked() || GameState.SIM_MODE) {
    		leaving = true;
    		state = 2;
       		button.resetClick();
    	}
    	
    	/////////////////////
    	
    	if (!leaving) {
    		// 480 is a multiple of 15, so slideY lands exactly on 0 after 32 frames and the float
    		// steps stay exact.
    		if (slideY > 0) {
    	        slideY -= 15;    	        
    		}    		   		
    	} 
    	
    	if (leaving) {
    		if (slideY <= 600) {
    	        slideY += 15;    	        
    		}
    	}
    	
    	// The exit fires on the one frame slideY equals 600: from 0 it takes 40 steps up, and the
    	// next frame moves it to 615, so the switch is not repeated.
    	if (slideY == 600) {
    		
        	if (state == 1) {
        		screenManager.switchScreen(388031654);
        		screenManager.switchOverlay(7952612);   
            	
        	} else if (state == 2) {
        		
        		// stateId 1 changes only the overlay; stateId 2 also switches to screen 83774392.
        		if (screenManager.stateId == 1) {
        			screenManager.switchOverlay(7952612);   
        		} else if (screenManager.stateId == 2) {
        			screenManager.switchOverlay(7952612); 
        			screenManager.switchScreen(83774392);        			        			
        		}
        		
        	} else if (state == 3) {
        		LevelScreen.variant = 1;
        		screenManager.switchOverlay(-9238735);   
        		screenManager.switchScreen(83774392);  
        		
        	} else if (state == 4) {
        		LevelScreen.variant = 2;
        		screenManager.switchOverlay(-9238735);   
        		screenManager.switchScreen(83774392);          
        	} 
        	
    	}    	
    	
    	///////////////////     	
    	
    	button.update();
    	// Keeps the button riding with the image: x = 800-25-40 = 735 and y = slideY + 50, so y is
    	// 50 once the image has settled.
    	button.setPosition(800-25-40, 30+slideY+20);
    }	
    
	////////////////////////////////////////////////////////////////////////////////////////////////////
    
    @Override
    public final void dispose() {    	
    	
    	region = null;
    	
    	if (texture != null) {
    		texture.dispose();  
    	}  
    }
    
	////////////////////////////////////////////////////////////////////////////////////////////////////
    
    @Override
    public final boolean isReady() {
    	return ready;
    }
	    
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    
}
