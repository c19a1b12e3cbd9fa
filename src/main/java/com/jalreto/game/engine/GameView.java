/*
 * Game creates and installs the view; onDraw runs after each loop's invalidate.
 */
package com.jalreto.game.engine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/** Draws the game buffer stretched to the view and hands touches to TouchScreen in buffer coordinates. */
public class GameView extends View {
	private final Rect dst = new Rect();

	public GameView(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		dst.set(0, 0, getWidth(), getHeight());
		canvas.drawBitmap(Game.getBuffer(), null, dst, Game.mPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int a = event.getActionMasked();
		if (a == MotionEvent.ACTION_CANCEL) {
			// A cancel counts as a release, so a press cannot stay stuck.
			a = MotionEvent.ACTION_UP;
		}
		// Down, up and move are 0, 1 and 2, so only these reach TouchScreen. A touch at x 320 on a
		// 640-wide view becomes buffer x 160.
		if (a <= MotionEvent.ACTION_MOVE) {
			TouchScreen.push(a, (int) (event.getX() * Game.mBufferWidth / getWidth()),
					(int) (event.getY() * Game.mBufferHeight / getHeight()));
		}
		return true;
	}
}
