/*
 * Paged tutorial overlay. show switches the stage to gmode 3 at page 0, and each touch-down turns
 * a page. After the last of four pages, the stage returns to gmode 0 with its timer restarted.
 */
package com.jalreto.game.speedyfish;

import android.graphics.Bitmap;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameObject;
import com.jalreto.game.engine.TouchScreen;
import com.jalreto.game.speedyfish.stages.StageGame;

public final class Tutorial extends GameObject {
	private static final int[] TUTORIALS = { K.GFX_TUTORIAL_TUTORIAL1, K.GFX_TUTORIAL_TUTORIAL2, K.GFX_TUTORIAL_TUTORIAL3, K.GFX_TUTORIAL_TUTORIAL4 };
	private int page;

	@Override
	public void show() {
		StageGame.gmode = 3;
		visible = true;
		page = 0;
	}

	public void onAction() {
		if (visible) {
			if (TouchScreen.eventDown) {
				page++;
				if (page >= TUTORIALS.length) {
					StageGame.gmode = 0;
					StageGame.time.fromNow();
					// Hiding in the same tick that page reaches the array length keeps onRender
					// from indexing past the last page.
					visible = false;
				}
			}
		}
	}

	public void onRender() {
		if (visible) {
			Bitmap bm = getBitmap(TUTORIALS[page]);
			// Each page is centred in the buffer.
			Game.drawBitmap(bm, (Game.mBufferWidth - bm.getWidth()) / 2, (Game.mBufferHeight - bm.getHeight()) / 2);
		}
	}
}
