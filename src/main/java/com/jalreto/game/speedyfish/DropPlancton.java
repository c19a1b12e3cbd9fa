package com.jalreto.game.speedyfish;
// SKELETON

/** Drop. */
public class DropPlancton extends Collectible {
	public DropPlancton(int x, int y) {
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
