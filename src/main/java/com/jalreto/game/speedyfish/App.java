package com.jalreto.game.speedyfish;

import com.jalreto.game.engine.GameSound;
import com.jalreto.game.engine.tmp.AnimationData;

/**
 * Game-wide state shared by the stages: the pack, the chosen world, level and fish, the sounds and
 * animations loaded at start and the unlock banner. GameActivity fills it.
 */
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
	/**
	 * Private so changes go through setWorld and setLevel, which also store the last played
	 * indices.
	 */
	private static InfoWorld world;
	private static InfoLevel level;

	public static InfoLevel getLevel() {
		return level;
	}

	public static InfoWorld getWorld() {
		return world;
	}

	/**
	 * Also makes the level's world the current one and remembers both as the last played.
	 */
	public static void setLevel(InfoLevel lv) {
		level = lv;
		// lv.world must be set; it becomes the current and last played world too.
		setWorld(lv.world);
		InfoWorld.setLastLevelIndex(lv);
	}

	public static void setWorld(InfoWorld w) {
		world = w;
		InfoWorld.setLastWorldIndex(w);
	}
}
