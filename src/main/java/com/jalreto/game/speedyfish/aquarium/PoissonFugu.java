package com.jalreto.game.speedyfish.aquarium;

/**
 * Fish with half the default starting speed.
 */
public final class PoissonFugu extends FishBase {
	@Override
	public int getSprite(int color) {
		return 77;
	}

	@Override
	public float getVelocity(){
		return 5;
	}
}
