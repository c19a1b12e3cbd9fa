/*
 * A rising background bubble that sways on a sine path and respawns below the screen once it
 * passes the top.
 */
package com.jalreto.game.speedyfish;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.MathUtils;
import com.jalreto.game.engine.Sprite;

public final class Bubble extends Sprite {
	private float speed;
	private int amp;
	private int frq;
	private int phs;
	private int ix;
	
	public Bubble() {
		super();
		this.setBitmap(K.GFX_BULLE);
		this.pos(true);
		this.show();
	}

	@Override
	public void onAction() {
		// Rises by speed each action, while x swings up to amp pixels either side of ix; for
		// example, amp 30 keeps x within ix ± 30.
		y -= speed;
		x = ix + (int) (Math.sin((y + phs) / frq) * amp);
		if (y < 0) this.pos(false);
	}

	/**
	 * With first set, bubbles spread over the whole height; respawns start 0 to 50 px below the
	 * bottom edge.
	 */
	private void pos(boolean first) {
		this.speed = MathUtils.randomf(0.5f, 3f);
		this.amp = MathUtils.randomi(10, 50);
		this.phs = MathUtils.randomi(10, 50);
		this.frq = MathUtils.randomi(10, 50);
		this.ix = MathUtils.randomi(10, Game.getBufferWidth() - 10);
		this.y = (first) ? MathUtils.randomi(0, Game.getBufferHeight()) : Game.getBufferHeight() + MathUtils.randomi(0, 50);
		this.setZoom(MathUtils.randomf(0.2f, 1f));
	}
}
