package com.jalreto.game.speedyfish;
// SKELETON

/** Aquarium's bottom bar of slots. */
public class AquariumBar {
	public boolean visible;
	public float y;
	public int mode;
	public int offset;

	public AquariumBar() {
	}

	public int getMaxIndex() {
		return 0;
	}

	public void show() {
	}

	public void hide() {
	}

	public void onAction() {
	}

	public void onRender() {
	}
}
