package com.jalreto.game.engine;
// SKELETON

import com.jalreto.game.engine.interpolation.Interpolator;

/** Interpolated move of a widget. */
public class Animation {
	public Animation(int from, int to, Interpolator interpolator, int delay) {
	}

	public boolean hasFinish() {
		return false;
	}

	public void start() {
	}
}
