/*
 * Owns the pooled Bubble sprites of the background layer and also ticks RandomBubbles and
 * App.unlock each action. initialize must run before onAction or onRender.
 */
package com.jalreto.game.speedyfish;

import com.jalreto.game.engine.GameArray;

public final class BubbleBackground {
	private static GameArray<Bubble> bulles;

	public static void initialize() {
		bulles = new GameArray<Bubble>(4) {

			@Override
			public Bubble createObject() {
				return new Bubble();
			}

			@Override
			public Bubble[] createArray(int size) {
				return new Bubble[size];
			}

		};
		// Empties the pool, then allocates getSize() bubbles.
		bulles.clear();
		for (int i = 0; i < bulles.getSize(); i++) {
			bulles.allocate();
		}
	}
	
	public static void onAction()
	{
		RandomBubbles.getInstance().onAction2();
		App.unlock.onAction();
		bulles.onAction();
	}

	public static void onRender()
	{
		RandomBubbles.getInstance().onRender();
		bulles.onRender();
	}	
}
