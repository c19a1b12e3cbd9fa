package com.jalreto.game.engine.tmp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** Canvas with int-coordinate bitmap helpers. */
public class CanvasEx extends Canvas {
	/**
	 * Reused by the stretched draw so no Rect is made per call.
	 */
	private final Rect dst = new Rect();

	public CanvasEx(Bitmap bmp) {
		super(bmp);
	}

	/** Top-left at x, y. */
	public void draw(Bitmap bmp, int x, int y) {
		drawBitmap(bmp, x, y, null);
	}

	/** Stretched into the rect x, y, w, h. */
	public void draw(Bitmap bmp, int x, int y, int w, int h, Paint paint) {
		dst.set(x, y, x + w, y + h);
		drawBitmap(bmp, null, dst, paint);
	}

	/** Centred at x, y, rotated angle degrees, scaled. */
	public void draw(Bitmap bmp, int x, int y, int angle, float scale, Paint paint) {
		// save and restore keep the transform local; after the translate, rotation and scale act
		// about x, y.
		save();
		translate(x, y);
		rotate(angle);
		scale(scale, scale);
		// Half-size offsets put the bitmap's centre on the origin.
		drawBitmap(bmp, -bmp.getWidth() / 2f, -bmp.getHeight() / 2f, paint);
		restore();
	}
}
