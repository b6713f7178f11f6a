/*
 * Overlay with a sliding panel that asks the player to rate the game, plus yes and no buttons.
 * update lowers the panel to its resting place. After either button is clicked, it raises the
 * panel and switches the overlay; a yes click also sets and saves the rated setting. The buttons
 * are moved each frame to follow the panel.
 */
package com.lanbevio.game.ending;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Settings;
import com.lanbevio.game.core.Button;
import com.lanbevio.game.core.ScreenManager;
import com.lanbevio.game.screen.BaseScreen;

/** Asks the player to rate the game; yes remembers it so the question stops. */
public final class IntroScreen extends BaseScreen {

	private TextureRegion panel;
	private Button yesButton, noButton;
	/**
	 * The panel starts at 480, the top edge of the 800x480 camera, so it begins off screen.
	 */
	private float panelY = 480;
	private BitmapFont font;
	boolean closing;

	public IntroScreen(ScreenManager screenManager) {
		super(screenManager);
		font = Assets.INSTANCE.sharedSprites.font;
		panel = Assets.INSTANCE.hud.panel;
		yesButton = new Button(Assets.INSTANCE.yesOffImage, Assets.INSTANCE.yesOnImage, 0, -100, 70, 70, camera);
		noButton = new Button(Assets.INSTANCE.noOffImage, Assets.INSTANCE.noOnImage, 0, -100, 70, 70, camera);
	}

	@Override
	public final void draw() {
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		batch.draw(panel, 200, panelY, 400, 200);
		font.draw(batch, "Rate the game?", 345, panelY + 150);
		batch.end();

		yesButton.draw(batch);
		noButton.draw(batch);
	}

	@Override
	public final void update(float delta) {
		// Slides down 15 a frame to 120; once answered back up to exactly 480, then closes.
		if (!closing) {
			if (panelY > 120)
				panelY -= 15;
		} else if ((panelY += 15) == 480) {
			screenManager.switchOverlay(7952612);
		}

		yesButton.update();
		noButton.update();
		// The !closing test saves only for the click that starts closing, not for clicks made
		// while the panel slides out.
		if (!closing && yesButton.wasClicked()) {
			Settings.INSTANCE.rated = true;
			Settings.INSTANCE.save();
		}
		closing |= yesButton.wasClicked() || noButton.wasClicked();
		// Positions are set after update, so each frame's click test uses the previous frame's
		// position.
		yesButton.setPosition(475, panelY + 70);
		noButton.setPosition(325, panelY + 70);
	}

	@Override
	public final void dispose() {
		panel = null;
	}

	@Override
	public final boolean isReady() {
		return true;
	}
}
