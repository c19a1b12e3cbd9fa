package com.jalreto.game.engine.interpolation;

/** Maps animation progress t (0 to 1) to the eased fraction. */
public interface Interpolator {
	/**
	 * Results may leave 0..1, as with anticipate and overshoot.
	 */
	float getInterpolation(float t);
}
