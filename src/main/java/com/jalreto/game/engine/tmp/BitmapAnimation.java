package com.jalreto.game.engine.tmp;

import android.graphics.Bitmap;

import com.jalreto.game.engine.MathUtils;

/** Plays one sequence of an AnimationData, a frame every ticksPerFrame onAction calls. */
public class BitmapAnimation {
	private final AnimationData data;
	private int seq;
	private int frame;
	private int tick;

	public BitmapAnimation(AnimationData data) {
		this.data = data;
	}

	/**
	 * The last matching name wins; an unknown name keeps the current sequence but still rewinds
	 * it.
	 */
	public void play(String sequence) {
		for (int i = 0; i < data.names.length; i++) {
			if (data.names[i].equals(sequence)) {
				seq = i;
			}
		}
		frame = 0;
		tick = 0;
	}

	public void onAction() {
		// ticks of 0 or 1 advance a frame every call.
		if (++tick >= data.ticks[seq]) {
			tick = 0;
			frame = (frame + 1) % data.count[seq];
		}
	}

	public Bitmap getBitmap() {
		return data.frames[data.first[seq] + frame];
	}

	/** Starts at a random frame. */
	public void dephase() {
		frame = MathUtils.randomi(data.count[seq]);
	}
}
