/*
 * Banner announcing an unlock that slides in from the left, holds, then slides out. rise sizes it
 * to the wider of title and message and starts it off screen. onAction then steps through three
 * modes driven by factor, and onRender draws it at the current x.
 */
package com.jalreto.game.speedyfish;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameObject;
import com.jalreto.game.engine.Label;
import com.jalreto.game.engine.MathUtils;
import com.jalreto.game.engine.TextUtils;

public final class UnlockView extends GameObject {
	private Bitmap bk1, bk2;
	private Paint ttlPaint;
	private Paint msgPaint;
	private String title, message;
	private float factor;
	private int mode;

	public UnlockView() {
		bk1 = Game.getBitmap(K.GFX_UNLOCKVIEW);
		bk2 = Game.getBitmap(K.GFX_UNLOCKBCK);
		ttlPaint = Label.createLabelPaint(14f, Color.WHITE, true, false, false);
		msgPaint = Label.createLabelPaint(14f, 0xFFFABA2B, true, false, false);

		title = Game.getResString(R.string.res_youunlocked);
		visible = false;
		mode = 0;

	}

	public void rise(String msg) {
		message = msg;
		// w is reset to 0 first so that the two comparisons below leave it at the wider text
		// width.
		w = 0;
		int w2;
		w2 = TextUtils.getTextWidth(title, ttlPaint);
		if (w2 > w)
			w = w2;
		w2 = TextUtils.getTextWidth(message, msgPaint);
		if (w2 > w)
			w = w2;
		// Adds 28 pixels of padding. For example, widths 100 and 150 give w 178 and a start x of
		// -178.
		w = w + 28;
		mode = 0;
		factor = 0;
		x = -w;
		visible = true;
	}

	@Override
	public void onAction() {
		if (visible) {
			switch (mode) {
			// Mode 0 slides in with an overshoot over about 20 ticks. Mode 1 holds at x 0 for
			// about 50 ticks. Mode 2 slides back out over about 20 ticks, then hides and rearms
			// mode 0.
			case 0:
				factor += 0.05f;
				if (factor > 1) {
					factor = 0;
					mode = 1;
					x = 0;
				} else {
					x = MathUtils.lerpOvershoot(-w, 0, factor);
				}
				break;
			case 1:
				factor += 0.02f;
				if (factor > 1) {
					factor = 1;
					mode = 2;
				}
				x = 0;
				break;
			case 2:
				factor -= 0.05f;
				if (factor < 0) {
					factor = 0;
					mode = 0;
					x = -w;
					visible = false;
				} else {
					x = MathUtils.lerpOvershoot(-w, 0, factor);
				}
				break;
			}
		}
	}

	@Override
	public void onRender() {
		if (visible) {
			draw((int) x, 30);
		}
	}

	private void draw(int sx, int sy) {
		// bk1 is aligned to the banner's right edge, and bk2 is stretched from the screen's left
		// edge up to where bk1 begins.
		Game.drawBitmap(bk1, w + sx - bk1.getWidth(), sy);
		Game.drawBitmap(bk2, 0, sy, w + sx - bk1.getWidth(), bk2.getHeight());
		Game.drawText(title, sx + 8, sy + 18, ttlPaint);
		Game.drawText(message, sx + 8, sy + 35, msgPaint);
	}

}
