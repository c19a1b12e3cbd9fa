package com.jalreto.game.engine;
// SKELETON

/** A WAV pak entry played through SoundPool. */
public class GameSound {
	public void play() {
	}
}
