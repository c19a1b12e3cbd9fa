package com.jalreto.game.speedyfish.aquarium;

/**
 * Fish using every default movement value.
 */
public final class PoissonChat extends FishBase {
	@Override
	public int getSprite(int color) {
		return 75;
	}
}
