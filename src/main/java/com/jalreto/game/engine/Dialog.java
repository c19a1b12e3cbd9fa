package com.jalreto.game.engine;
// SKELETON

import android.graphics.Bitmap;

/** Modal message box with one or two buttons. */
public class Dialog {
	public boolean enabled;
	public boolean visible;

	public Dialog(String message, String button1, String button2, boolean dim, Object unused, Bitmap normal, Bitmap pressed) {
	}

	public void onAction() {
	}

	public void onRender() {
	}

	public void show() {
	}

	public int getResult() {
		return 0;
	}

	public void dissmiss() {
	}

	public void setText(String message) {
	}
}
