package com.jalreto.game.speedyfish;
// SKELETON

import android.content.Context;
import com.jalreto.game.engine.GradientTextPainter;

/** Game helpers. */
public final class Util {
	public static GradientTextPainter createGradientText(int resId) {
		return null;
	}

	public static void shareText(Context context, String subject, Object unused, String text) {
	}
}
