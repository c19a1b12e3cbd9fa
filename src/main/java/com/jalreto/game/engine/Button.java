package com.jalreto.game.engine;
// SKELETON

import android.graphics.Bitmap;

/** Clickable text button. */
public class Button {
	public boolean onClick;

	public Button() {
	}

	public Button(int x, int y, int w, int h, boolean ninePatch, String text, Object unused1, Bitmap normal, Bitmap pressed, Object unused2) {
	}

	public void setBackgrounds(Bitmap normal, Bitmap unused1, Bitmap pressed, Bitmap unused2) {
	}

	public void setH(int h) {
	}

	public void setW(int w) {
	}

	public void setX(int x) {
	}

	public void setY(int y) {
	}

	public void setNinePatch(boolean value) {
	}

	public void setSound(GameSound sound) {
	}

	public void setText(int resId) {
	}

	public void setTextColor(int color) {
	}

	public void setTextSize(int size) {
	}

	public Animation getAnimation() {
		return null;
	}

	public void setAnimation(Animation animation) {
	}

	public void onAction() {
	}

	public void onRender() {
	}

	public void setVisible(boolean visible) {
	}
}
