package com.jalreto.game.engine;
// SKELETON

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/** Big-endian input stream with LString and int array reads. */
public class InputStreamEx extends DataInputStream {
	public InputStreamEx(File file) throws IOException {
		super(null);
	}

	public InputStreamEx(InputStream in) {
		super(in);
	}

	public String readLString() throws IOException {
		return null;
	}

	public int[] readInt(int count) throws IOException {
		return null;
	}
}
