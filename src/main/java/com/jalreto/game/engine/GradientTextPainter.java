package com.jalreto.game.engine;
// SKELETON

/** Draws a text with a vertical gradient. */
public class GradientTextPainter {
	public void draw(int x, int y) {
	}
}
