package com.jalreto.game.engine;
// SKELETON

import android.graphics.Paint;

/** Integer with a cached string and width. */
public class BufferedInt {
	public BufferedInt() {
	}

	public void setValue(int value) {
	}

	public int getValue() {
		return 0;
	}

	public void add(int value) {
	}

	public Paint getPaint() {
		return null;
	}

	public void setPaint(Paint paint) {
	}

	public float getWidth() {
		return 0;
	}
}
