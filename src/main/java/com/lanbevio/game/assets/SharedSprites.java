package com.lanbevio.game.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * The font every screen writes with, and textures loaded outside the atlases (none until something
 * loads them; Assets.dispose() releases them).
 */
public final class SharedSprites {

	final Assets assets;

	public final BitmapFont font;
	public Texture first, second, third;

	public SharedSprites(final Assets assets) {
		this.assets = assets;
		// Built in code, not taken from the AssetManager, and shared by every screen.
		font = new BitmapFont();
	}
}
