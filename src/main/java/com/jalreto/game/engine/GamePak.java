package com.jalreto.game.engine;
// SKELETON

/** Reads entries of the pak asset. */
public final class GamePak {
	public static InputStreamEx getStreamEx(int id) {
		return null;
	}

	public static InputStreamEx getStreamEx(int id, int offset) {
		return null;
	}
}
