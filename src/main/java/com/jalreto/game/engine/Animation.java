package com.jalreto.game.engine;

import com.jalreto.game.engine.interpolation.Interpolator;

/** Interpolated move from one value to another over 20 frames, after a delay of delay * 2 frames. */
public class Animation {
	private static final int FRAMES = 20;

	private final int from, to, delay;
	private final Interpolator interpolator;
	private int frame;

	public Animation(int from, int to, Interpolator interpolator, int delay) {
		this.from = from;
		this.to = to;
		this.interpolator = interpolator;
		// Kept doubled: a delay of 3 holds the start value for 6 frames.
		this.delay = delay * 2;
	}

	public void start() {
		frame = 0;
	}

	/** Advances one frame. */
	public void step() {
		if (!hasFinish())
			frame++;
	}

	public int getValue() {
		// t stays 0 through the delay, then rises by 1/20 a frame and reaches 1 on the last frame.
		float t = Math.max(0, frame - delay) / (float) FRAMES;
		return from + Math.round((to - from) * interpolator.getInterpolation(t));
	}

	public boolean hasFinish() {
		return frame >= delay + FRAMES;
	}
}
