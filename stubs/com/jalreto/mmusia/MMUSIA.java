package com.jalreto.mmusia;
// SKELETON

import android.content.Context;

/** Stand-in for the MMUSIA library: does nothing. */
public final class MMUSIA {
	public static void launchBeforeExit(Context context, int id) {
	}
}
