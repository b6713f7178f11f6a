/*
 * Collects the gui atlas results for dialog panels, buttons and HUD icons into final fields. Each
 * field is set once in the constructor from the given atlas, under its own string key, so every
 * screen reads the same objects.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.z;

/**
 * Regions of the gui atlas: dialog panels, buttons and the level's HUD icons.
 */
public final class Hud {

	final Assets assets;

	/**
	 * Button images come in pairs, a normal image and a pressed or hover image. The screens pass
	 * each pair into a Button.
	 */
	public final z panel, header, title, hudIcon, lockIcon;
	public final z playButton, playButtonPressed, optionsButton, optionsButtonPressed;
	public final z homeButton, homeButtonPressed, replayButton, replayButtonPressed;
	public final z levelButton, levelButtonPressed, jumpNormal, jumpHover, backNormal, backHover;

	public Hud(final Assets assets, final TextureAtlas gui) {
		this.assets = assets;
		panel = gui.a("panel");
		header = gui.a("header");
		title = gui.a("title");
		hudIcon = gui.a("hudicon");
		lockIcon = gui.a("lock");
		playButton = gui.a("play");
		playButtonPressed = gui.a("playpressed");
		optionsButton = gui.a("options");
		optionsButtonPressed = gui.a("optionspressed");
		homeButton = gui.a("home");
		homeButtonPressed = gui.a("homepressed");
		replayButton = gui.a("replay");
		replayButtonPressed = gui.a("replaypressed");
		levelButton = gui.a("level");
		levelButtonPressed = gui.a("levelpressed");
		jumpNormal = gui.a("jump");
		jumpHover = gui.a("jumphover");
		backNormal = gui.a("back");
		backHover = gui.a("backhover");
	}
}
