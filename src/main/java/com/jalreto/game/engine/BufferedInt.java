package com.jalreto.game.engine;

import android.graphics.Paint;

/** Integer whose string is rebuilt only when the value changes, with the paint it is drawn with. */
public class BufferedInt {
	private int value;
	/**
	 * Matches the initial value 0, so setValue(0) has nothing to rebuild.
	 */
	private String text = "0";
	private Paint paint = new Paint();

	public void setValue(int value) {
		// Per-frame calls with an unchanged value allocate no new string.
		if (value != this.value) {
			this.value = value;
			text = Integer.toString(value);
		}
	}

	public int getValue() {
		return value;
	}

	public void add(int value) {
		setValue(this.value + value);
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

	/** Width of the text in the paint. */
	public float getWidth() {
		return paint.measureText(text);
	}
}
