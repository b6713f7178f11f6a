/*
 * Overlay panel with how-to-play text and a single back-image button. update lowers the panel to
 * rest at 120. Once the button is clicked, it raises the panel until it is back at 480 and then
 * switches overlay. The button follows the panel each frame.
 */
package com.lanbevio.game.screen;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.core.Button;
import com.lanbevio.game.core.ScreenManager;

/** How to play, with one button that closes it. */
public final class HelpScreen extends BaseScreen {

	private TextureRegion panel;
	private Button closeButton;
	/**
	 * A value of 480 puts the panel's bottom edge at the top of the 800x480 view, so the panel
	 * starts off screen.
	 */
	private float panelY = 480;
	private BitmapFont font;
	boolean closing;

	public HelpScreen(ScreenManager screenManager) {
		super(screenManager);
		font = Assets.INSTANCE.sharedSprites.font;
		panel = Assets.INSTANCE.hud.panel;
		closeButton = new Button(Assets.INSTANCE.hud.backNormal, Assets.INSTANCE.hud.backHover, 0, -100, 60, 60, camera);
	}

	@Override
	public final void draw() {
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		batch.draw(panel, 120, panelY, 560, 240);
		font.draw(batch, "How to play", 355, panelY + 215);
		font.draw(batch, "Tap to jump, tap again in the air to jump twice", 160, panelY + 170);
		font.draw(batch, "Pick apples, land on enemies, avoid the fire", 160, panelY + 135);
		batch.end();

		closeButton.draw(batch);
	}

	@Override
	public final void update(float delta) {
		// Slides down 15 a frame to 120; once closed back up to exactly 480, then switches.
		if (!closing) {
			if (panelY > 120)
				panelY -= 15;
		} else if ((panelY += 15) == 480) {
			screenManager.switchOverlay(7952612);
		}

		closeButton.update();
		// The OR keeps closing set once the button is clicked; nothing clears it again.
		closing |= closeButton.wasClicked();
		closeButton.setPosition(400, panelY + 50);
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
