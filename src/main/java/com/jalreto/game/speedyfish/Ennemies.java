package com.jalreto.game.speedyfish;

import android.graphics.Bitmap;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameArray;
import com.jalreto.game.engine.GameObject;
import com.jalreto.game.engine.MathUtils;
import com.jalreto.game.engine.tmp.AnimationData;
import com.jalreto.game.engine.tmp.BitmapAnimation;
import com.jalreto.game.speedyfish.stages.StageGame;

/**
 * The enemy pool the wave script fills: blobs that swim to a living cell and eat it until the fish hits them.
 */
public final class Ennemies extends GameArray<Ennemies.Ennemy> {
	/**
	 * SPEED, BITE and POINTS are indexed by type like blobs, so a type outside 0 to 2 throws in
	 * addRandom.
	 */
	private static final float[] SPEED = { 0.5f, 0.8f, 1.1f };
	private static final float[] BITE = { 0.1f, 0.15f, 0.2f };
	private static final int[] POINTS = { 10, 20, 30 };
	private static AnimationData[] blobs;

	public Ennemies(int size) {
		super(size);
		// Static, yet rebuilt by every new pool: the last pool built sets the data addRandom uses.
		blobs = new AnimationData[3];
		for (int i = 0; i < 3; i++) {
			blobs[i] = new AnimationData(K.ANIM_BLOB_BLOB1 + i);
		}
	}

	@Override
	public Ennemy createObject() {
		return new Ennemy();
	}

	@Override
	public Ennemy[] createArray(int size) {
		return new Ennemy[size];
	}

	/** Spawns an enemy on a random screen edge below the top bar; nothing when the pool is full. */
	public static void addRandom(int type, boolean shield) {
		// Always takes from StageGame.ennemis, whichever pool exists; null when that pool is full.
		Ennemy e = StageGame.ennemis.allocate();
		if (e != null) {
			int w = Game.mBufferWidth;
			int h = Game.mBufferHeight;
			switch (MathUtils.randomi(4)) {
			case 0:
				e.x = MathUtils.randomi(w);
				// Top spawns start at y 30, below the bar; side spawns keep the same lower bound.
				e.y = 30;
				break;
			case 1:
				e.x = MathUtils.randomi(w);
				e.y = h;
				break;
			case 2:
				e.x = 0;
				e.y = MathUtils.randomi(30, h);
				break;
			default:
				e.x = w;
				e.y = MathUtils.randomi(30, h);
			}
			e.type = type;
			e.shield = shield;
			// Pooled blobs come back with the fields of their last life, so everything is reset
			// here.
			e.stun = 0;
			e.vx = 0;
			e.vy = 0;
			// Null when no cell lives; onAction tries again every frame until one does.
			e.target = pick();
			e.anim = new BitmapAnimation(blobs[type]);
			e.anim.play("move");
			e.anim.dephase();
		}
	}

	/** Takes n life from a living cell; at 0 it dies and leaves StageGame.living. */
	public static void bite(Cellule c, float n) {
		// Life stops at 0, and the cell dies the frame it gets there: 0.1 life and a 0.1 bite kill
		// it.
		c.l -= n;
		if (c.l <= 0) {
			c.l = 0;
			c.alive = false;
			StageGame.living.remove(c);
			StageGame.smoke((int) c.x, (int) c.y, 0);
		}
	}

	private static Cellule pick() {
		int n = StageGame.living.size();
		return (n > 0) ? StageGame.living.get(MathUtils.randomi(n)) : null;
	}

	/** One blob; after a shield breaks it is knocked back and cannot be hit for a few frames. */
	public static final class Ennemy extends GameObject {
		public static final int R = 18;
		public int type;
		public boolean shield;
		public Cellule target;
		private int stun;
		private BitmapAnimation anim;

		@Override
		public void onAction() {
			anim.onAction();
			Defender d = StageGame.defender;
			float dx = x - d.x;
			float dy = y - d.y;
			float dd = (float) Math.sqrt(dx * dx + dy * dy);
			// While stunned it only drifts on its knock-back speed: it can neither be hit nor
			// bite.
			if (stun > 0) {
				stun--;
				x += vx;
				y += vy;
			} else if (dd < d.r + R) {
				// Max(1, dd) keeps the division defined when the blob sits on the fish's centre.
				hit(dx / Math.max(1, dd), dy / Math.max(1, dd));
			} else {
				if (target == null || !target.alive) {
					target = pick();
				}
				if (target != null) {
					float tx = target.x - x;
					float ty = target.y - y;
					float td = (float) Math.sqrt(tx * tx + ty * ty);
					// Inside the radius it bites and does not move, so the division below only
					// runs with td >= target.r.
					if (td < target.r) {
						bite(target, BITE[type]);
						return;
					}
					// Each frame it moves SPEED[type] px toward the cell, e.g. 1.1 px for type 2.
					vx = tx / td * SPEED[type];
					vy = ty / td * SPEED[type];
				}
				// Without a living cell it keeps drifting the way it went.
				x += vx;
				y += vy;
			}
		}

		/** Hit by the fish, (ux, uy) pointing away from it: the shield breaks first, else the blob dies. */
		private void hit(float ux, float uy) {
			if (shield) {
				shield = false;
				StageGame.smoke((int) x, (int) y, 1);
				// Twenty frames at 3 px a frame push it back about 60 px from the fish.
				stun = 20;
				vx = ux * 3;
				vy = uy * 3;
			} else {
				StageGame.smoke((int) x, (int) y, 2);
				StageGame.gain((int) x, (int) y, POINTS[type]);
				StageGame.drop((int) x, (int) y);
				enabled = false;
			}
		}

		@Override
		public void onRender() {
			Bitmap bm = anim.getBitmap();
			// Drawn 2 * R = 36 px wide whatever the bitmap size; the shield is drawn 48 px wide, 6
			// px wider on each side.
			Game.drawBitmap(bm, (int) x, (int) y, 0, 2f * R / bm.getWidth(), null);
			if (shield) {
				Bitmap sh = getBitmap(K.GFX_MSHIELD);
				Game.drawBitmap(sh, (int) x, (int) y, 0, 2f * (R + 6) / sh.getWidth(), null);
			}
		}
	}
}
