package com.jalreto.game.engine;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

/** Text in a box: left aligned (gravity 1) or centred (gravity 0), vertically centred, optionally word-wrapped. */
public class Label {
	/**
	 * Each label has its own paint, so setColor and setSize change only this label.
	 */
	private final Paint paint = getDefaultPaint();
	private String text;
	private int x, y, w, h;
	private boolean wordWrap;

	/** An antialiased text paint; centred aligns the text on x, shadow adds a dark drop shadow. */
	public static Paint createLabelPaint(float size, int color, boolean bold, boolean centred, boolean shadow) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setTextSize(size);
		p.setColor(color);
		p.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
		if (centred)
			p.setTextAlign(Paint.Align.CENTER);
		if (shadow)
			p.setShadowLayer(2, 1, 1, 0xC0000000);
		return p;
	}

	/** A new paint as a label starts with: white, bold, 20, left aligned. */
	public static Paint getDefaultPaint() {
		return createLabelPaint(20, Color.WHITE, true, false, false);
	}

	public void onAction() {
	}

	public void onRender() {
		// Centred text is anchored at the box's middle x and left text at its left edge; a wrap
		// width of 0 draws without wrapping.
		if (text != null)
			TextUtils.drawLines(text, paint.getTextAlign() == Paint.Align.CENTER ? x + w / 2 : x, y + h / 2,
					wordWrap ? w : 0, paint);
	}

	public void setColor(int color) {
		paint.setColor(color);
	}

	public void setText(int resId) {
		text = Game.getResString(resId);
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public void setW(int w) {
		this.w = w;
	}

	public void setH(int h) {
		this.h = h;
	}

	public void setGravity(int gravity) {
		// Any gravity other than 0 is left aligned.
		paint.setTextAlign(gravity == 0 ? Paint.Align.CENTER : Paint.Align.LEFT);
	}

	public void setSize(int size) {
		paint.setTextSize(size);
	}

	public void setWordWrap(boolean wrap) {
		wordWrap = wrap;
	}

	/** The set width, or the text's width while none is set. */
	public int getWidth() {
		// w 0 means unset.
		return w > 0 ? w : TextUtils.getTextWidth(text, paint);
	}
}
