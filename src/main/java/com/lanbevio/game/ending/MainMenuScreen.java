/*
 * Menu overlay that acts only while the screen manager's stateId is 1. Its buttons are built on
 * the first update in that state, and draw skips until then. Each frame it updates the buttons,
 * applies and saves any music or sound toggle, then switches overlay for play, story or the back
 * key.
 */
package com.lanbevio.game.ending;

import com.badlogic.gdx.graphics.g2d.z;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.AudioManager;
import com.lanbevio.game.assets.Settings;
import com.lanbevio.game.core.Button;
import com.lanbevio.game.core.InputHelper;
import com.lanbevio.game.core.ScreenManager;
import com.lanbevio.game.screen.BaseScreen;

/** The start screen's menu: play, music and sound toggles, story. In a level it draws and does nothing. */
public final class MainMenuScreen extends BaseScreen {

	private Button playButton, musicButton, soundButton, storyButton;

	public MainMenuScreen(ScreenManager screenManager) {
		super(screenManager);
	}

	/**
	 * Toggle buttons use the same image for both states, so they show no pressed look. They all
	 * sit at y 70 with size 80, and only x differs.
	 */
	private Button toggle(z image, float x) {
		return new Button(image, image, x, 70, 80, 80, camera);
	}

	@Override
	public final void draw() {
		// The null check covers a draw that comes before the first update has built the buttons.
		if (screenManager.stateId != 1 || playButton == null)
			return;
		batch.setProjectionMatrix(camera.combined);
		playButton.draw(batch);
		musicButton.draw(batch);
		soundButton.draw(batch);
		if (Settings.INSTANCE.storyUnlocked)
			storyButton.draw(batch);
	}

	@Override
	public final void update(float delta) {
		if (screenManager.stateId != 1)
			return;
		Assets a = Assets.INSTANCE;
		Settings s = Settings.INSTANCE;
		// Built on the first update: the start atlas may be reloaded after this overlay is made.
		if (playButton == null) {
			playButton = new Button(a.playOffImage, a.playOnImage, 400, 230, 160, 160, camera);
			storyButton = new Button(a.storyOffImage, a.storyOnImage, 520, 70, 80, 80, camera);
			musicButton = toggle(s.musicEnabled ? a.musicOnImage : a.musicOffImage, 280);
			soundButton = toggle(s.soundEnabled ? a.soundOnImage : a.soundOffImage, 400);
		}
		playButton.update();
		musicButton.update();
		soundButton.update();
		// The story button is updated only when the story is unlocked, matching draw, which shows
		// it only then.
		if (s.storyUnlocked)
			storyButton.update();

		// A toggle is rebuilt with the image of its new state.
		if (musicButton.wasClicked()) {
			s.musicEnabled = !s.musicEnabled;
			s.save();
			// Only the music toggle triggers an immediate volume refresh, so music that is already
			// playing follows the new setting; the sound flag is only saved.
			AudioManager.INSTANCE.refreshMusicVolume();
			musicButton = toggle(s.musicEnabled ? a.musicOnImage : a.musicOffImage, 280);
		}
		if (soundButton.wasClicked()) {
			s.soundEnabled = !s.soundEnabled;
			s.save();
			soundButton = toggle(s.soundEnabled ? a.soundOnImage : a.soundOffImage, 400);
		}

		// Because these checks form one else-if chain, play wins over story, and story wins over
		// back, when several happen in the same frame.
		if (playButton.wasClicked())
			screenManager.switchOverlay(9947551);
		else if (storyButton.wasClicked())
			screenManager.switchOverlay(9927716);
		else if (InputHelper.backRequested)
			screenManager.switchOverlay(3561610);
	}

	@Override
	public final void dispose() {
	}

	@Override
	public final boolean isReady() {
		return true;
	}
}
