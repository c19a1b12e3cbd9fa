package com.jalreto.game.speedyfish.aquarium;

/**
 * Static plant, with two sprite variants by color.
 */
public final class Plante extends BaseObject {
	public Plante(int color) {
		super(color);
	}

	@Override
	public int getSprite(int color) {
		switch (color){
		case 1 : return 74;
		default: return 73;
		}
	}
}
