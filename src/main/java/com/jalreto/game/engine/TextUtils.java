package com.jalreto.game.engine;
// SKELETON

import android.graphics.Paint;

/** Text measuring. */
public final class TextUtils {
	public static int getTextWidth(String text, Paint paint) {
		return 0;
	}
}
