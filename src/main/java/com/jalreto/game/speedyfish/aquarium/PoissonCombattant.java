package com.jalreto.game.speedyfish.aquarium;

/**
 * Fish that starts moving far more often than the default of 50.
 */
public final class PoissonCombattant extends FishBase {
	@Override
	public int getSprite(int color) {
		return 76;
	}

	@Override
	public int getApathie(){
		return 90;
	}
}
