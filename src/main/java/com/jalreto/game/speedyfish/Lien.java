/*
 * A pooled game object that joins two Cellule references. It is drawn through draw as a connector
 * bitmap, and once activated onRender draws a portal image whose angle drops by 10 every frame.
 */
package com.jalreto.game.speedyfish;

import android.graphics.Bitmap;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameObject;
import com.jalreto.game.engine.tmp.CanvasEx;
import com.jalreto.game.speedyfish.stages.StageGame;

public final class Lien extends GameObject {
    public Cellule c1;
    public Cellule c2;
    public int r;
    public boolean activated;

    public Bitmap bm = Game.getBitmap(K.GFX_CONNECTEUR);

    public void onAction() {

    }

    public void onRender() {
        if (activated) {
            angle -= 10;
            Game.drawBitmap(getBitmap(K.GFX_PORTAL), (int)x, (int)y, (int)angle, (float)r / (getBitmap(K.GFX_PORTAL).getWidth() >> 1), null);
        }
    }

    public void draw(CanvasEx c) {
        c.draw(bm, (int)x, (int)y, 0, (float)r / (bm.getWidth()>>1), null);
    }

    /**
     * Circle overlap test with the distance truncated to int. For example, centres 3 and 4 apart
     * give a distance of 5, so they collide when tr + r is at least 5.
     */
    public boolean collid(float tx, float ty, int tr) {
        int dx = (int) (tx - x);
        int dy = (int) (ty - y);
        int ds = (int) Math.sqrt((dx * dx) + (dy * dy));
        int ts = tr + r;
        return (ds <= ts);
    }

	/**
	 * Takes an instance from the StageGame.liens pool rather than constructing one. This method
	 * sets only the position, the radius and both cells; activated is not set here.
	 */
	public static Lien add(int x, int y, int r, Cellule c1, Cellule c2) {
		Lien e = StageGame.liens.allocate();
        e.x = x;
        e.y = y;
        e.r = r;
        e.c1 = c1;
        e.c2 = c2;
		return e;
	}
}
