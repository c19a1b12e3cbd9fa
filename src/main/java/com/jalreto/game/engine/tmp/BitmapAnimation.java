package com.jalreto.game.engine.tmp;
// SKELETON

import android.graphics.Bitmap;

/** Plays sequences of an AnimationData. */
public class BitmapAnimation {
	public BitmapAnimation(AnimationData data) {
	}

	public Bitmap getBitmap() {
		return null;
	}

	public void dephase() {
	}

	public void onAction() {
	}

	public void play(String sequence) {
	}
}
