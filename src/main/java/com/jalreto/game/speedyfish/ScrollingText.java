/*
 * Text line that scrolls left by two pixels per action while bobbing up and down. Once it has
 * travelled past twice its width, it wraps back to the right edge of the buffer.
 */
package com.jalreto.game.speedyfish;

import android.graphics.Paint;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameObject;
import com.jalreto.game.engine.Label;

public class ScrollingText extends GameObject {

	private Paint paint = Label.getDefaultPaint();
	private String message;
	private int offset, scroll, length;
	
	public ScrollingText(String m, int xx, int yy) {
		super();
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setColor(0x8000477D);
		message = m;
		scroll = 0;
		length = (int) paint.measureText(message);
		visible = true;
		enabled = true;
		x = xx;
		y = yy;
	}

	@Override
	public void onAction() {
		if (enabled == true) {
			scroll -= 2;
			// The wrap point is -2*length. For example, a 100-pixel message restarts at the buffer
			// width once scroll drops below -200.
			if (scroll < -length * 2)
				scroll = Game.mBufferWidth;
			// The bob ranges from -10 to 10 pixels, with one cosine period for about every 126
			// pixels of scroll.
			offset = (int) (Math.cos(scroll / 20f) * 10);
		}
	}

	@Override
	public void onRender() {
		if (visible == true && enabled == true) {
			Game.drawText(message, (int) x + scroll, (int) y + offset, paint);
		}
	}
}
