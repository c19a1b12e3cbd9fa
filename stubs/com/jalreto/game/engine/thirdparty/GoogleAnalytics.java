package com.jalreto.game.engine.thirdparty;

import android.util.Log;

/**
 * Stand-in for the analytics service (Google Analytics), which is not part of this project: it
 * only logs each call with android.util.Log and sends nothing.
 */
public final class GoogleAnalytics {
	private static final String TAG = "GoogleAnalytics";

	public static void track(String page) {
		Log.i(TAG, "stand-in: track " + page);
	}

	public static void trackAndDispatch(String page) {
		Log.i(TAG, "stand-in: trackAndDispatch " + page);
	}

	public static void trackPackAndLevelFinishedStar(int pack, int level, int finished, int stars) {
		Log.i(TAG, "stand-in: pack " + pack + " level " + level + " finished " + finished + " stars " + stars);
	}
}
