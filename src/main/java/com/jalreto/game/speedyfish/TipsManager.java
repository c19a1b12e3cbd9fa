/*
 * Builds a random tip string from a numbered header resource followed by one of fifteen tip texts.
 */
package com.jalreto.game.speedyfish;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.MathUtils;

public final class TipsManager {
	private static final int TIPS[] = { R.string.res_tip1, R.string.res_tip2, R.string.res_tip3, R.string.res_tip4,
			R.string.res_tip5, R.string.res_tip6, R.string.res_tip7, R.string.res_tip8, R.string.res_tip9,
			R.string.res_tip10, R.string.res_tip11, R.string.res_tip12, R.string.res_tip13, R.string.res_tip14,
			R.string.res_tip15, };

	public static String getRandomTip(){
		int n = MathUtils.randomi(TIPS.length);
		// The 1-based tip number replaces %1 in the header, while n stays 0-based for the array
		// index, so randomi(length) must return 0 to length-1.
		String tip = Game.getResString(R.string.res_tip).replace("%1", "" + (n + 1));
		tip += " " + Game.getResString(TIPS[n]);
		
		return tip;
	}
}
