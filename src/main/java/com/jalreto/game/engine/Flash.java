package com.jalreto.game.engine;

import android.graphics.Paint;

/** Camera flash: a full-screen white overlay that fades out over 15 frames. */
public final class Flash {
	private static final int FRAMES = 15;
	private static final Paint paint = new Paint();
	private static int frame;

	public static void flash() {
		frame = FRAMES;
	}

	public static void reset() {
		frame = 0;
	}

	public static void onAction() {
		if (frame > 0)
			frame--;
	}

	public static void onRender() {
		if (frame > 0) {
			// White with falling alpha: 255 at frame 15, 17 at frame 1.
			paint.setColor((255 * frame / FRAMES) << 24 | 0xFFFFFF);
			Game.drawPaint(paint);
		}
	}
}
