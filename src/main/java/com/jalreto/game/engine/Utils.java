/*
 * Launches an ACTION_VIEW intent for one of three addresses: a fixed Facebook page, the
 * publisher's market search, or this app's own market listing built from its package name. When no
 * activity can handle the URI, a short toast shows the given string resource instead.
 */
package com.jalreto.game.engine;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.jalreto.game.speedyfish.R;

/** Opens the maker's market and Facebook pages; a toast tells when no app can open them. */
public final class Utils {
	public static void showFacebookPage(Context context) {
		view(context, "https://www.facebook.com/jalreto", R.string.res_no_market);
	}

	public static void showMoreGames(Context context) {
		view(context, "market://search?q=pub:Jalreto", R.string.res_no_market);
	}

	public static void showMarketUpdate(Context context, int resNoMarket) {
		view(context, "market://details?id=" + context.getPackageName(), resNoMarket);
	}

	private static void view(Context context, String uri, int resNoMarket) {
		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, resNoMarket, Toast.LENGTH_SHORT).show();
		}
	}
}
