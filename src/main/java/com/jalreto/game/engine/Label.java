package com.jalreto.game.engine;
// SKELETON

import android.graphics.Paint;

/** Text widget. */
public class Label {
	public Label() {
	}

	public static Paint createLabelPaint(float size, int color, boolean bold, boolean shadow, boolean center) {
		return null;
	}

	public static Paint getDefaultPaint() {
		return null;
	}

	public void onAction() {
	}

	public void onRender() {
	}

	public void setColor(int color) {
	}

	public void setText(int resId) {
	}

	public void setText(String text) {
	}

	public void setX(int x) {
	}

	public void setY(int y) {
	}

	public void setW(int w) {
	}

	public void setH(int h) {
	}

	public void setGravity(int gravity) {
	}

	public void setSize(int size) {
	}

	public void setWordWrap(boolean wrap) {
	}

	public int getWidth() {
		return 0;
	}
}
