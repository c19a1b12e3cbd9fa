package com.jalreto.game.speedyfish.aquarium;

/**
 * Static pebble, with two sprite variants by color.
 */
public final class Galet extends BaseObject {
	public Galet(int color) {
		super(color);
	}

	@Override
	public int getSprite(int color) {
		switch (color){
		case 1 : return 69;
		default: return 68;
		}
	}
}
