package com.jalreto.game.engine;

import android.graphics.Bitmap;
import android.graphics.Paint;

/** GameObject drawn from one pak bitmap, centred at x,y, with zoom, alpha and angle. */
public class Sprite extends GameObject {
	private Bitmap bitmap;
	private float zoom = 1;
	private final Paint paint = new Paint();

	/**
	 * The half sizes round down: a width of 33 gives 16.
	 */
	public void setBitmap(int id) {
		bitmap = Game.getBitmap(id);
		w = bitmap.getWidth();
		h = bitmap.getHeight();
		cw = w >> 1;
		ch = h >> 1;
	}

	public void setZoom(float zoom) {
		this.zoom = zoom;
	}

	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}

	public void setAngle(int angle) {
		this.angle = angle;
	}

	@Override
	public void onRender() {
		// a Smoke is made visible by onReset before show() gives it a bitmap
		if (visible && bitmap != null) {
			// Copied every frame so flag changes on Game.mPaint reach each sprite, while this
			// paint keeps its own alpha.
			paint.setFlags(Game.mPaint.getFlags());
			Game.drawBitmap(bitmap, (int) x, (int) y, (int) angle, zoom, paint);
		}
	}
}
