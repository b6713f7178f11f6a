/*
 * Screen that only draws the start image, stretched over the full 800x480 camera each frame.
 * update and dispose do nothing, and it is always ready.
 */
package com.lanbevio.game.screen;

import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.core.ScreenManager;

/** The start screen's art, drawn full screen behind its menu. */
public final class SplashScreen extends BaseScreen {

	public SplashScreen(ScreenManager screenManager) {
		super(screenManager);
	}

	@Override
	public final void draw() {
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		// The image is read from Assets on every draw, so a replaced image shows without
		// rebuilding this screen.
		batch.draw(Assets.INSTANCE.startScreenImage, 0, 0, 800, 480);
		batch.end();
	}

	@Override
	public final void update(float delta) {
	}

	@Override
	public final void dispose() {
	}

	@Override
	public final boolean isReady() {
		return true;
	}
}
