package com.jalreto.game.speedyfish;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GradientTextPainter;

import java.io.File;

public final class Util {

	/**
	 * The dialogs' big title: the string drawn from yellow at the top to orange at the bottom.
	 */
	public static GradientTextPainter createGradientText(int resId) {
		return new GradientTextPainter(Game.getResString(resId), 30, 0xFFFFF080, 0xFFFF8000);
	}

	/**
	 * Opens the system share chooser with the text, and the image file when one is given.
	 */
	public static void shareText(Context ctx, String text, Object attachment, String title) {
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(Intent.EXTRA_TEXT, text);
		// An attachment that is not a File, null included, is ignored and the share stays plain
		// text.
		if (attachment instanceof File) {
			// A file is always sent as image/png.
			i.setType("image/png");
			i.putExtra(Intent.EXTRA_STREAM, Uri.fromFile((File) attachment));
		}
		// The chooser lets the user pick the app; title heads it.
		ctx.startActivity(Intent.createChooser(i, title));
	}
}
