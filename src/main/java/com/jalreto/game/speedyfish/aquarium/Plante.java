/*
 * Scenery object with no motion of its own, using the second sprite for color 1 and the first
 * otherwise.
 */
package com.jalreto.game.speedyfish.aquarium;

import com.jalreto.game.speedyfish.K;

public final class Plante extends BaseObject {
	public Plante(int color) {
		super(color);
	}

	@Override
	public int getSprite(int color) {
		switch (color){
		case 1 : return K.GFX_AQUARIUM_PLANTE2;
		default: return K.GFX_AQUARIUM_PLANTE1;
		}
	}
}
