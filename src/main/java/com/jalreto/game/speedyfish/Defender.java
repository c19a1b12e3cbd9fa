package com.jalreto.game.speedyfish;

import android.graphics.Bitmap;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameObject;
import com.jalreto.game.engine.TouchScreen;
import com.jalreto.game.engine.tmp.BitmapAnimation;
import com.jalreto.game.speedyfish.stages.StageGame;

/**
 * The player's fish: swims round its cell, heals it and picks up drops (enemies test their contact with it).
 * Steering: a tap on a cell linked to the fish's cell, or on the link, sends it through that link; any other tap
 * reverses its direction.
 */
public final class Defender extends GameObject {
	public static final float MAX_SPEED = 7;
	public Cellule c;
	public float c_MinSpeed;
	public float s;
	public float speedpercent;
	public int r;
	private float heal;
	private float a;
	private int dir = 1;
	private Lien via;
	private BitmapAnimation anim;

	public Defender() {
		// Fish 0 is Windy (slow, heals more), 1 is Sparky (fast, heals less).
		c_MinSpeed = (App.fishID == 0) ? 2 : 3;
		heal = (App.fishID == 0) ? 0.2f : 0.1f;
		anim = new BitmapAnimation((App.fishID == 0) ? App.windy : App.sparky);
		anim.play("swim");
	}

	@Override
	public void onAction() {
		if (x == -1000) {
			// StageGame parks the fish off screen until the level's cells are read; a = 0 is this point.
			x = c.x + c.r;
			y = c.y;
		}
		anim.onAction();
		// Taps are ignored while crossing a link.
		if (via == null && TouchScreen.eventDown) {
			steer(TouchScreen.x, TouchScreen.y);
		}
		// Speed decays 0.01 a frame down to the minimum: from 7 to 2 takes 500 frames.
		s = Math.max(c_MinSpeed, s - 0.01f);
		// Head for the link while travelling, else for the next point of the orbit; the fish moves up to 2s
		// a frame so it catches up with its orbit after a jump.
		float tx, ty;
		if (via != null) {
			tx = via.x;
			ty = via.y;
		} else {
			// An angle step of s / r keeps the arc per frame at s whatever the cell's size.
			a += dir * s / c.r;
			tx = c.x + (float) Math.cos(a) * c.r;
			ty = c.y + (float) Math.sin(a) * c.r;
		}
		float dx = tx - x;
		float dy = ty - y;
		float d = (float) Math.sqrt(dx * dx + dy * dy);
		// Keeps the last heading when already on the target.
		if (d > 0) {
			angle = (float) Math.toDegrees(Math.atan2(dy, dx));
		}
		// Within one step the fish snaps onto the target, and on reaching a link switches cells.
		if (d <= 2 * s) {
			x = tx;
			y = ty;
			if (via != null) {
				land();
			}
		} else {
			x += dx / d * 2 * s;
			y += dy / d * 2 * s;
		}

		// Heals only while orbiting a living cell, by heal a frame, up to 100.
		if (via == null && c.alive && c.l < 100) {
			c.l = Math.min(100, c.l + heal);
			StageGame.healstar(c);
		}
		for (int i = 0; i < StageGame.drops.size(); i++) {
			Collectible k = StageGame.drops.get(i);
			float kx = k.x - x;
			float ky = k.y - y;
			// The pickup radius is the fish's r plus 12.
			if (k.visible && kx * kx + ky * ky < (r + 12) * (r + 12)) {
				k.pickup(this);
			}
		}
		// 0 at the minimum speed, 1 at MAX_SPEED: Windy at 4.5 gives 0.5.
		speedpercent = (s - c_MinSpeed) / (MAX_SPEED - c_MinSpeed);
		// Above a quarter of the range, a bubble every third tick; none when the pool has no free
		// bubble.
		if (speedpercent > 0.25f && Game.tick % 3 == 0) {
			SpeedBubble b = StageGame.bubbles.allocate();
			if (b != null) {
				b.ix = (int) x;
				b.x = x;
				b.y = y;
			}
		}
	}

	@Override
	public void onRender() {
		Bitmap bm = anim.getBitmap();
		// Scaled so the frame's width equals the diameter 2r.
		Game.drawBitmap(bm, (int) x, (int) y, (int) angle, 2f * r / bm.getWidth(), null);
	}

	private void steer(int tx, int ty) {
		for (int i = 0; i < c.liens.size(); i++) {
			Lien l = c.liens.get(i);
			Cellule n = (l.c1 == c) ? l.c2 : l.c1;
			float dx = tx - n.x;
			float dy = ty - n.y;
			// The linked cell counts by its disc, the link by contact with the tap; the first
			// matching link wins.
			if (dx * dx + dy * dy <= n.r * n.r || l.collid(tx, ty, 0)) {
				via = l;
				l.activated = true;
				ring();
				return;
			}
		}
		dir = -dir;
		ring();
	}

	/** Reached the link: the fish joins the other cell at the point facing the link. */
	private void land() {
		c = (via.c1 == c) ? via.c2 : via.c1;
		// Angle from the new cell's centre toward the link, so the orbit resumes on the link side.
		a = (float) Math.atan2(via.y - c.y, via.x - c.x);
		via.activated = false;
		via = null;
		ring();
	}

	private void ring() {
		Circle k = StageGame.circles.allocate();
		if (k != null) {
			k.x = x;
			k.y = y;
		}
	}
}
