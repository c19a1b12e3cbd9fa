/*
 * FishBase with one sprite that may stray 100 outside the buffer, not 50, before bouncing.
 */
package com.jalreto.game.speedyfish.aquarium;

import com.jalreto.game.speedyfish.K;

public final class PoissonHippocampe extends FishBase {
	@Override
	public int getSprite(int color) {
		return K.GFX_AQUARIUM_HIPPOCAMPE;
	}

	@Override
	public int getMaxDistance(){
		return 100;
	}
}
