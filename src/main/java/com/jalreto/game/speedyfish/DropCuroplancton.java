package com.jalreto.game.speedyfish;
// SKELETON

/** Drop. */
public class DropCuroplancton extends Collectible {
	public DropCuroplancton(int x, int y) {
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
