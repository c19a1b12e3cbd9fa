package com.jalreto.game.engine;
// SKELETON

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/** Big-endian output stream. */
public class OutputStreamEx extends DataOutputStream {
	public OutputStreamEx(File file) throws IOException {
		super(null);
	}

	public OutputStreamEx(OutputStream out) {
		super(out);
	}
}
