package com.jalreto.game.engine.thirdparty;
// SKELETON

/** Stand-in for the analytics library: does nothing. */
public final class GoogleAnalytics {
	public static void track(String page) {
	}

	public static void trackAndDispatch(String page) {
	}

	public static void trackPackAndLevelFinishedStar(int pack, int level, int finished, int stars) {
	}
}
