package com.jalreto.game.speedyfish.aquarium;

/**
 * Static rock, with two sprite variants by color.
 */
public final class Rocher extends BaseObject {
	public Rocher(int color) {
		super(color);
	}

	@Override
	public int getSprite(int color) {
		switch (color){
		case 1 : return 81;
		default: return 80;
		}
	}
}
