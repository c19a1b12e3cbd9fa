/*
 * Builds and shows an alert dialog for a saved photo file. The positive button opens the file in a
 * viewer for image/png through a file URI. The neutral button passes it to Util.shareText along
 * with the share text and the share label. The negative button has no listener, so it only
 * dismisses the dialog.
 */
package com.jalreto.game.speedyfish;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.jalreto.game.engine.Game;

import java.io.File;

/** Asks what to do with a fresh aquarium photo: see it, share it or nothing. */
public final class AquariumDialog {
	public static void show(final Context ctx, final File file) {
		new AlertDialog.Builder(ctx)
			.setMessage(R.string.res_aqua_dialog)
			.setPositiveButton(R.string.res_aqua_gallery, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface d, int which) {
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setDataAndType(Uri.fromFile(file), "image/png");
					ctx.startActivity(i);
				}
			})
			.setNeutralButton(R.string.res_aqua_share, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface d, int which) {
					Util.shareText(ctx, Game.getResString(R.string.res_aqua_sharetext), file,
							Game.getResString(R.string.res_aqua_share));
				}
			})
			.setNegativeButton(R.string.res_aqua_nothing, null)
			.show();
	}
}
