package com.jalreto.game.engine;
// SKELETON

/** Looping background music. */
public final class BackgroundMusic {
	public static void play() {
	}

	public static void play(int id) {
	}

	public static void stop() {
	}
}
