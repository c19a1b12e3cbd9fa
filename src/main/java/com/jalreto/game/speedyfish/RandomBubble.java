/*
 * Sprite for a rising bubble. reset gives it a random speed, sway, start column and zoom. Each
 * onAction moves it up while it sways, and disables it once it passes the top.
 */
package com.jalreto.game.speedyfish;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.MathUtils;
import com.jalreto.game.engine.Sprite;

public final class RandomBubble extends Sprite {
	private int amp,frq,phs;
	public int ix;
	public float speed;
	public RandomBubble() {
		setBitmap(K.GFX_BULLE);
		reset();
	}

	@Override
	public void onReset() {
		reset();
	}

	@Override
	public void onAction() {
		y-=speed;
		// x follows a sine of the height, so it swings up to amp pixels either side of ix as the
		// bubble rises.
		x=ix+(int)(Math.sin((phs+y)/frq)*amp);
		if (y<0)
			enabled=false;
	}
	
	private void reset() {
		visible=true;
		enabled=true;
		speed=MathUtils.randomf(1, 3);
		amp=MathUtils.randomi(10,50);
		phs=MathUtils.randomi(10,50);
		frq=MathUtils.randomi(10,50);
		ix=MathUtils.randomi(10, Game.getBufferWidth()-10);
		setZoom(MathUtils.randomf(0.2f, 1f));
	}
}
