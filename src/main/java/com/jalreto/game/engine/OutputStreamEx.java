/*
 * Writes big-endian primitives through DataOutputStream, either to a buffered stream over a file
 * it opens or to any stream it is given.
 */
package com.jalreto.game.engine;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Big-endian output stream. */
public class OutputStreamEx extends DataOutputStream {
	public OutputStreamEx(File file) throws IOException {
		// Buffered, so bytes reach the file only on flush or close.
		super(new BufferedOutputStream(new FileOutputStream(file)));
	}

	public OutputStreamEx(OutputStream out) {
		super(out);
	}
}
