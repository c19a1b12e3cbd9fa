package com.jalreto.game.engine.interpolation;

import com.jalreto.game.engine.MathUtils;

/** Backs up first then flings forward, as Android's with tension 2. */
public class AnticipateInterpolator implements Interpolator {
	public float getInterpolation(float t) {
		// 0 at t 0, -0.125 at t 0.5, 1 at t 1.
		return MathUtils.lerpAnticipate(0, 1, t);
	}
}
