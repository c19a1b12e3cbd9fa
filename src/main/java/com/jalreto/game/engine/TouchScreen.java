package com.jalreto.game.engine;
// SKELETON

/** Touch state, one event per frame. */
public final class TouchScreen {
	public static int x;
	public static int y;
	public static boolean eventDown;
	public static boolean eventMoving;
	public static boolean eventUp;

	public static void push(int action, int x, int y) {
	}

	public static void update() {
	}

	public static boolean isIn(int cx, int cy, int r) {
		return false;
	}

	public static boolean isInRect(int x, int y, int w, int h) {
		return false;
	}
}
