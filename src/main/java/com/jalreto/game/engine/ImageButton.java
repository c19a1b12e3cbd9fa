package com.jalreto.game.engine;
// SKELETON

import android.graphics.Bitmap;

/** Clickable button with an icon. */
public class ImageButton {
	public ImageButton() {
	}

	public void onAction() {
	}

	public void onRender() {
	}

	public void setH(int h) {
	}

	public void setW(int w) {
	}

	public void setX(int x) {
	}

	public void setY(int y) {
	}

	public void setTextColor(int color) {
	}

	public void setTextSize(int size) {
	}

	public boolean isClicked() {
		return false;
	}

	public boolean onClick() {
		return false;
	}

	public void setIcon(Bitmap icon) {
	}

	public void setText(String text) {
	}
}
