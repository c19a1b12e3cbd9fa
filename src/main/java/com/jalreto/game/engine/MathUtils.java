package com.jalreto.game.engine;
// SKELETON

/** Random numbers and interpolations. */
public final class MathUtils {
	public static float lerpAnticipate(float a, float b, float t) {
		return 0;
	}

	public static float lerpCycle(float a, float b, float t, float period) {
		return 0;
	}

	public static float lerpOvershoot(float a, float b, float t) {
		return 0;
	}

	public static float randomf(float max) {
		return 0;
	}

	public static float randomf(float min, float max) {
		return 0;
	}

	public static int randomi(int max) {
		return 0;
	}

	public static int randomi(int min, int max) {
		return 0;
	}
}
