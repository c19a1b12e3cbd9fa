package com.jalreto.game.speedyfish;
// SKELETON

/** The player's fish. */
public class Defender {
	public Cellule c;
	public float c_MinSpeed;
	public float s;
	public float speedpercent;
	public float x;
	public float y;
	public int r;

	public Defender() {
	}

	public void onAction() {
	}

	public void onRender() {
	}
}
