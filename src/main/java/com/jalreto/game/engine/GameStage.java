package com.jalreto.game.engine;
// SKELETON

/** A screen of the game. */
public class GameStage {
	public GameStage() {
	}

	public void call(int id) {
	}

	public void onEnter() {
	}

	public void onLeave() {
	}

	public void onRender() {
	}

	public boolean enterOnResume() {
		return false;
	}

	public void onAction() {
	}

	public void onBackButton() {
	}

	public void onCall(int id) {
	}

	public void onInitialize() {
	}
}
