package com.jalreto.game.engine.tmp;
// SKELETON

/** Animation pak entry: frame size, sequences, strip. */
public class AnimationData {
	public AnimationData(int pakId) {
	}
}
