package com.lanbevio.game.callbacks;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.c_2;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.graphics.h;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Settings;
import com.lanbevio.game.core.DebugCamera;
import com.lanbevio.game.core.GameState;
import com.lanbevio.game.core.InputHandler;
import com.lanbevio.game.core.ScreenManager;

/**
 * Application entry: shows a splash logo until assets are queued-loaded and a minimum delay has
 * passed, then hands each frame to the ScreenManager.
 */
public final class StemGame implements c_2 {
	
	public StemGame(PlatformBridge callbacks) {
		this.callbacks = callbacks;
	}
	
	//////////////////////////////////////////////////////////////////////////////////

	private ScreenManager level;	
	
	private Texture logoTexture;
	private TextureRegion logoRegion;
	private Sprite logoImage;
	/**
	 * Minimum number of frames the splash stays up, even if loading finishes sooner.
	 */
	int splashCountdown = 75; 
	
	public PlatformBridge callbacks;
	Settings settings;
	
	private DebugCamera hudCamera;
	private h camera;
	private u stage;
	private SpriteBatch batch;
		
	//////////////////////////////////////////////////////////////////////////////////
	
	@Override
	public final void a() {	
		
		Gdx.input.setInputProcessor(new InputHandler());
		Gdx.input.a();
		
        logoTexture = new Texture(Gdx.files.b("images/stemlogo.jpg"));
        logoTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        logoRegion = new TextureRegion(logoTexture, 0, 0, 800, 480);
        logoImage = new Sprite(logoRegion);
        logoImage.a(Gdx.graphics.b(), Gdx.graphics.c());          		
        
		Assets.INSTANCE.init(new AssetManager());
		
		////////////////////////////////////////////		
		
		settings = Settings.INSTANCE;
		
        // Loaded before the counter is incremented, so the saved launch count stays cumulative.
        settings.load();    
        
        // counts game launches
       	settings.noTime = settings.noTime + 1;     	         
                
		settings.save();        	
			
		/////////////////////////////////////////
			              
        hudCamera = new DebugCamera();
        hudCamera.a(800, 480);
                        
        camera = new h();
        camera.a(800, 480);
                        
        batch = new SpriteBatch();     
        
        stage = new u();
        
	}
	
	//////////////////////////////////////////////////////////////////////////////////

	@Override
	public final void b() {
		
		Graphics graphics = Gdx.graphics;
		String fpsTitle = "Stem Game -- FPS: " + Gdx.graphics.e();
		
		if (splashCountdown > 0) {
			splashCountdown--;
		}
		
        // Both conditions are needed: the assets must be finished and the splash must have had its
        // minimum frames.
        if (Assets.INSTANCE.getAssetManager().a() && splashCountdown == 0) {
      	
    		// Runs once. initLoadedAssets() reads the atlases and sounds queued in init(), and
    		// loadStartScreen() adds the start screen's atlas to the same manager.
    		if (level == null) {        
    	        Assets.INSTANCE.initLoadedAssets();
    	        Assets.INSTANCE.loadStartScreen();
    			    			            
    	        level = new ScreenManager(this);            
                            
    			// After this point the splash branch below can no longer run, because level stays
    			// non-null.
    			logoTexture.dispose();
    			
       	    	// Every 3rd launch while unrated, and every 5th launch in any case. On launches
       	    	// divisible by 15 both overlays are requested, with this one first.
       	    	if (!settings.rated && settings.noTime%3 == 0) {
       	    		level.switchOverlay(7971911);  
       	    	}
   	            if (settings.noTime%5 == 0) {
                   	level.switchOverlay(9955713);  	
   	            }	  
    		}
    		
            level.update(Gdx.graphics.d()); 
            level.render();
            
        } else {     
        	
            Gdx.gl.glClearColor(0.9f, 0.9f, 0.7f, 1);
            Gdx.gl.glClear(Gdx.gl.GL_COLOR_BUFFER_BIT);
                                   
            batch.a();
            logoImage.draw(batch);  
            batch.b();            
        } 
        
        GameState.tick();    
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	
    @Override
    public final void c() {    	    	    	
    	// Ignored until the ScreenManager exists, which happens after the splash.
    	if (level != null) {
    		if (level.stateId == 2) {
    			level.switchOverlay(4852677); 	
    		}   	
    	}	
    }
	
	//////////////////////////////////////////////////////////////////////////////////
    
    @Override
    public final void d() {    	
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
		
	public final h getCamera() {
		return camera;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	
}
