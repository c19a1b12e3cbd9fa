package com.jalreto.game.engine.tmp;

import android.graphics.Bitmap;

import com.jalreto.game.engine.Game;

/** A pak bitmap of its own (not cached), held until free() or release(). */
public class ManagedBitmap {
	private final Bitmap bitmap;

	public ManagedBitmap(int id) {
		bitmap = Game.loadBitmap(id);
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	/**
	 * free and release both recycle; the bitmap cannot be drawn afterwards.
	 */
	public void free() {
		bitmap.recycle();
	}

	public void release() {
		bitmap.recycle();
	}
}
