package com.jalreto.game.engine.interpolation;
// SKELETON

/** Anticipate, tension 2. */
public class AnticipateInterpolator implements Interpolator {
	public AnticipateInterpolator() {
	}

	public float getInterpolation(float t) {
		return 0;
	}
}
