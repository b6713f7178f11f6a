/*
 * Overlay listing 12 level buttons for the current world in two rows of six. Unlocked levels show
 * their saved apple count and locked ones show a lock. Settings are loaded once at construction,
 * so maxLevel and the counts reflect the saved state at that moment. update slides the panel in
 * and keeps the first pick as choice. It then slides the panel out and either returns to the menu
 * overlay or sets LevelScreen.levelIndex and switches to the level screen.
 */
package com.lanbevio.game.ending;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Settings;
import com.lanbevio.game.core.Button;
import com.lanbevio.game.core.InputHelper;
import com.lanbevio.game.core.ScreenManager;
import com.lanbevio.game.screen.BaseScreen;
import com.lanbevio.game.screen.LevelScreen;

/** Level select of one world: 12 levels, locked above maxLevel, each with its saved apples. */
public final class OptionsScreen extends BaseScreen {

	private TextureRegion panel, lock;
	private final Button[] levelButtons = new Button[12];
	private final int[] apples = new int[12];
	private Button backButton;
	private float panelY = 480;
	private BitmapFont font;
	/** Levels 1..12 of world 2 are indexes 13..24. */
	private final int first, maxLevel;
	/** The chosen level index, or -1 for back; the panel slides out once it is set. */
	int choice;

	public OptionsScreen(ScreenManager screenManager) {
		super(screenManager);
		Settings.INSTANCE.load();
		maxLevel = Settings.INSTANCE.maxLevel;
		first = LevelScreen.variant == 2 ? 13 : 1;
		font = Assets.INSTANCE.sharedSprites.font;
		panel = Assets.INSTANCE.hud.panel;
		lock = Assets.INSTANCE.hud.lockIcon;
		for (int i = 0; i < 12; i++) {
			levelButtons[i] = new Button(Assets.INSTANCE.hud.levelButton, Assets.INSTANCE.hud.levelButtonPressed, 0, -100, 80, 80, camera);
			// Labels show 1 to 12 within the world, not the global level index.
			levelButtons[i].setLabel("" + (i + 1));
			levelButtons[i].setLabelOffset();
			// A best value of 0 never raises the stored count, so this call only reads the saved
			// apples.
			apples[i] = SettingsScreen.apples(first + i, 0);
		}
		backButton = new Button(Assets.INSTANCE.hud.backNormal, Assets.INSTANCE.hud.backHover, 0, -100, 60, 60, camera);
	}

	@Override
	public final void draw() {
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		batch.draw(panel, 80, panelY, 640, 420);
		// The world number comes from first: 1 / 12 + 1 = 1, and 13 / 12 + 1 = 2.
		font.draw(batch, "World " + (first / 12 + 1), 370, panelY + 400);
		for (int i = 0; i < 12; i++)
			if (first + i <= maxLevel)
				font.draw(batch, "" + apples[i], 145 + i % 6 * 100, panelY + (i < 6 ? 245 : 115));
		batch.end();

		for (Button button : levelButtons)
			button.draw(batch);
		backButton.draw(batch);

		batch.begin();
		for (int i = 0; i < 12; i++)
			if (first + i > maxLevel)
				batch.draw(lock, 125 + i % 6 * 100, panelY + (i < 6 ? 265 : 135), 50, 50);
		batch.end();
	}

	@Override
	public final void update(float delta) {
		// Slides down 15 a frame to 30; after a choice back up to exactly 480, then switches.
		if (choice == 0) {
			if (panelY > 30)
				panelY -= 15;
		} else if ((panelY += 15) == 480) {
			if (choice < 0) {
				screenManager.switchOverlay(9947551);
			} else {
				// The index is set before the switches, so the level screen can read the chosen
				// level.
				LevelScreen.levelIndex = choice;
				screenManager.switchOverlay(7952612);
				screenManager.switchScreen(388031654);
			}
		}

		for (int i = 0; i < 12; i++) {
			// A locked level is not updated, so it cannot be clicked.
			if (first + i <= maxLevel) {
				levelButtons[i].update();
				// The choice == 0 test keeps the first click and ignores later clicks during the
				// slide out.
				if (choice == 0 && levelButtons[i].wasClicked())
					choice = first + i;
			}
			levelButtons[i].setPosition(150 + i % 6 * 100, panelY + (i < 6 ? 290 : 160));
		}
		backButton.update();
		// The back key acts like the back button, but only before a choice has been made.
		if (choice == 0 && (backButton.wasClicked() || InputHelper.backRequested))
			choice = -1;
		backButton.setPosition(400, panelY + 60);
	}

	@Override
	public final void dispose() {
		panel = null;
		lock = null;
	}

	@Override
	public final boolean isReady() {
		return true;
	}
}
