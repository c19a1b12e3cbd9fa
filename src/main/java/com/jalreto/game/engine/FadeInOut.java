package com.jalreto.game.engine;

import android.graphics.Paint;

/** Fade in from black: a full-screen black overlay that clears over 20 frames. */
public final class FadeInOut {
	private static final int FRAMES = 20;
	private static final Paint paint = new Paint();
	private static int frame;

	public static void onInitialize() {
		// Frame 0 draws nothing until fadeIn().
		frame = 0;
	}

	public static void fadeIn() {
		frame = FRAMES;
	}

	public static void onAction() {
		if (frame > 0)
			frame--;
	}

	public static void onRender() {
		if (frame > 0) {
			// Alpha falls from 255 at frame 20; frame 10 gives 127.
			paint.setColor((255 * frame / FRAMES) << 24);
			Game.drawPaint(paint);
		}
	}
}
