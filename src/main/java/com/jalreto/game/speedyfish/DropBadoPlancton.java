package com.jalreto.game.speedyfish;
// SKELETON

/** Drop. */
public class DropBadoPlancton extends Collectible {
	public DropBadoPlancton(int x, int y) {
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
