/*
 * Draws the heads-up layer inside one begin/end pair. It shows an animated apple driven by its own
 * elapsed time, an icon, the tick count against the level score, and the level number and variant
 * read from LevelScreen's static fields.
 */
package com.lanbevio.game.entity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.core.ScreenManager;
import com.lanbevio.game.screen.LevelScreen;

public final class Hud {

    BitmapFont font;
    private float elapsed = 0f; 
    ScreenManager game;

    public Hud(ScreenManager g) {
        game = g;

        font = Assets.INSTANCE.sharedSprites.font;
    }

    public final void draw(final Batch batch) {

        batch.begin();
        // Frame deltas are summed here, so the apple animation advances with real time and not
        // with level time.
        elapsed += Gdx.graphics.getDeltaTime();
        batch.draw(Assets.INSTANCE.apples.appleAnimation.getKeyFrame(elapsed), 7, 405, 50, 64);
        batch.draw(Assets.INSTANCE.hud.hudIcon, 370, 420, 50, 50);
        font.setColor(1, 0.170588f, 0, 1);
        font.draw(batch, game.getTicks() + " / " + game.getLevelScore(), 70, 440);
        font.setColor(1, 0.170588f, 0, 1);

        // Variant 1 shows levelIndex as it is and variant 2 subtracts 12, so index 15 shows 3. Any
        // other variant draws no level number.
        if(LevelScreen.variant == 1) {
            font.draw(batch, ". " + LevelScreen.levelIndex, 470, 450);
        }
        if(LevelScreen.variant == 2) {
            font.draw(batch, ". " + (LevelScreen.levelIndex - 12), 470, 450);
        }
        font.draw(batch, ": " + LevelScreen.variant, 430, 450);
        batch.end();
    }
}
