package com.jalreto.game.engine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.jalreto.game.speedyfish.R;

import java.io.IOException;

/** Shows the change log (a UTF-8 text pak entry) in an alert dialog. */
public class ChangeLog {
	private static final String KEY = "changelog_version";

	private final Context context;
	private final int id;

	public ChangeLog(Context context, int id) {
		this.context = context;
		this.id = id;
	}

	/** Shows the log; unless always, only when the version changed since it was last shown. */
	public void show(boolean always) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// String.valueOf turns a null version name into "null", so equals never gets null.
		String version = String.valueOf(Game.getAppVersionName());
		if (!always && version.equals(prefs.getString(KEY, null)))
			return;
		// Stored when the log is shown, so later starts with the same version skip it.
		prefs.edit().putString(KEY, version).apply();
		new AlertDialog.Builder(context).setTitle(R.string.res_changelog).setMessage(read())
				.setPositiveButton(R.string.res_close, null).show();
	}

	private String read() {
		try {
			InputStreamEx in = GamePak.getStreamEx(id);
			// Reads the whole entry, sizes[id] bytes.
			byte[] data = new byte[Game.getParameters().sizes[id]];
			in.readFully(data);
			in.close();
			return new String(data, "UTF-8").trim();
		} catch (IOException e) {
			Log.e("ChangeLog", "cannot read pak entry " + id, e);
			// An unreadable entry shows an empty message instead of failing the dialog.
			return "";
		}
	}
}
