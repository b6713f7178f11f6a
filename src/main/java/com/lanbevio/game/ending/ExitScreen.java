/*
 * A slide-in confirmation panel. update moves the panel down from y 480 toward 140 and keeps both
 * buttons pinned to it, and draw renders the panel, a green title and the two buttons. The yes
 * button quits through Gdx.app.exit. The no button sets exitConfirmed, which slides the panel back
 * up and, on reaching 480, replaces this overlay with the main menu overlay.
 */
package com.lanbevio.game.ending;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.core.Button;
import com.lanbevio.game.core.ScreenManager;
import com.lanbevio.game.screen.BaseScreen;

/** Dialog asking the player to confirm leaving the game.
 * 
 * */
public final class ExitScreen extends BaseScreen {
	
	boolean active=false;
	private TextureRegion background;
	private Button yesButton, noButton;
	private float menuX = 200, menuY = 480;
	BitmapFont font;
	boolean exitConfirmed;
	
	public ExitScreen(ScreenManager screenManager) {
		super(screenManager);
		
		font = Assets.INSTANCE.sharedSprites.font;
		
		background = Assets.INSTANCE.hud.panel;
		
		yesButton = new Button(Assets.INSTANCE.yesOffImage, Assets.INSTANCE.yesOnImage, background.getRegionWidth() / 2, background.getRegionHeight() / 2 - 25, 70, 70, camera);
		noButton = new Button(Assets.INSTANCE.noOffImage, Assets.INSTANCE.noOnImage, background.getRegionWidth() / 2, background.getRegionHeight() / 2 - 25, 70, 70, camera);
		
		camera.setToOrtho(800, 480);
		active = true;
	}

	@Override
	public final void draw() {
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		batch.draw(background, menuX, menuY, 400, 200);
		
		font.setColor(0, 0.9f, 0, 1);
		
		font.draw(batch, "Exit ?", menuX + 145, menuY + 150);
		// The font is shared, so it is set back to white after drawing the title.
		font.setColor(1, 1, 1, 1);
		
		batch.end();
		
		// Each button begins and ends the batch itself, so the buttons are drawn only after
		// batch.end.
		yesButton.draw(batch);
		noButton.draw(batch);
	}

	@Override
	public final void update(float delta) {
		if (!exitConfirmed) {
			// Steps of 15 from 480 stop at 135, the first value not above 140, after 23 frames.
			if (menuY > 140)
				menuY -= 15;
		}
		
		if (exitConfirmed) {
			if (menuY <= 480) {
				menuY += 15;
				
				// Going back up, 135 + 23 × 15 lands exactly on 480, so this equality is reached
				// and the overlay switches.
				if (menuY == 480)
					screenManager.switchOverlay(7952612);
			}
		}
		
		yesButton.update();
		if (yesButton.wasClicked()) {
			/* quit the application */
			Gdx.app.exit();
		}
		// Positions are set after update, so each hit-test uses the previous frame's position.
		yesButton.setPosition(menuX + 275, menuY + 70);
		
		noButton.update();
		if (noButton.wasClicked()) {
			exitConfirmed = true;
			noButton.resetClick();
		}
		
		noButton.setPosition(menuX + 125, menuY + 70);
	}

	@Override
	public final void dispose() {
		
	}

	@Override
	public final boolean isReady() {
		return active;
	}

}
