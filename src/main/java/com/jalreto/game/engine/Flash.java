package com.jalreto.game.engine;
// SKELETON

/** Full-screen white flash. */
public final class Flash {
	public static void flash() {
	}

	public static void reset() {
	}

	public static void onAction() {
	}

	public static void onRender() {
	}
}
