package com.jalreto.game.engine;
// SKELETON

import android.content.Context;

/** Shows the change log pak entry. */
public class ChangeLog {
	public ChangeLog(Context context, int id) {
	}

	public void show(boolean force) {
	}
}
