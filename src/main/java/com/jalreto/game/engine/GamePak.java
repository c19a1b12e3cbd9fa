package com.jalreto.game.engine;

import android.content.res.AssetFileDescriptor;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/** Reads entries of the pak asset: entry id is sizes[id] bytes at offsets[id]. */
public final class GamePak {
	public static InputStreamEx getStreamEx(int id) throws IOException {
		return getStreamEx(id, 0);
	}

	/** The entry from offset bytes in to its end. */
	public static InputStreamEx getStreamEx(int id, int offset) throws IOException {
		GameParameters p = Game.getParameters();
		// The asset is opened per call; the entry is copied into memory and the asset is closed
		// before returning.
		DataInputStream in = new DataInputStream(Game.getContext().getAssets().open(p.pakName));
		// offset must be 0..sizes[id]; a larger one gives a negative array size.
		byte[] b = new byte[p.sizes[id] - offset];
		try {
			in.skipBytes(p.offsets[id] + offset);
			in.readFully(b);
		} finally {
			in.close();
		}
		return new InputStreamEx(new ByteArrayInputStream(b));
	}

	/** The pak asset's descriptor; an entry starts at getStartOffset() + offsets[id]. */
	static AssetFileDescriptor openFd() throws IOException {
		// openFd needs the pak stored uncompressed in the APK and throws otherwise.
		return Game.getContext().getAssets().openFd(Game.getParameters().pakName);
	}
}
