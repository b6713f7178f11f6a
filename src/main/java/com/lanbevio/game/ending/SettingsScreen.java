package com.lanbevio.game.ending;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.AudioManager;
import com.lanbevio.game.assets.Settings;
import com.lanbevio.game.core.Button;
import com.lanbevio.game.core.ScreenManager;
import com.lanbevio.game.screen.BaseScreen;
import com.lanbevio.game.screen.LevelScreen;

/** Level complete: saves the apples and progress, then offers next level, replay or home. */
public final class SettingsScreen extends BaseScreen {

	private TextureRegion panel;
	private Button nextButton, replayButton, homeButton;
	private float panelY = 480;
	private BitmapFont font;
	private final int level;
	private final String apples;
	/** 1 next, 2 replay, 3 home; the panel slides out once it is set. */
	int choice;

	/** The saved apples of level index 1..24 (level1.. or world2Level1..), raised to at least best. */
	static int apples(int level, int best) {
		try {
			// Index 13 reads world2Level1 and index 12 reads level12.
			java.lang.reflect.Field f = Settings.class.getField(level > 12 ? "world2Level" + (level - 12) : "level" + level);
			// Only ever raises the count, so a worse run keeps the best.
			if (best > f.getInt(Settings.INSTANCE))
				f.setInt(Settings.INSTANCE, best);
			return f.getInt(Settings.INSTANCE);
		} catch (ReflectiveOperationException ex) {
			return 0;
		}
	}

	public SettingsScreen(ScreenManager screenManager) {
		super(screenManager);
		level = LevelScreen.levelIndex;
		// Built from the ticks and score of the run that just ended.
		apples = screenManager.getTicks() + " / " + screenManager.getLevelScore();

		Settings settings = Settings.INSTANCE;
		// Loaded before any change, so save writes the latest values plus this run.
		settings.load();
		// Stores the run's ticks as apples if they are higher; the return value is not needed.
		apples(level, screenManager.getTicks());
		// Unlocks the next index. max keeps progress when an earlier level is replayed: level 5
		// gives at least 6.
		settings.maxLevel = Math.max(settings.maxLevel, level + 1);
		// From index 12 on, finishing a level unlocks the story.
		if (level >= 12)
			settings.storyUnlocked = true;
		settings.save();
		AudioManager.playSound(Assets.INSTANCE.sounds.winSound);

		font = Assets.INSTANCE.sharedSprites.font;
		panel = Assets.INSTANCE.hud.panel;
		nextButton = new Button(Assets.INSTANCE.hud.playButton, Assets.INSTANCE.hud.playButtonPressed, 0, -100, 70, 70, camera);
		replayButton = new Button(Assets.INSTANCE.hud.replayButton, Assets.INSTANCE.hud.replayButtonPressed, 0, -100, 70, 70, camera);
		homeButton = new Button(Assets.INSTANCE.hud.homeButton, Assets.INSTANCE.hud.homeButtonPressed, 0, -100, 70, 70, camera);
	}

	@Override
	public final void draw() {
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		batch.draw(panel, 200, panelY, 400, 200);
		font.draw(batch, "Level " + level + " complete", 335, panelY + 170);
		font.draw(batch, apples, 380, panelY + 140);
		batch.end();

		nextButton.draw(batch);
		replayButton.draw(batch);
		homeButton.draw(batch);
	}

	@Override
	public final void update(float delta) {
		// Slides down 15 a frame to 120; after a choice back up to exactly 480, then switches.
		if (choice == 0) {
			if (panelY > 120)
				panelY -= 15;
		} else if ((panelY += 15) == 480) {
			// Incremented before switching, so the next screen reads the new index.
			if (choice == 1)
				LevelScreen.levelIndex++;
			// After the last level of a world comes the story (or, after 24, the end image).
			if (choice == 1 && level % 12 == 0) {
				screenManager.switchOverlay(9927716);
			} else {
				screenManager.switchOverlay(7952612);
				// Replay leaves levelIndex alone and reloads the same level.
				screenManager.switchScreen(choice == 3 ? 83774392 : 388031654);
			}
		}

		nextButton.update();
		replayButton.update();
		homeButton.update();
		if (choice == 0)
			choice = nextButton.wasClicked() ? 1 : replayButton.wasClicked() ? 2 : homeButton.wasClicked() ? 3 : 0;
		nextButton.setPosition(500, panelY + 70);
		replayButton.setPosition(400, panelY + 70);
		homeButton.setPosition(300, panelY + 70);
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
