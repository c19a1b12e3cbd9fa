package com.jalreto.game.engine;
// SKELETON

import android.graphics.Paint;

/** Elapsed time with a cached string. */
public class BufferedTime {
	public BufferedTime() {
	}

	public Paint getPaint() {
		return null;
	}

	public void setPaint(Paint paint) {
	}

	public void capture() {
	}

	public void fromNow() {
	}
}
