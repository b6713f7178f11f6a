/*
 * Keeps two stacks of BaseScreen, a base screen with an overlay drawn above it, and forwards
 * render and update to the top of each stack when that screen reports isReady. Screens and
 * overlays are chosen by integer type codes. switchScreen and switchOverlay dispose the current
 * top before pushing a new instance, so each stack normally holds one entry. Base-screen codes
 * also load or dispose asset groups and set stateId, and one overlay code advances levelIndex. The
 * constructor fills both stacks before the first render or update peeks them.
 */
package com.lanbevio.game.core;

import com.badlogic.gdx.Gdx;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.callbacks.StemGame;
import com.lanbevio.game.ending.EndScreen;
import com.lanbevio.game.ending.ExitScreen;
import com.lanbevio.game.ending.IntroScreen;
import com.lanbevio.game.ending.MainMenuScreen;
import com.lanbevio.game.ending.ModeSelectScreen;
import com.lanbevio.game.ending.OptionsScreen;
import com.lanbevio.game.ending.SettingsScreen;
import com.lanbevio.game.ending.StartScreen;
import com.lanbevio.game.screen.BaseScreen;
import com.lanbevio.game.screen.HelpScreen;
import com.lanbevio.game.screen.LevelScreen;
import com.lanbevio.game.screen.MenuScreen;
import com.lanbevio.game.screen.SplashScreen;
import java.util.Stack;

public final class ScreenManager {
	
	private StemGame game;
	public int levelIndex;
	/**
	 * These are raw stacks of BaseScreen; peek throws EmptyStackException on an empty stack, so
	 * every pop must be followed by a push.
	 */
	private Stack screenStack;
	private Stack overlayStack;
	private int levelScore, ticks;
	/**
	 * This is false only while the main menu overlay (7952612) is on top; every other handled
	 * overlay code sets it true.
	 */
	private boolean overlayActive=false;
	
	public int stateId;
	
	/* screens */
	LevelScreen gameScreen;
	SplashScreen splashScreen;
	MainMenuScreen mainMenuScreen;
	StartScreen menuScreen;
	SettingsScreen settingsScreen;
	OptionsScreen optionsScreen;
	MenuScreen pauseScreen;
	ModeSelectScreen loadingScreen;
	EndScreen creditsScreen;
	HelpScreen helpScreen;
	ExitScreen exitScreen;
		
	public ScreenManager(StemGame game) {
		this.game = game;
		screenStack = new Stack<BaseScreen>();
		overlayStack = new Stack<BaseScreen>();
		// The splash screen goes on the base stack, with the main menu overlay above it.
		pushScreen(83774392);
		pushOverlay(7952612);
		stateId = 1;
	}
	
	private void pushScreen(int screenType) {
		Stack stack = screenStack;
		// An unmatched code leaves screen null and pushes it, so callers must pass one of the
		// three handled codes.
		BaseScreen screen = null;
		
		if (screenType == 83774392) {
			Assets.INSTANCE.loadStartScreen();
			
			/* release the world atlases in case a level was loaded before */
			Assets.INSTANCE.disposeWorld1();
	        Assets.INSTANCE.disposeWorld2();
	        
			stateId = 1;
			splashScreen = new SplashScreen(this);
			screen = splashScreen;
		}
		
    	// Entering a level loads only the atlas for LevelScreen.variant and frees the other. For
    	// example, variant 2 disposes world 1 and loads world 2, while a variant other than 1 or 2
    	// loads neither.
    	if (screenType == 388031654) {
    		if (LevelScreen.variant == 1) {
    	        Assets.INSTANCE.disposeWorld2();    	        
    			Assets.INSTANCE.loadWorldOne();
    		}
    		
    		if (LevelScreen.variant == 2) {
    	        Assets.INSTANCE.disposeWorld1();    			
    			Assets.INSTANCE.loadWorldTwo();
    		}
    		
    		// Start screen assets are freed here and loaded again only by the splash branch.
    		Assets.INSTANCE.disposeStartScreen();
    		
    		stateId = 2;
        	gameScreen = new LevelScreen(this);
        	screen = gameScreen;
        }
        
        // This branch creates a MenuScreen on the base stack without storing it in pauseScreen.
        if (screenType == 9947551) {
    		stateId = 3;
            screen = new MenuScreen(this);
        }		
                
		stack.push(screen);
	}
	
