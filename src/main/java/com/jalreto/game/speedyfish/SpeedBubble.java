/*
 * Small rising bubble that sways like RandomBubble but also shrinks each tick. reset leaves ix
 * untouched, so whatever spawns it must set ix.
 */
package com.jalreto.game.speedyfish;

import com.jalreto.game.engine.MathUtils;
import com.jalreto.game.engine.Sprite;

public final class SpeedBubble extends Sprite {
	private int amp,frq,phs;
	public int ix;
	private float speed,scale;
	
	public SpeedBubble() {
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
		x=ix+(int)(Math.sin((phs+y)/frq)*amp);
		scale-=0.01f;
		setZoom(scale);
		if (y<0)
			enabled=false;
		// The starting scale of 0.1 to 0.5 drops by 0.01 per tick, so the bubble lives roughly 10
		// to 50 ticks unless it reaches the top first.
		if (scale<0.01f)
			enabled=false;
	}
	
	private void reset() {
		visible=true;
		enabled=true;
		speed=MathUtils.randomf(0.5f, 2f);
		amp=MathUtils.randomi(5,20);
		phs=MathUtils.randomi(10,50);
		frq=MathUtils.randomi(10,50);
		scale=MathUtils.randomf(0.1f, 0.5f);
		setZoom(scale);
	}
}
