package com.jalreto.game.engine.interpolation;

/** Goes past the end then settles back, as Android's with tension 2. */
public class OvershootInterpolator implements Interpolator {
	public float getInterpolation(float t) {
		t -= 1;
		return t * t * (3 * t + 2) + 1;
	}
}
