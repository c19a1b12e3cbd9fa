package com.jalreto.game.engine.tmp;
// SKELETON

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** Canvas with int-coordinate helpers. */
public class CanvasEx extends Canvas {
	public CanvasEx(Bitmap bmp) {
		super(bmp);
	}

	public void draw(Bitmap bmp, int x, int y) {
	}

	public void draw(Bitmap bmp, int x, int y, int w, int h, Paint paint) {
	}

	public void draw(Bitmap bmp, int x, int y, int angle, float scale, Paint paint) {
	}
}
