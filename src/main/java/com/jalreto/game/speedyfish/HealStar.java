package com.jalreto.game.speedyfish;
// SKELETON

/** Heal star flying to a cell. */
public class HealStar {
	public HealStar() {
	}

	public void push(Cellule c) {
	}
}
