package com.jalreto.game.engine;

import java.util.Random;

/** Random numbers (upper bounds exclusive) and interpolations. */
public final class MathUtils {
	private static final Random random = new Random();
	private static final float TENSION = 2;

	/** As Android's AnticipateInterpolator (tension 2). */
	public static float lerpAnticipate(float a, float b, float t) {
		// At t = 0.5 the factor is 0.25 * (1.5 - 2) = -0.125, so the value first moves away from
		// b; t = 1 gives exactly b.
		return a + (b - a) * t * t * ((TENSION + 1) * t - TENSION);
	}

	/** From a to b and back, cycles times while t goes 0 to 1. */
	public static float lerpCycle(float a, float b, float t, float cycles) {
		// With cycles 1 the result is a at t 0, b at t 0.5 and a again at t 1.
		return a + (b - a) * (float) (0.5 - 0.5 * Math.cos(2 * Math.PI * cycles * t));
	}

	/** As Android's OvershootInterpolator (tension 2). */
	public static float lerpOvershoot(float a, float b, float t) {
		// Shifted to -1..0; t 0.5 gives 0.25 * 0.5 + 1 = 1.125, past b.
		t -= 1;
		return a + (b - a) * (t * t * ((TENSION + 1) * t + TENSION) + 1);
	}

	public static float randomf(float max) {
		return random.nextFloat() * max;
	}

	public static float randomf(float min, float max) {
		return min + random.nextFloat() * (max - min);
	}

	public static int randomi(int max) {
		return random.nextInt(max);
	}

	/**
	 * max must exceed min, or nextInt throws.
	 */
	public static int randomi(int min, int max) {
		return min + random.nextInt(max - min);
	}
}
