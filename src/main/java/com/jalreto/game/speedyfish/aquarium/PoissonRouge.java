/*
 * FishBase with the default drift settings and one sprite for every color.
 */
package com.jalreto.game.speedyfish.aquarium;

import com.jalreto.game.speedyfish.K;

public final class PoissonRouge extends FishBase {
	@Override
	public int getSprite(int color) {
		return K.GFX_AQUARIUM_REDFISH;
	}
}
