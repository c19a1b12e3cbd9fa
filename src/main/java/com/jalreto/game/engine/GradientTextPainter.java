package com.jalreto.game.engine;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

/** Draws a bold, shadowed text filled with a vertical gradient from topColor to bottomColor. */
public class GradientTextPainter {
	private final String text;
	private final Paint paint;
	private final int topColor, bottomColor;
	/**
	 * MIN_VALUE forces the shader to be built on the first draw.
	 */
	private int shaderY = Integer.MIN_VALUE;

	public GradientTextPainter(String text, float size, int topColor, int bottomColor) {
		this.text = text;
		this.topColor = topColor;
		this.bottomColor = bottomColor;
		paint = Label.createLabelPaint(size, Color.WHITE, true, true, true);
	}

	/** Draws the text centred on x with its baseline at y. */
	public void draw(int x, int y) {
		// The gradient is in absolute coordinates, so it is rebuilt when y changes and reused
		// while it doesn't.
		if (y != shaderY) {
			shaderY = y;
			paint.setShader(new LinearGradient(0, y + paint.ascent(), 0, y + paint.descent(), topColor, bottomColor,
					Shader.TileMode.CLAMP));
		}
		Game.drawText(text, x, y, paint);
	}
}
