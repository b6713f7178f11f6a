/*
 * Takes the level music from an AssetManager that must already have finished loading that file,
 * and keeps a reference back to the owning Assets.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;

/**
 * Holds the music queued in Assets.init().
 */
public final class GameMusic {

	final Assets assets;

	public final Music levelMusic;

	public GameMusic(final Assets assets, AssetManager man) {
		this.assets = assets;
		levelMusic = (Music) man.get("music/music.mp3", Music.class);
	}
}
