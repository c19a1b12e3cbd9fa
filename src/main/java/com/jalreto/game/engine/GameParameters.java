package com.jalreto.game.engine;

/** Game start parameters: pak name, entry table, default button sound. */
public final class GameParameters {
	public final String pakName;
	/**
	 * Indexed by pak entry id; offsets and sizes must have the same length.
	 */
	public final int[] offsets;
	public final int[] sizes;
	public final int DEFAULT_BUTTON_SOUND;

	public GameParameters(String pakName, int[] offsets, int[] sizes, int defaultButtonSound) {
		this.pakName = pakName;
		this.offsets = offsets;
		this.sizes = sizes;
		this.DEFAULT_BUTTON_SOUND = defaultButtonSound;
	}
}
