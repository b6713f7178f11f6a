/*
 * Drives the game's libGDX lifecycle: create queues the assets, loads settings and bumps the
 * launch counter, and sets up the cameras, batch and stage. render shows a logo splash until both
 * the asset queue has finished and a 75-frame countdown has run out, then builds the ScreenManager
 * once and updates and renders it every frame. pause and dispose forward to the screen manager and
 * Assets, and GameState.tick runs on every frame in both phases.
 */
package com.lanbevio.game.callbacks;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.u;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Settings;
import com.lanbevio.game.core.DebugCamera;
import com.lanbevio.game.core.GameState;
import com.lanbevio.game.core.InputHandler;
import com.lanbevio.game.core.ScreenManager;

public final class StemGame implements ApplicationListener {
	
	public StemGame(PlatformBridge callbacks) {
		this.callbacks = callbacks;
	}
	
	//////////////////////////////////////////////////////////////////////////////////

	private ScreenManager level;	
	
	private Texture logoTexture;
	private TextureRegion logoRegion;
	private Sprite logoImage;
	/**
	 * Decremented once per render, so the logo shows for at least 75 frames (about 1.25 s at 60
	 * fps) even when loading finishes sooner.
	 */
	int splashCountdown = 75; 
	
	public PlatformBridge callbacks;
	Settings settings;
	
	private DebugCamera hudCamera;
	private OrthographicCamera camera;
	private u stage;
	private SpriteBatch batch;
		
	//////////////////////////////////////////////////////////////////////////////////
	
	@Override
	public final void create() {	
		
		Gdx.input.setInputProcessor(new InputHandler());
		// Back key presses reach the input processor instead of closing the app on Android.
		Gdx.input.setCatchBackKey(true);
		
        logoTexture = new Texture(Gdx.files.internal("images/stemlogo.jpg"));
        logoTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // An 800x480 region of the logo, stretched to the real screen size so it fills any
        // resolution.
        logoRegion = new TextureRegion(logoTexture, 0, 0, 800, 480);
        logoImage = new Sprite(logoRegion);
        logoImage.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());          		
        
		Assets.INSTANCE.init(new AssetManager());
		
		////////////////////////////////////////////		
		
		settings = Settings.INSTANCE;
		
        // Read before the launch counter is touched, so the increment starts from the stored
        // value.
        settings.load();    
        
        // counts game launches
       	settings.noTime = settings.noTime + 1;     	         
                
		settings.save();        	
			
		/////////////////////////////////////////
			              
        hudCamera = new DebugCamera();
        // Both cameras use the same 800x480 virtual view.
        hudCamera.setToOrtho(800, 480);
                        
        camera = new OrthographicCamera();
        camera.setToOrtho(800, 480);
                        
        batch = new SpriteBatch();     
        
        stage = new u();
        
	}
	
	//////////////////////////////////////////////////////////////////////////////////

	@Override
	public final void render() {
		
		
		if (splashCountdown > 0) {
			splashCountdown--;
		}
		
        // update() is evaluated first, so the queue advances on every splash frame; for example,
        // if loading ends by frame 30, the logo still shows until splashCountdown reaches 0 on
        // frame 75.
        if (Assets.INSTANCE.getAssetManager().update() && splashCountdown == 0) {
      	
    		// Runs once. initLoadedAssets() reads the atlases and sounds queued in init(), and
    		// loadStartScreen() adds the start screen's atlas to the same manager.
    		if (level == null) {        
    	        Assets.INSTANCE.initLoadedAssets();
    	        Assets.INSTANCE.loadStartScreen();
    			    			            
    	        level = new ScreenManager(this);            
                            
    			// Disposed as soon as the screen manager exists; dispose tests level for the same
    			// reason.
    			logoTexture.dispose();
    			
       	    	// With rated false, launches divisible by 3 switch overlay 7971911 and multiples
       	    	// of 5 switch 9955713; on launch 15 both run, 9955713 last.
       	    	if (!settings.rated && settings.noTime%3 == 0) {
       	    		level.switchOverlay(7971911);  
       	    	}
   	            if (settings.noTime%5 == 0) {
                   	level.switchOverlay(9955713);  	
   	            }	  
    		}
    		
            level.update(Gdx.graphics.getDeltaTime()); 
            level.render();
            
        } else {     
        	
            Gdx.gl.glClearColor(0.9f, 0.9f, 0.7f, 1);
            Gdx.gl.glClear(Gdx.gl.GL_COLOR_BUFFER_BIT);
                                   
            batch.begin();
            logoImage.draw(batch);  
            batch.end();            
        } 
        
        GameState.tick();    
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	
    @Override
    public final void pause() {    	    	    	
    	if (level != null) {
    		// Only when stateId is 2 does pausing switch overlay 4852677; before level exists,
    		// pause does nothing.
    		if (level.stateId == 2) {
    			level.switchOverlay(4852677); 	
    		}   	
    	}	
    }
	
	//////////////////////////////////////////////////////////////////////////////////
    
    @Override
    public final void dispose() {    	
       	// Assets releases the manager and shared sprites before the batch and stage are disposed.
       	Assets.INSTANCE.dispose();
       	// The logo is still held only while the splash shows.
       	if (level == null) logoTexture.dispose();
       	batch.dispose();
       	stage.dispose();
    }
    
	public final u getStage() {
		return stage;
	}

	public final SpriteBatch getBatch() {
		return batch;
	}

	public final DebugCamera getHudCamera() {
		return hudCamera;
	}
		
	public final OrthographicCamera getCamera() {
		return camera;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	
}
