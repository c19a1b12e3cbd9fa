package com.jalreto.game.engine.interpolation;
// SKELETON

/** Overshoot, tension 2. */
public class OvershootInterpolator implements Interpolator {
	public OvershootInterpolator() {
	}

	public float getInterpolation(float t) {
		return 0;
	}
}
