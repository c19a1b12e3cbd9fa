package com.jalreto.game.engine;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Big-endian input stream with LString and int array reads. */
public class InputStreamEx extends DataInputStream {
	public InputStreamEx(File file) throws IOException {
		super(new BufferedInputStream(new FileInputStream(file)));
	}

	public InputStreamEx(InputStream in) {
		super(in);
	}

	/** An unsigned byte length, then that many UTF-8 bytes. */
	public String readLString() throws IOException {
		// The length is 0..255, so a string over 255 UTF-8 bytes cannot be read this way.
		byte[] b = new byte[readUnsignedByte()];
		readFully(b);
		return new String(b, "UTF-8");
	}

	public int[] readInt(int count) throws IOException {
		int[] a = new int[count];
		for (int i = 0; i < count; i++) {
			// Each value is 4 bytes big-endian, so count ints consume 4 * count bytes.
			a[i] = readInt();
		}
		return a;
	}
}
