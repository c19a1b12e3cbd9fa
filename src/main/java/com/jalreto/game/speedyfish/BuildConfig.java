package com.jalreto.game.speedyfish;

public final class BuildConfig {
	public static final boolean DEBUG = true;
}