	private void pushOverlay(int overlayType) {
		Stack stack = overlayStack;
		// As in pushScreen, an unmatched code pushes null.
		BaseScreen overlay = null;
		
		if (overlayType == 4852677) {
			overlayActive = true;
			menuScreen = new StartScreen(this);
			overlay = menuScreen;
		}
		
		if (overlayType == 94571679) {
			overlayActive = true;
	        // levelIndex rises before ModeSelectScreen is built, so its constructor sees the new
	        // value. Starting from 0, the first dialog sees 1 and takes the odd branch.
	        levelIndex++;
			loadingScreen = new ModeSelectScreen(this);
			overlay = loadingScreen;
		}
		
		if (overlayType == 957178) {
			overlayActive = true;
			settingsScreen = new SettingsScreen(this);
			overlay = settingsScreen;
		}
		
    	if (overlayType == 7952612) {
			overlayActive = false;
    		mainMenuScreen = new MainMenuScreen(this);
    		overlay = mainMenuScreen;
    	}
    	
		if (overlayType == -9238735) {
			overlayActive = true;
			optionsScreen = new OptionsScreen(this);
			overlay = optionsScreen;
		}
    	
    	if (overlayType == 9947551) {
			overlayActive = true;
    		pauseScreen = new MenuScreen(this);
    		overlay = pauseScreen;
    	}
    	
    	if (overlayType == 9955713) {
			overlayActive = true;
    		helpScreen = new HelpScreen(this);
    		overlay = helpScreen;
    	}
    	
    	if (overlayType == 9927716) {
			overlayActive = true;
    		creditsScreen = new EndScreen(this);
    		overlay = creditsScreen;
    	}
    	
    	if (overlayType == 3561610) {
			overlayActive = true;
    		exitScreen = new ExitScreen(this);
    		overlay = exitScreen;
    	}
    	
    	if (overlayType == 7971911) {
			overlayActive = true;
    		overlay = new IntroScreen(this);
    	}
    	
		stack.push(overlay);
	}
	
	public final void render() {
		Gdx.graphics.getGL20().glClearColor(1, 1, 0.7f, 1);
		
		/* clear the color and depth buffers */
		Gdx.graphics.getGL20().glClear(16640);
		
		// The base screen is drawn before the overlay, so the overlay appears on top.
		if (((BaseScreen) screenStack.peek()).isReady()) {
			((BaseScreen) screenStack.peek()).draw();
		}
		
 		if (((BaseScreen) overlayStack.peek()).isReady()) {
			((BaseScreen) overlayStack.peek()).draw();
		}
	}

	public final void update(float delta) {
		// A screen that is not ready is neither updated nor drawn, but it stays on the stack.
		if (((BaseScreen) screenStack.peek()).isReady()) {
			((BaseScreen) screenStack.peek()).update(delta);
		}
		
 		if (((BaseScreen) overlayStack.peek()).isReady()) {
			((BaseScreen) overlayStack.peek()).update(delta);
		}

	}
	
	/**
	 * The old screen is disposed before the new one is constructed and its assets are loaded.
	 */
	public final void switchScreen(int screenType) {
		((BaseScreen) screenStack.pop()).dispose();
		pushScreen(screenType);
	}

	public final StemGame getGame() {
		return game;
	}

	/**
	 * ModeSelectScreen and ExitScreen call this from their own update, so the overlay that is
	 * running is the one popped and disposed.
	 */
	public final void switchOverlay(int overlayType) {
		((BaseScreen) overlayStack.pop()).dispose();
		pushOverlay(overlayType);
	}
	
	public final void setLevelScore(int score) {
		levelScore = score;
	}

	public final boolean isOverlayActive() {
		return overlayActive;
	}
	
	public final void incrementTicks() {
		ticks++;
	}
	
	public final int getTicks() {
		return ticks;
	}
	
	public final int getLevelScore() {
		return levelScore;
	}
	
	public final void resetCounters() {
		// The chained assignment sets both ticks and levelScore to 0.
		ticks = levelScore = 0;
	}

}
