/*
 * End-of-level panel that shows coins, points, time and up to three stars, with Retry and Next
 * buttons. show displays ads and clears the result. Each onAction polls the buttons and stores the
 * one pressed in result, which the caller reads through getResult. onAction only ever sets result,
 * so the stored value stays until the next show.
 */
package com.jalreto.game.speedyfish;

import android.graphics.Color;
import android.graphics.Paint;

import com.jalreto.game.engine.Button;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameObject;
import com.jalreto.game.engine.GradientTextPainter;
import com.jalreto.game.engine.Label;
import com.jalreto.game.speedyfish.stages.StageGame;

public final class RetryNextDialog extends GameObject {
	public static final int BTN_RETRY=1;
	public static final int BTN_NEXT=2;

	private int result;
	private GradientTextPainter title;
	private Paint paint;
	private Button btn1, btn2;

	public RetryNextDialog() {
		super();
		title = Util.createGradientText(R.string.res_congratulation);
		paint = Label.createLabelPaint(20f, Color.WHITE, true, false, true);
		btn1 = new Button(10, 340, 140, 50, false, Game.getResString(R.string.res_retry), null, Game.getBitmap(K.GFX_BTN_NORMAL),
				Game.getBitmap(K.GFX_BTN_PRESSED), null);
		btn2 = new Button(170, 340, 140, 50, false, Game.getResString(R.string.res_nextlevel), null, Game.getBitmap(K.GFX_BTN_NORMAL),
				Game.getBitmap(K.GFX_BTN_PRESSED), null);
	}
	
	@Override
	public void show() {
		super.show();
		Game.showAds();
		// Clearing here stops a click from an earlier display being read as a new choice.
		result=0;
	}

	public int getResult() {
		return result;
	}

	public void dismiss() {
		hide();
	}

	public void onAction() {
		if (visible) {
			btn1.onAction();
			if (btn1.onClick) {
				result=BTN_RETRY;
			} else {
				// btn2 is polled only when btn1 was not clicked in this tick, so Retry wins over
				// Next.
				btn2.onAction();
				if (btn2.onClick)
					result=BTN_NEXT;
			}
		}
	}

	public void onRender() {
		if (visible) {
			Game.drawBitmap9(Game.getBitmap(K.GFX_BK9), 5, 50, 310, 360, null);
			title.draw(Game.mBufferCW, 100);
			btn1.onRender();
			btn2.onRender();
			Game.drawBitmap(Game.getBitmap(K.GFX_COIN16), 70, 135);
			Game.drawText("" + CoinPopper.getValue(), 100, 150, paint);
			Game.drawBitmap(Game.getBitmap(K.GFX_PLANCTON1), 70, 185);
			Game.drawText("" + StageGame.points.getValue(), 100, 200, paint);
			Game.drawBitmap(Game.getBitmap(K.GFX_HORLOGE), 70, 235);
			Game.drawText(StageGame.time.toString(), 100, 250, paint);
			for (int i = 0; i < 3; i++) {
				// Stars sit at x 123, 148 and 173, and the first starNum of them use the filled
				// bitmap. For example, starNum 2 shows two filled stars and one empty.
				Game.drawBitmap(StageGame.starNum > i ? Game.getBitmap(K.GFX_STAR_OK) : Game.getBitmap(K.GFX_STAR_NOK), i * 25 + 160 - 37, 280);
			}
		}
	}
}
