/*
 * FishBase with one sprite and getApathie 90, so once stopped it restarts drifting more often than
 * the default 50.
 */
package com.jalreto.game.speedyfish.aquarium;

import com.jalreto.game.speedyfish.K;

public final class PoissonCombattant extends FishBase {
	@Override
	public int getSprite(int color) {
		return K.GFX_AQUARIUM_POISSONCOMBATTANT;
	}

	@Override
	public int getApathie(){
		return 90;
	}
}
