package com.jalreto.game.engine;

import android.graphics.Paint;

import java.util.ArrayList;

/** Text measuring and multi-line drawing. */
public final class TextUtils {
	public static int getTextWidth(String text, Paint paint) {
		// Rounded up so the width is never less than the measured text.
		return (int) Math.ceil(paint.measureText(text));
	}

	/** The text's lines: split at line breaks and, when w > 0, word-wrapped within w. */
	static ArrayList<String> wrap(String text, int w, Paint paint) {
		ArrayList<String> lines = new ArrayList<String>();
		// Double spaces give empty words kept as extra spaces; a word wider than w still gets a
		// line of its own.
		for (String paragraph : text.split("\n")) {
			String line = null;
			for (String word : paragraph.split(" ")) {
				if (line == null)
					line = word;
				else if (w > 0 && paint.measureText(line + " " + word) > w) {
					lines.add(line);
					line = word;
				} else
					line = line + " " + word;
			}
			lines.add(line);
		}
		return lines;
	}

	/** Draws the wrapped lines at x (as the paint aligns them), vertically centred on cy. */
	static void drawLines(String text, int x, int cy, int w, Paint paint) {
		ArrayList<String> lines = wrap(text, w, paint);
		float spacing = paint.getFontSpacing();
		// Three lines at spacing 20 put the first baseline 20 above cy; half of ascent plus
		// descent, ascent being negative, centres the glyphs rather than the baseline.
		float base = cy - (lines.size() - 1) * spacing / 2 - (paint.ascent() + paint.descent()) / 2;
		for (int i = 0; i < lines.size(); i++)
			Game.drawText(lines.get(i), x, Math.round(base + i * spacing), paint);
	}
}
