package com.jalreto.game.engine;
// SKELETON

/** GameObject drawn from one bitmap with zoom, alpha and angle. */
public class Sprite extends GameObject {
	public Sprite() {
	}

	public void setBitmap(int id) {
	}

	public void setZoom(float zoom) {
	}

	public void setAlpha(int alpha) {
	}

	public void setAngle(int angle) {
	}
}
