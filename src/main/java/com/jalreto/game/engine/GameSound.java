/*
 * Each instance loads its pak slice into one static SoundPool, created by the first instance and
 * allowing 8 streams at once. play starts the sample at full volume, without looping, at normal
 * rate.
 */
package com.jalreto.game.engine;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

/** A WAV pak entry played through one shared SoundPool. */
public class GameSound {
	private static SoundPool pool;
	private int soundId;

	GameSound(int pakId) {
		if (pool == null) {
			pool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
		}
		try {
			AssetFileDescriptor fd = GamePak.openFd();
			GameParameters p = Game.getParameters();
			soundId = pool.load(fd.getFileDescriptor(), fd.getStartOffset() + p.offsets[pakId], p.sizes[pakId], 1);
			fd.close();
		} catch (Exception e) {
			// A failed load is only logged and soundId stays 0.
			Log.w("GameSound", e);
		}
	}

	/** Silent while sound is off. */
	public void play() {
		if (Game.getSoundEnable()) {
			pool.play(soundId, 1, 1, 0, 0, 1);
		}
	}
}
