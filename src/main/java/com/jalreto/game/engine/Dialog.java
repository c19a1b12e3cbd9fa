package com.jalreto.game.engine;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Modal message box: the message word-wrapped and centred on a panel (pak image 8), over a dimmed
 * screen when dim is set, with one button or two side by side. A click on button 1 or 2 closes it
 * with result 1 or 2; dissmiss closes it with result 0.
 */
public class Dialog {
	private static final Paint SHADE = new Paint();

	public boolean enabled;
	public boolean visible;

	private final Paint paint = Label.createLabelPaint(18, Color.WHITE, true, true, true);
	private final boolean dim;
	private final Button button1, button2;
	private String message;
	private int result;

	static {
		// Half-transparent black for the dimmed screen.
		SHADE.setColor(0x80000000);
	}

	public Dialog(String message, String button1, String button2, boolean dim, Object unused, Bitmap normal, Bitmap pressed) {
		this.message = message;
		this.dim = dim;
		if (button2 == null) {
			// One button is centred: 100 + 120 / 2 = 160, the buffer's centre x.
			this.button1 = new Button(100, 270, 120, 50, false, button1, null, normal, pressed, null);
			this.button2 = null;
		} else {
			// Two buttons span 35..155 and 165..285, 10 px apart and symmetric about x 160.
			this.button1 = new Button(35, 270, 120, 50, false, button1, null, normal, pressed, null);
			this.button2 = new Button(165, 270, 120, 50, false, button2, null, normal, pressed, null);
		}
	}

	public void onAction() {
		if (!enabled)
			return;
		button1.onAction();
		// When button 1 clicks, button 2 is not run that frame.
		if (button1.onClick) {
			close(1);
		} else if (button2 != null) {
			button2.onAction();
			if (button2.onClick)
				close(2);
		}
	}

	public void onRender() {
		if (!visible)
			return;
		if (dim)
			Game.drawPaint(SHADE);
		// Panel 280x200 at 20,140 is centred on x 160; the message at y 205 and the buttons at y
		// 270 fall inside it.
		Game.drawBitmap9(Game.getBitmap(8), 20, 140, 280, 200, null);
		if (message != null)
			TextUtils.drawLines(message, 160, 205, 240, paint);
		button1.onRender();
		if (button2 != null)
			button2.onRender();
	}

	public void show() {
		// The result is reset, so reading it before any click gives 0.
		visible = enabled = true;
		result = 0;
	}

	public int getResult() {
		return result;
	}

	public void dissmiss() {
		close(0);
	}

	private void close(int result) {
		this.result = result;
		visible = enabled = false;
	}

	public void setText(String message) {
		this.message = message;
	}
}
