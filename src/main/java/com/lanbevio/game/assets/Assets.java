/*
 * Owns the game's single AssetManager and every atlas, region, skeleton and sound the screens
 * read. init queues the GUI, items, sound and music assets, which StemGame then loads through the
 * manager's update() calls; once that finishes, initLoadedAssets wraps them in AppleSprites, Hud,
 * SharedSprites, SoundEffects and GameMusic. loadStartScreen, loadWorldOne and loadWorldTwo each
 * load their pack synchronously, release the packs of the other screens, and reload the character
 * skeletons. Each atlas field is set after its pack loads and nulled when it is unloaded, and the
 * dispose helpers test that field to decide whether to unload.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.utils.Disposable;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;

public class Assets implements AssetErrorListener, Disposable {	
	
	public static final String CLASS_NAME = Assets.class.getName();
	
	/**
	 * The only instance; its assetManager stays null until init is called, so every other method
	 * needs init to have run first.
	 */
	public static final Assets INSTANCE = new Assets();
	
	////////////////////////////

	public final void init(AssetManager assets) {
		
		// This manager holds the GUI, items, sounds and music queued below, and every atlas the
		// loaders add later; initLoadedAssets() reads from it.
		this.assetManager = assets;
		// Set before any load is queued, so failures of the assets below are reported to this
		// object as the manager's error listener.
		this.assetManager.setErrorListener(this);
		// load only queues the asset; nothing can be fetched with get until update() or
		// finishLoading() has completed it.
		this.assetManager.load("images/gui.pack", TextureAtlas.class);
		this.assetManager.load("images/items.pack", TextureAtlas.class);
		this.assetManager.load("sounds/jump.wav", Sound.class);
		this.assetManager.load("sounds/win.mp3", Sound.class);
		this.assetManager.load("sounds/click.mp3", Sound.class);
		this.assetManager.load("sounds/coin.wav", Sound.class);
		this.assetManager.load("sounds/failed.mp3", Sound.class);
		this.assetManager.load("sounds/duck.mp3", Sound.class);
		this.assetManager.load("sounds/chicken.mp3", Sound.class);
		this.assetManager.load("music/music.mp3", com.badlogic.gdx.audio.Music.class);
	}
	
	////////////////////////////////////////////////////////////////////////////////////////
	
	public final void loadWorldOne() {
		// Releasing world two first keeps at most one world pack loaded.
		disposeWorld2();		
		// The manager counts references per path, so an earlier world-one pack is unloaded before
		// being queued again; otherwise each reload would add a reference that the single unload
		// in disposeWorld1 leaves behind.
		if (worldOneAtlas != null) {
    		assetManager.unload("images/worldone.pack"); 	
		}
		
		// The character atlases are released here and reloaded at the end, for the same
		// reference-count reason.
		disposeChicken();
		disposeGrasshopper();
		disposeBluebird();
		disposeFrog();
		
        // Every loader loads synchronously into the one manager, and every release unloads from it.
		worldOneAtlas = new TextureAtlas();
		assetManager.load("images/worldone.pack", TextureAtlas.class);
		// finishLoading blocks until the whole queue is done, including anything still queued from
		// init, before get is called.
		assetManager.finishLoading();
		worldOneAtlas = (TextureAtlas) assetManager.get("images/worldone.pack");    
		
		// These regions come from the world-one pack and stay set after disposeWorld1, which
		// clears only the atlas field, so they are usable only while the pack is loaded.
		background1Image = worldOneAtlas.a("background1");
		midground1Image = worldOneAtlas.a("midground1");	
		
		// Each loader blocks on its own finishLoading, so all four skeletons are ready when this
		// method returns.
		loadGrasshopper();	
		loadChicken();	
		loadBluebird(); 
		loadFrog(); 
	}
	
	////////////////////////////////////////////////////////////////////////////////////////
	
	@Override
	public final void dispose() {		
		// Each helper unloads only what is still loaded, so the full set can run whichever screen
		// was last active.
		disposeWorld1();
		disposeWorld2();
		disposeChicken();
		disposeGrasshopper();
		disposeFrog();
		disposeBluebird();

		disposeStartScreen();
		
		// The manager releases everything still loaded: GUI, items, sounds and music.
		assetManager.dispose();
		
		 // The three parts of sharedSprites are disposed separately after the manager; the null
		 // checks let this run when sharedSprites or one of its parts was never created.
		 if (sharedSprites != null && sharedSprites.first != null) {
			 sharedSprites.first.dispose();
		 }
		 
		 if (sharedSprites != null && sharedSprites.second != null) {
			 sharedSprites.second.dispose();
		 }
		 
		 if (sharedSprites != null && sharedSprites.third != null) {
			 sharedSprites.third.dispose();
		 }			
		 
	}
	
	////////////////////////////////////////////////////////////////////////////////////////
	
	public final void loadWorldTwo() {
		
		// Mirror of loadWorldOne with the two world packs swapped: world one is released and
		// worldtwo.pack is loaded.
		disposeWorld1();
		if (worldTwoAtlas != null) {
			assetManager.unload("images/worldtwo.pack");   	
		}
		
		disposeChicken();
		disposeGrasshopper();
		disposeBluebird();
		disposeFrog();
		
		worldTwoAtlas = new TextureAtlas();
		assetManager.load("images/worldtwo.pack", TextureAtlas.class);
		assetManager.finishLoading();
		worldTwoAtlas = (TextureAtlas) assetManager.get("images/worldtwo.pack");    
		
		// Like the world-one regions, these stay set after disposeWorld2 clears the atlas field.
		background2Image = worldTwoAtlas.a("background2");
		midground2Image = worldTwoAtlas.a("midground2");		
		
		loadGrasshopper();
		loadChicken();	
		loadBluebird(); 
		loadFrog(); 
	}
	
	////////////////////////////////////////////////////////////////////////////////////////
	
	private void loadGrasshopper() {	
		
		grasshopperAtlas = new TextureAtlas();    
		assetManager.load("images/grasshopper.atlas", TextureAtlas.class);    
		assetManager.finishLoading();
		grasshopperAtlas = (TextureAtlas) assetManager.get("images/grasshopper.atlas");
		
		// SkeletonJson resolves the skeleton's attachments against this atlas; setScale(0.17f)
		// multiplies the positions and sizes read from the JSON, so the grasshopper is built at
		// 17% of its authored size.
		SkeletonJson animLoader = new SkeletonJson(grasshopperAtlas);
		animLoader.setScale(0.17f);
		grasshopperAnimation = animLoader.readSkeletonData(Gdx.files.internal("images/grasshopper.json"));     
	}
	
	////////////////////////////////////////////////////////////////////////////////////////
	
	private void loadChicken() {			
		// Loads two skeletons, chicken at scale 0.6 and duck at 0.27, each with its own atlas;
		// disposeChicken releases both atlases together.
		chickenAtlas = new TextureAtlas();   
		assetManager.load("images/chicken.atlas", TextureAtlas.class);  
		assetManager.finishLoading();
		chickenAtlas = (TextureAtlas) assetManager.get("images/chicken.atlas");
		
		SkeletonJson animLoader = new SkeletonJson(chickenAtlas);
		animLoader.setScale(0.6f);
		chickenAnimation = animLoader.readSkeletonData(Gdx.files.internal("images/chicken.json"));  
			
		duckAtlas = new TextureAtlas();   
		assetManager.load("images/duck.atlas", TextureAtlas.class);  
		assetManager.finishLoading();
		duckAtlas = (TextureAtlas) assetManager.get("images/duck.atlas");
		
		SkeletonJson animLoader2 = new SkeletonJson(duckAtlas);
		animLoader2.setScale(0.27f);
		duckAnimation = animLoader2.readSkeletonData(Gdx.files.internal("images/duck.json"));                                                  
	}
	
	////////////////////////////////////////////////////////////////////////////////////////
	
	private void loadBluebird() {		
		bluebirdAtlas = new TextureAtlas();
		assetManager.load("images/bluebird.atlas", TextureAtlas.class);
		assetManager.finishLoading();
		bluebirdAtlas = (TextureAtlas) assetManager.get("images/bluebird.atlas");
		
		// Scale 0.3 here, against 0.17 for the grasshopper and 0.2 for the frog, so each creature
		// gets its own size from the same kind of loader.
		SkeletonJson animLoader = new SkeletonJson(bluebirdAtlas);
		animLoader.setScale(0.3f);
		bluebirdAnimation = animLoader.readSkeletonData(Gdx.files.internal("images/bluebird.json"));   
	}
	
	////////////////////////////////////////////////////////////////////////////////////////
	
	private void loadFrog() {		
		frogAtlas = new TextureAtlas();
		assetManager.load("images/frog.atlas", TextureAtlas.class);
		assetManager.finishLoading();
		frogAtlas = (TextureAtlas) assetManager.get("images/frog.atlas");
		
		SkeletonJson animLoader = new SkeletonJson(frogAtlas);
		animLoader.setScale(0.2f);
		frogAnimation = animLoader.readSkeletonData(Gdx.files.internal("images/frog.json"));   
	}
	
	////////////////////////////////////////////////////////////////////////////////////////
	
	public final void loadStartScreen() {		
		
		// Unloading an earlier copy first keeps the pack at a single reference when the start
		// screen is loaded more than once.
		if (startScreenAtlas != null) {
			assetManager.unload("images/startscreen.pack");
		}
		
		startScreenAtlas = new TextureAtlas();
		assetManager.load("images/startscreen.pack", TextureAtlas.class);
		// Blocks until the start-screen pack and anything else queued are loaded; the region
		// lookups below need it.
		assetManager.finishLoading();
		startScreenAtlas = (TextureAtlas) assetManager.get("images/startscreen.pack");
		
		////////////////

        bunnyImage = startScreenAtlas.a("bunny");
        monkeyRun2Image = startScreenAtlas.a("monkeyrun2");
        monkeyImage = startScreenAtlas.a("monkey");
        pandaImage = startScreenAtlas.a("panda");
        crocodileImage = startScreenAtlas.a("crocodile");
        squirrelImage = startScreenAtlas.a("squirrel");
        zombieImage = startScreenAtlas.a("zombie");
        sheepImage = startScreenAtlas.a("sheep");
        
        startScreenImage = startScreenAtlas.a("startscreen");
        storyImage = startScreenAtlas.a("story");
        
		musicOnImage = startScreenAtlas.a("musicon");
        musicOffImage = startScreenAtlas.a("musicoff");
        soundOffImage = startScreenAtlas.a("soundoff");
        soundOnImage = startScreenAtlas.a("soundon");
        
        playOffImage = startScreenAtlas.a("playoff"); 
        playOnImage = startScreenAtlas.a("playon"); 
        stopImage = startScreenAtlas.a("stop"); 
        
    	moreOffImage = startScreenAtlas.a("moreoff");   
    	moreOnImage = startScreenAtlas.a("moreon");   
    	
    	facebookOnImage = startScreenAtlas.a("facebookon");   
    	facebookOffImage = startScreenAtlas.a("facebookoff");   
        
        ////////////////
         
        world1OffImage = startScreenAtlas.a("world1off");
        world1OnImage = startScreenAtlas.a("world1on");
        world2OffImage = startScreenAtlas.a("world2off");
        world2OnImage = startScreenAtlas.a("world2on");
   		bigLockImage = startScreenAtlas.a("biglock");
   		worldSelectImage = startScreenAtlas.a("worldselect");
               
        yesOnImage =  startScreenAtlas.a("yeson");
        yesOffImage =	startScreenAtlas.a("yesoff");
        noOnImage =	startScreenAtlas.a("noon");
        noOffImage =	startScreenAtlas.a("nooff");
        storyOnImage =	startScreenAtlas.a("storyon");
        storyOffImage =	startScreenAtlas.a("storyoff");
        
        // The bluebird is kept for the start screen (its previous copy released first), while all
        // world and other character atlases are released.
        disposeBluebird();
        loadBluebird();
        
        disposeWorld1();
        disposeWorld2();
        disposeChicken();
        disposeGrasshopper();
        disposeFrog();
	}
	
	/**
	 * Like each dispose helper below, this unloads only while the field is set and then nulls it,
	 * so a second call does nothing and the load methods can call it unconditionally.
	 */
	public final void disposeWorld1() {	
		if (worldOneAtlas != null) {
    		assetManager.unload("images/worldone.pack");   
    		worldOneAtlas = null; 
		}  	     	
	}
	
	public final void disposeWorld2() {
		if (worldTwoAtlas != null) {
			assetManager.unload("images/worldtwo.pack");   	
			worldTwoAtlas = null;
		}
	}
	
	public final void disposeStartScreen() {
		if (startScreenAtlas != null) {
    		assetManager.unload("images/startscreen.pack");   	 
    		startScreenAtlas = null;
		}
	}
	
	/**
	 * Releases the duck atlas too, matching loadChicken, which loads both.
	 */
	private void disposeChicken() {
		if (chickenAtlas != null) {
			assetManager.unload("images/chicken.atlas");   
			chickenAtlas = null;
		}
		if (duckAtlas != null) {
			assetManager.unload("images/duck.atlas");   
			duckAtlas = null;
		}
	}
	
	private void disposeFrog() {
		if (frogAtlas != null) {
			assetManager.unload("images/frog.atlas");   
			frogAtlas = null;
		}
	}
	
	private void disposeGrasshopper() {
		if (grasshopperAtlas != null) {
			assetManager.unload("images/grasshopper.atlas");   
			grasshopperAtlas = null;
		}
	}
	
	/**
	 * Called by loadStartScreen just before loadBluebird, so the bluebird pack never holds two
	 * references.
	 */
	private void disposeBluebird() {
		if (bluebirdAtlas != null) {
			assetManager.unload("images/bluebird.atlas");   
			bluebirdAtlas = null;
		}
	}

	////////////////////////////////////////////////////////////////////////////////////////
	
	public final AssetManager getAssetManager() {
		// StemGame calls update() on this manager every frame to advance the queue from init.
		return assetManager;
	}
	
	// this must be called after all assets are loaded
	public final void initLoadedAssets() {		
		// The gui pack is handed to Hud under the local name particles; AssetManager.get throws if
		// either pack has not finished loading.
		TextureAtlas items = (TextureAtlas) assetManager.get("images/items.pack");
		TextureAtlas particles = (TextureAtlas) assetManager.get("images/gui.pack");
		
		apples = new AppleSprites(this, items);  
				
		hud = new Hud(this, particles);
		
		// SharedSprites receives only this object, unlike the others, which take an atlas or the
		// manager.
		sharedSprites = new SharedSprites(this); 
		
		// SoundEffects and GameMusic read their files from the manager, which must have finished
		// the sound and music entries queued in init.
		sounds = new SoundEffects(this, assetManager);
		music = new GameMusic(this, assetManager);
	}	
	
