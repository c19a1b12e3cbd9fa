package com.jalreto.game.engine.interpolation;

import com.jalreto.game.engine.MathUtils;

/** Goes past the end then settles back, as Android's with tension 2. */
public class OvershootInterpolator implements Interpolator {
	public float getInterpolation(float t) {
		// Peaks at 1.125 at t 0.5 and ends at exactly 1.
		return MathUtils.lerpOvershoot(0, 1, t);
	}
}
