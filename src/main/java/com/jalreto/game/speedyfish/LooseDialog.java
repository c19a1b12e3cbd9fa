/*
 * A game-over dialog with a single retry button. show() displays ads, picks a random tip and
 * clears the result. Each frame, onAction sets the result to BTN_RETRY when the button is clicked,
 * and callers poll getResult and call dismiss to hide the dialog.
 */
package com.jalreto.game.speedyfish;

import android.graphics.Color;
import android.graphics.Paint;

import com.jalreto.game.engine.Button;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameObject;
import com.jalreto.game.engine.GradientTextPainter;
import com.jalreto.game.engine.Label;

public final class LooseDialog extends GameObject {
	public static final int BTN_RETRY = 1;

	private GradientTextPainter title;
	private Paint paint;
	private Button btn1;
	private int result;
	private String tip;

	public LooseDialog() {
		title = Util.createGradientText(R.string.res_nomoresponge);
		paint = Label.createLabelPaint(20, Color.WHITE, true, true, true);

		btn1 = new Button(90, 340, 140, 50, false, Game.getResString(R.string.res_retry), null, Game.getBitmap(K.GFX_BTN_NORMAL), Game.getBitmap(K.GFX_BTN_PRESSED), null);
	}

	@Override
	public void show() {
		super.show();
		Game.showAds();
		tip = TipsManager.getRandomTip();
		// Reset to 0 so that a retry click from an earlier showing is not reported again.
		result = 0;
	}

	public int getResult() {
		return this.result;
	}
	
	public void dismiss() {
		this.hide();
	}

	/**
	 * result is never cleared here, so once it becomes BTN_RETRY it stays that way until show()
	 * runs again.
	 */
	public void onAction() {
		if (visible){
			btn1.onAction();
			if (btn1.onClick){
				result = BTN_RETRY;
			}
		}
	}

	public void onRender() {
		if (visible) {
			Game.drawBitmap9(Game.getBitmap(K.GFX_BK9), 5, 50, 310, 360, null);
			// The tip is drawn only when TipsManager returned one; the title and button are drawn
			// regardless.
			if (tip != null)
				Game.drawTextLine(tip, 160, 200, 300, paint);
			title.draw(Game.mBufferCW, 150);
			btn1.onRender();
		}
	}
}
