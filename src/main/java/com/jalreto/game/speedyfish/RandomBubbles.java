/*
 * Pool of up to 32 RandomBubble sprites, reached through a shared instance that is built on first
 * use. onAction2 spawns bubbles at the touch point on each touch-down, then runs the pool's
 * regular onAction.
 */
package com.jalreto.game.speedyfish;

import com.jalreto.game.engine.GameArray;
import com.jalreto.game.engine.MathUtils;
import com.jalreto.game.engine.TouchScreen;

public final class RandomBubbles extends GameArray<RandomBubble> {
	private static RandomBubbles instance;
	public static RandomBubbles getInstance() {
		if (instance==null){
			instance=new RandomBubbles();
		}
		return instance;
	}
	
	public RandomBubbles() {
		super(32);
	}
	@Override
	public RandomBubble createObject() {
		return new RandomBubble();
	}
	@Override
	public RandomBubble[] createArray(int size) {
		return new RandomBubble[size];
	}
	
	public void onAction2(){
		if (TouchScreen.eventDown) {
			int c=MathUtils.randomi(1,3);
			// The loop runs c+1 times, so a touch gives one bubble more than the drawn count.
			for (int i=0;i<=c;i++) {
				add(TouchScreen.x, TouchScreen.y);
			}
		}
		onAction();
	}
	
	private void add(int x, int y) {
		// allocate may return null when the pool is full, and the bubble is then skipped. ix is
		// also set so the sway centres on the touch point rather than on reset's random column.
		RandomBubble b=allocate();
		if (b!=null) {
			b.x=x;
			b.y=y;
			b.ix=x;
		}
	}
}
