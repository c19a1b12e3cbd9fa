package com.jalreto.game.speedyfish;
// SKELETON

/** The enemy pool. */
public class Ennemies {
	public int total;

	public Ennemies(int size) {
	}

	public void clear() {
	}

	public void onAction() {
	}

	public void onRender() {
	}

	public static void addRandom(int type, boolean shield) {
	}
}
