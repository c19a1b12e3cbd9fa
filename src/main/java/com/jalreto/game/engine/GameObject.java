package com.jalreto.game.engine;
// SKELETON

import android.graphics.Bitmap;

/** Base object with position, size, state and hooks. */
public class GameObject {
	public float x;
	public float y;
	public float vx;
	public float vy;
	public float angle;
	public int w;
	public int h;
	public int cw;
	public int ch;
	public boolean enabled;
	public boolean visible;
	public boolean selected;

	public GameObject() {
	}

	public boolean intersectMidPoint(int px, int py) {
		return false;
	}

	protected Bitmap getBitmap(int id) {
		return null;
	}

	public void show() {
	}

	public void hide() {
	}

	public void onAction() {
	}

	public void onRender() {
	}

	public void onReset() {
	}
}
