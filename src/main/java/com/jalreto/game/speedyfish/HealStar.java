package com.jalreto.game.speedyfish;

import android.graphics.Bitmap;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameObject;
import com.jalreto.game.engine.MathUtils;

/** A heal sign that rises from a random point of the cell being healed and fades out over 30 frames. */
public final class HealStar extends GameObject {
	private Bitmap bm = getBitmap(K.GFX_HEAL);
	private int life;

	public void push(Cellule c) {
		// Each axis is offset by at most half the radius, so the star starts within the cell.
		x = c.x + MathUtils.randomf(-c.r / 2f, c.r / 2f);
		y = c.y + MathUtils.randomf(-c.r / 2f, c.r / 2f);
		life = 30;
	}

	@Override
	public void onAction() {
		y -= 1;
		life--;
		if (life <= 0) {
			enabled = false;
		}
	}

	@Override
	public void onRender() {
		// Centred on (x, y), with alpha falling with life: at 15 frames left it is 15 * 255 / 30 =
		// 127.
		Game.drawBitmapAlpha(bm, (int) x - (bm.getWidth() >> 1), (int) y - (bm.getHeight() >> 1), life * 255 / 30);
	}
}
