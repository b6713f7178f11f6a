package com.lanbevio.game.core;

/**
 * Frame bookkeeping shared by the screens.
 */
public final class GameState {

	/** When set, screens that wait for a click move on by themselves. */
	public static boolean SIM_MODE = false;

	/** Ends the frame for input: the one-frame flags are cleared. */
	public static void tick() {
		// Call once per frame, after the screens have read the flags. pointersDown, x and y are
		// kept across frames.
		TouchInput.justTouched = false;
		InputHelper.touchedPointers = 0;
		InputHelper.touchReleased = false;
		InputHelper.backRequested = false;
	}

	private GameState() {}
}
