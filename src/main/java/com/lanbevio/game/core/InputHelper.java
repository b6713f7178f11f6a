package com.lanbevio.game.core;

/**
 * Input events of the current frame; GameState.tick() clears them when the frame ends.
 */
public final class InputHelper {

	public static boolean backRequested;
	/**
	 * Bit n set means pointer n went down this frame, read with the same 5-bit shift.
	 */
	static int touchedPointers;
	static boolean touchReleased;

	/** True on the frame the given pointer went down. */
	public static boolean isTouched(int pointer) {
		return (touchedPointers & (1 << pointer)) != 0;
	}

	/** True on the frame a touch went up. */
	public static boolean isTouchReleased() {
		return touchReleased;
	}

	private InputHelper() {}
}
