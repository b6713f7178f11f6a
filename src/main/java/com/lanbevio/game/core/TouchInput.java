package com.lanbevio.game.core;

/**
 * Where the screen was last touched, in screen pixels with y down.
 */
public final class TouchInput {

	public static int x, y;
	static boolean justTouched;
	static int pointersDown;

	public static boolean justTouched() {
		return justTouched;
	}

	public static boolean isTouched() {
		// Stays true across frames until every pointer is up, unlike justTouched.
		return pointersDown > 0;
	}

	private TouchInput() {}
}
