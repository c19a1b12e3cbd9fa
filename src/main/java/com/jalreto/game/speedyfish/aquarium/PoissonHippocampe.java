package com.jalreto.game.speedyfish.aquarium;

/**
 * Fish allowed twice the default distance beyond the screen before it turns.
 */
public final class PoissonHippocampe extends FishBase {
	@Override
	public int getSprite(int color) {
		return 70;
	}

	@Override
	public int getMaxDistance(){
		return 100;
	}
}
