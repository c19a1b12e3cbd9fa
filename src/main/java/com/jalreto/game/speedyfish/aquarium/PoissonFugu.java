/*
 * FishBase with one sprite whose random impulses are bounded by 5 instead of 10.
 */
package com.jalreto.game.speedyfish.aquarium;

import com.jalreto.game.speedyfish.K;

public final class PoissonFugu extends FishBase {
	@Override
	public int getSprite(int color) {
		return K.GFX_AQUARIUM_POISSONFUGU;
	}

	@Override
	public float getVelocity(){
		return 5;
	}
}
