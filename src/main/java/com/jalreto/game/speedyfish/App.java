package com.jalreto.game.speedyfish;
// SKELETON

import com.jalreto.game.engine.GameSound;
import com.jalreto.game.engine.tmp.AnimationData;

/** Global game state. */
public final class App {
	public static AnimationData sparky;
	public static AnimationData windy;
	public static int fishID;
	public static GameSound sndBuy;
	public static GameSound sndCamera;
	public static GameSound sndCling;
	public static GameSound sndCling2;
	public static GameSound sndSmoke;
	public static InfoPack curPack;
	public static UnlockView unlock;
	public static boolean godMode;

	public static InfoLevel getLevel() {
		return null;
	}

	public static InfoWorld getWorld() {
		return null;
	}

	public static void setLevel(InfoLevel level) {
	}

	public static void setWorld(InfoWorld world) {
	}
}
