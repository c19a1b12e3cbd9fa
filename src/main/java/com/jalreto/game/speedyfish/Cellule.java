/*
 * A circular cell drawn as a sponge that shrinks with its level l, with a bobbing warning mark
 * once l drops below 30. Instances come from StageGame's cellules pool through add.
 */
package com.jalreto.game.speedyfish;

import android.graphics.Bitmap;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameObject;
import com.jalreto.game.engine.MathUtils;
import com.jalreto.game.engine.tmp.CanvasEx;
import com.jalreto.game.speedyfish.stages.StageGame;

import java.util.ArrayList;

public final class Cellule extends GameObject {
	public Bitmap bm = getBitmap(K.GFX_CERCLE);	
	public Bitmap ep = getBitmap(K.GFX_EPONGE);
	public Bitmap exc = getBitmap(K.GFX_EXCLAMATION);
	public int r;	
	public float l;
	public float perimeter;
	public boolean alive;
	public ArrayList<Lien> liens = new ArrayList<Lien>();

	public Cellule() {
		
	}

	@Override
	public void onAction() {

	}

	@Override
	public void onRender() {
		if (alive) {
			// The sponge scale follows l and r: with l 100, r 50 and a sponge 100 px wide, scale
			// is 100/100 × 50/50 × 0.8 = 0.8.
			float scale = l / 100f * r / (ep.getWidth() / 2) * 0.8f;
			Game.drawBitmap(ep, (int) x, (int) y, (int)angle, scale, null);
			if (l < 30) {
				int bob = (int) MathUtils.lerpCycle(0f, -10f, (Game.tick % 50) / 50f, 2f);
				Game.drawBitmap(exc, (int) x - (exc.getWidth() >> 1), (int) y - exc.getHeight() + bob);
			}
		}
	}
	/**
	 * Scales the circle bitmap so its inner radius (half its width minus 20) equals r: a 240 px
	 * bitmap gives inner 100, so r 50 draws at 0.5.
	 */
	public void draw(CanvasEx c) {
		float inner = bm.getWidth() / 2 - 20;
		c.draw(bm, (int) x, (int) y, 0, r / inner, null);		
	}

	public static Cellule add(int x, int y, int r, boolean bAlive) {
		Cellule e = StageGame.cellules.allocate();
		e.angle = MathUtils.randomi(0, 360);
		e.perimeter = (float) (2 * r * Math.PI);
		e.alive = bAlive;
		e.l = 100;
		e.x = x;
		e.y = y;
		e.r = r;
		return e;
	}
}
