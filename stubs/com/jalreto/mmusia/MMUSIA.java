package com.jalreto.mmusia;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the maker's cross-promotion service (MMUSIA), which is not part of this project: it
 * only logs the request and shows nothing.
 */
public final class MMUSIA {
	public static void launchBeforeExit(Context context, int id) {
		Log.i("MMUSIA", "stand-in: launchBeforeExit " + id);
	}
}