////////////////////////////////////////////////////////////////////////////////////////
	
	TextureAtlas worldOneAtlas;
	/**
	 * Atlas fields for packs loaded on demand; a non-null value means the pack was loaded through
	 * the matching method and not yet released.
	 */
	TextureAtlas worldTwoAtlas;
	TextureAtlas startScreenAtlas;	
	TextureAtlas grasshopperAtlas;
	TextureAtlas chickenAtlas;
	TextureAtlas duckAtlas;
	TextureAtlas frogAtlas;	
	TextureAtlas bluebirdAtlas;

	////////////////////////////////////////////////////////////////////////////////////////
	
	private AssetManager assetManager;
	
	/**
	 * Built by initLoadedAssets and null before it runs.
	 */
	public SharedSprites sharedSprites; 
	public Hud hud;
	public SoundEffects sounds;
	public GameMusic music;
	public AppleSprites apples;
	
////////////////////////////////////////////////////////////////////////////////////////
	
	public z background1Image;	
	/**
	 * World regions, set by loadWorldOne and loadWorldTwo.
	 */
	public z midground1Image;
	public z background2Image;	
	public z midground2Image;	
	
	/**
	 * The start-screen and button regions below are all set by loadStartScreen from
	 * startscreen.pack.
	 */
	public z startScreenImage;
	public z storyImage;
	
	public z musicOnImage;
	public z musicOffImage;
	public z soundOffImage;
	public z soundOnImage;
	
	public z playOnImage;
	public z playOffImage;
	public z stopImage;
	
	public z yesOnImage;
	public z yesOffImage;
	public z noOnImage;
	public z noOffImage;
	public z storyOnImage;
	public z storyOffImage;
	
	////////////
	
	public z moreOffImage;
	public z moreOnImage;   
	public z facebookOnImage;   
	public z facebookOffImage;  
	
	////////////	
	
	public z world1OffImage;
	public z world1OnImage;
	public z world2OffImage;
	public z world2OnImage;
	public z bigLockImage;
	public z worldSelectImage;
	
	////////////
	
	public SkeletonData grasshopperAnimation;
	/**
	 * Skeleton data set by the character loaders; the dispose helpers null only the atlases, not
	 * these fields.
	 */
	public SkeletonData chickenAnimation;
	public SkeletonData duckAnimation;
	public SkeletonData frogAnimation;
	public SkeletonData bluebirdAnimation;
	
	public z monkeyImage;	
	public z pandaImage;	
	public z crocodileImage;
	public z squirrelImage;
	public z zombieImage;
	public z sheepImage;
	public z bunnyImage;
	public z monkeyRun2Image;
     
////////////////////////////////////////////////////////////////////////////////////////
private Assets() {
}	
}
