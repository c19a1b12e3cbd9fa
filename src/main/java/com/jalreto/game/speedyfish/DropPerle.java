package com.jalreto.game.speedyfish;
// SKELETON

/** Drop. */
public class DropPerle extends Collectible {
	public DropPerle(int x, int y) {
		super(x, y);
	}

	@Override
	public int getSprite() {
		return 0;
	}

	@Override
	public boolean isBonus() {
		return false;
	}

	@Override
	public void onPickUp(Defender who) {
	}
}
