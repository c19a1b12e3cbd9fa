package com.jalreto.game.engine.interpolation;

/** Backs up first then flings forward, as Android's with tension 2. */
public class AnticipateInterpolator implements Interpolator {
	public float getInterpolation(float t) {
		return t * t * (3 * t - 2);
	}
}
