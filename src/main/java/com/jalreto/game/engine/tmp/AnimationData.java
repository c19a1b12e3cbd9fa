/*
 * Reads all of one pak entry in the constructor into package-private arrays, which BitmapAnimation
 * indexes by sequence number; a read failure is rethrown as an unchecked RuntimeException.
 */
package com.jalreto.game.engine.tmp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jalreto.game.engine.GamePak;
import com.jalreto.game.engine.InputStreamEx;

import java.io.IOException;

/** Animation pak entry: frame size, named sequences, frames cut from one horizontal strip. */
public class AnimationData {
	String[] names;
	int[] first;
	int[] count;
	int[] ticks;
	Bitmap[] frames;

	public AnimationData(int pakId) {
		try {
			InputStreamEx is = GamePak.getStreamEx(pakId);
			int fw = is.readShort();
			int fh = is.readShort();
			int n = is.readUnsignedByte();
			names = new String[n];
			first = new int[n];
			count = new int[n];
			ticks = new int[n];
			for (int i = 0; i < n; i++) {
				names[i] = is.readLString();
				first[i] = is.readUnsignedByte();
				count[i] = is.readUnsignedByte();
				ticks[i] = is.readUnsignedByte();
			}
			Bitmap strip = BitmapFactory.decodeStream(is);
			is.close();
			// The frame count is the strip width divided by fw, rounded down: a 200 px strip with
			// fw 48 gives 4 frames, and the 8 px left over are ignored.
			frames = new Bitmap[strip.getWidth() / fw];
			for (int i = 0; i < frames.length; i++) {
				frames[i] = Bitmap.createBitmap(strip, i * fw, 0, fw, fh);
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
