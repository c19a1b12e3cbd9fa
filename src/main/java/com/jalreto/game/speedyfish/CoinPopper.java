/*
 * A static popup that shows a running coin total, which slides up from the bottom edge, pauses,
 * then slides back. pop adds to the total and restarts the animation; clear hides the popup and
 * zeroes the total.
 */
package com.jalreto.game.speedyfish;

import android.graphics.Bitmap;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.MathUtils;
import com.jalreto.game.speedyfish.stages.StageStore;

public final class CoinPopper {
	private static Bitmap picture;
	private static int x;
	private static int y;
	private static String coins;
	private static int accumulator;
	private static boolean visible;
	private static float factor;
	private static int mode;

	public static void clear() {
		visible = false;
		accumulator = 0;
	}
	
	public static int getValue() {
		return accumulator;
	}
	
	public static void pop(int value) {
		picture = Game.getBitmap(K.GFX_COIN);
		accumulator += value;
		coins = "" + accumulator; 
		// Centres the text plus a 40 px coin slot: a buffer 480 wide and text 60 wide give (480 −
		// 100) / 2 = 190.
		x = (int)(Game.mBufferWidth - (StageStore.paintCoins.measureText(coins) + 40)) >> 1;
		y = Game.mBufferHeight;
		visible = true;
		factor = 0;
		mode = 0;
	}
	
	public static void onAction() {
		if (visible) {
			// Mode 0 rises 60 px over 20 steps with overshoot, mode 1 holds for about 100 steps,
			// and mode 2 drops back over 20 steps, then hides.
			switch (mode) {
			case 0:
				factor += 0.05f;
				if (factor >= 1) {
					factor = 0;
					y = Game.mBufferHeight - 60;
					mode = 1;
				} else {
					y = (int)MathUtils.lerpOvershoot(Game.mBufferHeight, Game.mBufferHeight - 60, factor);
				}
				break;
			case 1:
				factor += 0.01f;
				if (factor >= 1) {
					factor = 0;
					mode = 2;
				}
				break;
			case 2:
				factor += 0.05f;
				if (factor >= 1) {
					visible = false;
				} else {
					y = (int)MathUtils.lerpAnticipate(Game.mBufferHeight - 60, Game.mBufferHeight, factor);
				}
				break;
			}
		}
	}
	
	public static void onRender() {
		if (visible) {
			Game.drawBitmap(picture, x, y + 10);
			Game.drawText(coins, x + 40, y + 35, StageStore.paintCoins);			
		}
	}
}
