package com.jalreto.game.speedyfish.aquarium;

/**
 * Fish with half the default starting speed.
 */
public final class PoissonLanterne extends FishBase {
	@Override
	public int getSprite(int color) {
		return 78;
	}

	@Override
	public float getVelocity(){
		return 5;
	}
}
