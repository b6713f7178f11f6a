/*
 * Abstract base for screens and overlays. Each instance gets its own 800x480 camera but shares the
 * hud camera, the sprite batch and the getStage object, all taken from the game through the screen
 * manager. Subclasses supply draw, update, dispose and isReady.
 */
package com.lanbevio.game.screen;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.u;
import com.lanbevio.game.core.DebugCamera;
import com.lanbevio.game.core.ScreenManager;

/**
 * A screen or overlay the ScreenManager updates and draws while it is on top of its stack.
 */
public abstract class BaseScreen {

	protected final ScreenManager screenManager;
	protected final DebugCamera camera;
	protected final DebugCamera hudCamera;
	protected final SpriteBatch batch;
	protected final u gameBatch;

	public BaseScreen(ScreenManager screenManager) {
		this.screenManager = screenManager;
		// Each screen gets a new camera, so moving one screen's camera does not move another's.
		camera = new DebugCamera();
		camera.setToOrtho(800, 480);
		hudCamera = screenManager.getGame().getHudCamera();
		batch = screenManager.getGame().getBatch();
		gameBatch = screenManager.getGame().getStage();
	}

	public abstract void draw();

	public abstract void update(float delta);

	public abstract void dispose();

	public abstract boolean isReady();
}
