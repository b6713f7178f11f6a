package com.lanbevio.game.ending;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.core.Button;
import com.lanbevio.game.core.ScreenManager;
import com.lanbevio.game.screen.BaseScreen;

/** Pause dialog: resume the level or go back to the start screen. */
public final class StartScreen extends BaseScreen {

	private TextureRegion panel;
	private Button resumeButton, homeButton;
	/**
	 * Starts at 480, the top edge, above the visible area.
	 */
	private float panelY = 480;
	private BitmapFont font;
	/** 1 resume, 2 home; the panel slides out once it is set. */
	int choice;

	public StartScreen(ScreenManager screenManager) {
		super(screenManager);
		font = Assets.INSTANCE.sharedSprites.font;
		panel = Assets.INSTANCE.hud.panel;
		resumeButton = new Button(Assets.INSTANCE.hud.playButton, Assets.INSTANCE.hud.playButtonPressed, 0, -100, 70, 70, camera);
		homeButton = new Button(Assets.INSTANCE.hud.homeButton, Assets.INSTANCE.hud.homeButtonPressed, 0, -100, 70, 70, camera);
	}

	@Override
	public final void draw() {
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		batch.draw(panel, 200, panelY, 400, 200);
		font.draw(batch, "Paused", 370, panelY + 160);
		batch.end();

		resumeButton.draw(batch);
		homeButton.draw(batch);
	}

	@Override
	public final void update(float delta) {
		// Slides down 15 a frame to 120; after a choice back up to exactly 480, then switches.
		if (choice == 0) {
			// 360 down in 24 steps of 15, so the climb back meets 480 exactly.
			if (panelY > 120)
				panelY -= 15;
		} else if ((panelY += 15) == 480) {
			// Both choices close the overlay; only home also changes the screen.
			screenManager.switchOverlay(7952612);
			if (choice == 2)
				screenManager.switchScreen(83774392);
		}

		resumeButton.update();
		homeButton.update();
		// Only the first choice counts; clicks during the slide are ignored.
		if (choice == 0)
			choice = resumeButton.wasClicked() ? 1 : homeButton.wasClicked() ? 2 : 0;
		// Moved after update, so the hit test uses last frame's position.
		resumeButton.setPosition(460, panelY + 90);
		homeButton.setPosition(340, panelY + 90);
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
