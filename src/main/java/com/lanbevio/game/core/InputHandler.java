/*
 * Copies touch and key events into static fields of TouchInput and InputHelper. The one-frame
 * flags set here stay set until GameState.tick clears them. The count of fingers held persists
 * across frames.
 */
package com.lanbevio.game.core;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

/**
 * Turns the platform's touch and key events into the flags that TouchInput and InputHelper report.
 */
public final class InputHandler implements InputProcessor {

	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Input.Keys.BACK) {
			InputHelper.backRequested = true;
		}
		// Every handler returns true, so the event counts as handled.
		return true;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		TouchInput.x = x;
		TouchInput.y = y;
		TouchInput.justTouched = true;
		// pointersDown counts the fingers held. The bitmask records which pointer indexes went
		// down this frame; pointer 2, for example, adds the bit value 4.
		TouchInput.pointersDown++;
		InputHelper.touchedPointers |= 1 << pointer;
		return true;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		// The count is clamped at zero, so a touchUp with no matching touchDown cannot drive it
		// negative.
		TouchInput.pointersDown = Math.max(0, TouchInput.pointersDown - 1);
		InputHelper.touchReleased = true;
		return true;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		TouchInput.x = x;
		TouchInput.y = y;
		return true;
	}
}
