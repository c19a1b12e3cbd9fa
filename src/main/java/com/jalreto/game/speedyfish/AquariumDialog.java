package com.jalreto.game.speedyfish;
// SKELETON

import android.content.Context;
import java.io.File;

/** Shows an aquarium screenshot. */
public final class AquariumDialog {
	public static void show(Context context, File file) {
	}
}
