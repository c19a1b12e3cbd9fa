package com.jalreto.game.engine;

/** Frame periods in ms. */
public enum GameRate {
	/**
	 * 33 ms is about 30 frames a second; 25 ms is 40.
	 */
	normal(33), faster(25);

	public final int period;

	GameRate(int period) {
		this.period = period;
	}
}
