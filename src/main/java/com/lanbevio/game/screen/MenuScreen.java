/*
 * Shows the title image, two world buttons and a back button on a panel that slides down into view
 * and, once a choice is made, slides back up before acting on it. update stores the choice in
 * selection, moves panelY 15 per call, and runs the matching screen and overlay switches when
 * panelY reaches 600. The buttons are repositioned from panelY on every update. The second world
 * button stays inactive under a lock image until the saved maxLevel exceeds 12.
 */
package com.lanbevio.game.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanbevio.game.assets.Settings;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.core.Button;
import com.lanbevio.game.core.InputHelper;
import com.lanbevio.game.core.ScreenManager;

public final class MenuScreen extends BaseScreen {
    boolean selectionMade, loaded = false;
    /**
     * Starts at 480 and descends to 120 in 24 steps of 15; every value stays 480 plus or minus a
     * multiple of 15, so the climb after a choice always passes exactly through 600.
     */
    private float panelY = 480;
    int selection = 0, unlockedLevels;

    private TextureRegion titleRegion, playRegion, iconRegion;
    private Button playButton, levelsButton, backButton;

    public MenuScreen(ScreenManager manager) {
        super(manager);
        Settings settings = Settings.INSTANCE;
        // Settings must load before maxLevel is read into unlockedLevels.
        settings.load();
        unlockedLevels = settings.maxLevel;


        titleRegion = Assets.INSTANCE.hud.title;
        playRegion = Assets.INSTANCE.worldSelectImage;
        iconRegion = Assets.INSTANCE.bigLockImage;

        // The -100 positions are replaced by setPosition on the first update.
        playButton = new Button(Assets.INSTANCE.world1OffImage, Assets.INSTANCE.world1OnImage, -100f, -100f, 200f, 200f, hudCamera);
        levelsButton = new Button(Assets.INSTANCE.world2OffImage, Assets.INSTANCE.world2OnImage, 100f, -100f, 200f, 200f, hudCamera);
        backButton = new Button(Assets.INSTANCE.hud.backNormal, Assets.INSTANCE.hud.backHover, -100f, -100f, 50f, 50f, hudCamera);

        hudCamera.setToOrtho(800, 480);

        loaded = true;
    }

    @Override
    public void draw() {
        batch.setProjectionMatrix(hudCamera.combined);
        batch.begin();

        batch.draw(titleRegion, 100, panelY - 50, 600, 350);
        batch.draw(playRegion, 225, panelY + 250, 350, 100);
        batch.end();

        backButton.draw(batch);
        playButton.draw(batch);
        levelsButton.draw(batch);

        batch.begin();
        // The lock image covers the second world while unlockedLevels is 12 or less.
        if(unlockedLevels <= 12) batch.draw(iconRegion, 450, panelY + 25, 180, 180);
        batch.end();
    }

    @Override
    public void update(float delta) {
        // The back button and the platform back request both choose selection 2.
        if (backButton.wasClicked() || InputHelper.backRequested) {
            selectionMade = true;
            selection = 2;
            backButton.resetClick();
        }

        if (playButton.wasClicked()) {
            selectionMade = true;
            selection = 3;
            playButton.resetClick();
        }

        if (levelsButton.wasClicked()) {
            // Clicks on the second world are ignored until unlockedLevels exceeds 12; below that
            // the button is not updated either.
            if(unlockedLevels > 12){
                selectionMade = true;
                selection = 4;
                levelsButton.resetClick();
            }
        }

        if (!selectionMade) {
            if (panelY > 120) panelY -= 15;
        }
        if (selectionMade) {
            // At exactly 600 it still adds 15 and reaches 615, so the panelY == 600 branch below
            // matches on one update only and its switches fire once; from 120 that takes 32
            // updates.
            if (panelY <= 600) {
                panelY += 15;
            }
        }
        if (panelY == 600) {
            if (selection == 1) {
                screenManager.switchScreen(388031654);
                screenManager.switchOverlay(7952612);
            }
            else if (selection == 2) {
                // Back behaves by stateId: 1 switches the overlay only, 2 also switches screen,
                // and any other value does nothing.
                if(screenManager.stateId == 1) screenManager.switchOverlay(7952612);
                else if(screenManager.stateId == 2){
                    screenManager.switchOverlay(7952612);
                    screenManager.switchScreen(83774392);
                }
            }
            else if (selection == 3) {
                // Both world choices make the same switch calls and differ only in the
                // LevelScreen.variant they set first.
                LevelScreen.variant = 1;
                screenManager.switchOverlay(-9238735);
                screenManager.switchScreen(83774392);
            }
            else if (selection == 4) {
                LevelScreen.variant = 2;
                screenManager.switchOverlay(-9238735);
                screenManager.switchScreen(83774392);
            }
        }
        backButton.update();
        // Buttons follow the panel: at panelY 120 the back button sits at y 390 and the world
        // buttons at y 250.
        backButton.setPosition(660, panelY + 270);
        playButton.update();
        playButton.setPosition(280, panelY + 130);
        if(unlockedLevels > 12) levelsButton.update();
        levelsButton.setPosition(540, panelY + 130);
    }

    @Override
    public void dispose() {
        // Only drops this screen's references; the regions belong to Assets.INSTANCE and are not
        // released here.
        titleRegion = null;
        playRegion = null;
    }

    @Override
    public boolean isReady() {
        return loaded;
    }
}
