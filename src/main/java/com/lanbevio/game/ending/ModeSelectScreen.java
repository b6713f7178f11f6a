/*
 * A slide-in panel with a header and three buttons. The constructor calls the ad methods on
 * game.callbacks in an order picked by the parity of screenManager.levelIndex. update lowers the
 * panel from y 480 to 120. Once a click sets selection and selecting, update raises the panel to
 * 495 and then switches overlays or screens by the chosen option. draw renders the panel, the
 * header and the buttons.
 */
package com.lanbevio.game.ending;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.callbacks.StemGame;
import com.lanbevio.game.core.Button;
import com.lanbevio.game.core.ScreenManager;
import com.lanbevio.game.screen.BaseScreen;

/** Dialog with three choices: play, options or back to the start screen.
 * 
 * */
public final class ModeSelectScreen extends BaseScreen {
	
	boolean active=false;
	private TextureRegion panelTexture, headerTexture;
	private Button firstButton, secondButton, thirdButton;
	private float panelX = 200, panelY = 480;
	/**
	 * selection stays 0 until a click; 1, 2 and 3 match the first, second and third buttons.
	 */
	int selection;
	boolean selecting;
	StemGame game;
	
	public ModeSelectScreen(ScreenManager screenManager) {
		super(screenManager);
		
		game = screenManager.getGame();
		selection = 0;
        // The order differs by parity: on even levels an ad is loaded before a pending one is
        // shown, and on odd levels the pending one is shown before a new one is asked for.
        if (screenManager.levelIndex % 2 == 0) {
            game.callbacks.loadAd();
            game.callbacks.showPendingInterstitial();
        } else {
        	game.callbacks.showPendingInterstitial();
            game.callbacks.showInterstitial();
        }
		
		headerTexture = Assets.INSTANCE.hud.header;
		panelTexture = Assets.INSTANCE.hud.panel;
		
		firstButton = new Button(Assets.INSTANCE.hud.playButton, Assets.INSTANCE.hud.playButtonPressed, 100, 100, 70, 70, camera);
		secondButton = new Button(Assets.INSTANCE.hud.optionsButton, Assets.INSTANCE.hud.optionsButtonPressed, 100, 100, 70, 70, camera);
		thirdButton = new Button(Assets.INSTANCE.hud.homeButton, Assets.INSTANCE.hud.homeButtonPressed, 100, 100, 70, 70, camera);
		
		camera.setToOrtho(800, 480);
		active = true;
	}

	@Override
	public final void draw() {
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		batch.draw(panelTexture, panelX, panelY, 400, 200);
		
		batch.draw(headerTexture, panelX + 55, panelY + 140, 280, 80);
		batch.end();
		
		firstButton.draw(batch);
		secondButton.draw(batch);
		thirdButton.draw(batch);
	}

	@Override
	public final void update(float delta) {
		if (!selecting) {
			// From 480 in steps of 15, the panel stops at exactly 120 after 24 frames.
			if (panelY > 120)
				panelY -= 15;
		}
		
		if (selecting) {
			if (panelY <= 495) {
				panelY += 15;
				
				// From 120, 25 steps reach exactly 495, so this switch runs once.
				if (panelY == 495) {
					switch (selection) {
					case 1:
						// Restores the main menu overlay and puts a LevelScreen on the base stack.
						screenManager.switchOverlay(7952612);
						screenManager.switchScreen(388031654);
						break;
					case 2:
						// This replaces only the overlay and leaves the current base screen in
						// place.
						screenManager.switchOverlay(-9238735);
						break;
					case 3:
						// Restores the main menu overlay and puts the splash screen back on the
						// base stack, which reloads the start screen assets.
						screenManager.switchOverlay(7952612);
						screenManager.switchScreen(83774392);
						break;
					}
				}
			}
		}
		
		firstButton.update();
		// wasClicked is never reset here, so a clicked button keeps setting selection every frame;
		// if several are clicked, the later check in this order wins.
		if (firstButton.wasClicked()) {
			selection = 1;
			selecting = true;
		}
		// Button centres sit 100 apart, at panelX + 100, + 200 and + 300, which is 300, 400 and
		// 500 when panelX is 200.
		firstButton.setPosition(panelX + 300, panelY + 90);
		
		secondButton.update();
		if (secondButton.wasClicked()) {
			selection = 2;
			selecting = true;
		}
		secondButton.setPosition(panelX + 200, panelY + 90);
		
		thirdButton.update();
		if (thirdButton.wasClicked()) {
			selection = 3;
			selecting = true;
		}
		thirdButton.setPosition(panelX + 100, panelY + 90);
	}

	@Override
	public final void dispose() {
		// Nulling these references does not dispose the regions, which are still held by Assets.
		panelTexture = null;
		headerTexture = null;
	}

	@Override
	public final boolean isReady() {
		return active;
	}

}
