package com.jalreto.game.engine;

import android.graphics.Bitmap;

/** Button showing an icon centred in its box (2 px lower right while pressed), with an optional text under it. */
public class ImageButton extends Button {
	private Bitmap icon;

	public void setIcon(Bitmap icon) {
		this.icon = icon;
	}

	public void setText(String text) {
		this.text = text;
	}

	public boolean isClicked() {
		return onClick;
	}

	public boolean onClick() {
		return onClick;
	}

	@Override
	public void onRender() {
		if (!visible)
			return;
		int d = pressed ? 2 : 0;
		if (icon != null)
			Game.drawBitmap(icon, x + (w - icon.getWidth()) / 2 + d, y + (h - icon.getHeight()) / 2 + d);
		if (text != null)
			Game.drawText(text, x + w / 2, y + h + (int) paint.getTextSize(), paint);
	}
}
