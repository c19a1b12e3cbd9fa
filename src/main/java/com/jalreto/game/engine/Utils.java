package com.jalreto.game.engine;
// SKELETON

import android.content.Context;

/** Opens outside pages. */
public final class Utils {
	public static void showFacebookPage(Context context) {
	}

	public static void showMoreGames(Context context) {
	}

	public static void showMarketUpdate(Context context, int id) {
	}
}
