package com.jalreto.game.engine;

import android.graphics.Paint;

/** Play time: one frame period for each capture since fromNow, shown "m:ss" (string rebuilt each new second). */
public class BufferedTime {
	private long played;
	private int seconds;
	private String text = "0:00";
	private Paint paint = new Paint();

	public void fromNow() {
		played = 0;
		seconds = 0;
		text = "0:00";
	}

	/** Advances the shown time by the frame that called it. */
	public void capture() {
		// Counts frames, not wall time: at the normal 33 ms rate, 30 frames still show 0:00 and 31
		// show 0:01.
		played += Game.mRate.period;
		int s = (int) (played / 1000);
		if (s != seconds) {
			seconds = s;
			// For example, 65 s gives "1:05".
			text = s / 60 + (s % 60 < 10 ? ":0" : ":") + s % 60;
		}
	}

	@Override
	public String toString() {
		return text;
	}

	public Paint getPaint() {
		return paint;
	}

	public void setPaint(Paint paint) {
		this.paint = paint;
	}
}
