package com.jalreto.game.engine.tmp;
// SKELETON

import android.graphics.Bitmap;

/** Pak bitmap loaded on demand. */
public class ManagedBitmap {
	public ManagedBitmap(int id) {
	}

	public Bitmap getBitmap() {
		return null;
	}

	public void free() {
	}

	public void release() {
	}
}
