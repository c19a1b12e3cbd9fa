package com.jalreto.game.speedyfish;
// SKELETON

/** Main menu button for the app of the day. */
public class AppOfDayButton {
	public AppOfDayButton(int x, int y, int w, int h) {
	}

	public void onAction() {
	}

	public void onRender() {
	}
}
