package com.jalreto.game.speedyfish.layouts;

public final class LayoutUtils {
	/**
	 * Returns the value unchanged, e.g. s(24) is 24.
	 */
	public static int s(int standardTabletValue) {
		// Layout values are used unscaled.
		return standardTabletValue;
	}
}
