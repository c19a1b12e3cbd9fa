/*
 * Keeps an object's position, speed, size and flags; GameArray and GameList use enabled and
 * visible to keep or drop it, and subclasses override the per-frame hooks.
 */
package com.jalreto.game.engine;

import android.graphics.Bitmap;

/** Base object with position, speed, size, state and per-frame hooks. */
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

	/**
	 * cw and ch act as half-sizes around the centre x, y; points on the edge count as inside.
	 */
	public boolean intersectMidPoint(int px, int py) {
		return Math.abs(px - x) <= cw && Math.abs(py - y) <= ch;
	}

	protected Bitmap getBitmap(int id) {
		return Game.getBitmap(id);
	}

	public void show() {
		visible = true;
		enabled = true;
	}

	public void hide() {
		visible = false;
	}

	public void onAction() {
	}

	public void onRender() {
	}

	public void onReset() {
		enabled = true;
		visible = true;
	}
}
