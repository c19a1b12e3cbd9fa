package com.jalreto.game.engine;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

/** One music pak entry looping through MediaPlayer; silent while music is off. */
public final class BackgroundMusic {
	private static MediaPlayer player;
	private static int current = -1;

	/** Plays the last music asked for again. */
	public static void play() {
		if (current >= 0) {
			play(current);
		}
	}

	/** Loops music entry id; the one already playing goes on. */
	public static void play(int id) {
		// Asking again for the entry already playing leaves it playing instead of restarting it.
		if (player != null && id == current) {
			return;
		}
		stop();
		// Remembered even while music is off, so play() starts it once music is on again.
		current = id;
		if (!Game.getMusicEnable()) {
			return;
		}
		try {
			GameParameters p = Game.getParameters();
			player = new MediaPlayer();
			AssetFileDescriptor fd = GamePak.openFd();
			try {
				player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset() + p.offsets[id], p.sizes[id]);
			} finally {
				// setDataSource no longer needs the descriptor once it returns, and the finally
				// closes it even if that call throws.
				fd.close();
			}
			player.setLooping(true);
			player.prepare();
			player.start();
		} catch (Exception e) {
			// Robolectric's MediaPlayer refuses data sources it has no media info for
			Log.w("BackgroundMusic", e);
			// Releases the half-built player, so the next play(id) of the same entry builds a new
			// one instead of returning early.
			stop();
		}
	}

	public static void stop() {
		if (player != null) {
			player.release();
			player = null;
		}
	}
}
