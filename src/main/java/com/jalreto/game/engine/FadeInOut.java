package com.jalreto.game.engine;
// SKELETON

/** Full-screen fade. */
public final class FadeInOut {
	public static void onInitialize() {
	}

	public static void fadeIn() {
	}

	public static void onAction() {
	}

	public static void onRender() {
	}
}
