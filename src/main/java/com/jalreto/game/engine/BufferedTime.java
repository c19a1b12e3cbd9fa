package com.jalreto.game.engine;

import android.graphics.Paint;
import android.os.SystemClock;

/** Time elapsed since fromNow, as captured by capture, shown "m:ss" (string rebuilt each new second). */
public class BufferedTime {
	private long start;
	private int seconds;
	private String text = "0:00";
	private Paint paint = new Paint();

	public void fromNow() {
		start = SystemClock.uptimeMillis();
		capture();
	}

	/** Freezes the shown time at the time elapsed until now. */
	public void capture() {
		int s = (int) ((SystemClock.uptimeMillis() - start) / 1000);
		if (s != seconds) {
			seconds = s;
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
