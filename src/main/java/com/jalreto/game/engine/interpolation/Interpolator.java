package com.jalreto.game.engine.interpolation;
// SKELETON

/** Maps animation progress. */
public interface Interpolator {
	float getInterpolation(float t);
}
