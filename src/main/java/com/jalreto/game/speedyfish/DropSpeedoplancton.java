package com.jalreto.game.speedyfish;

/** Speedoplancton: speeds the fish up by 2, up to its maximum. */
public final class DropSpeedoplancton extends Collectible {
	public DropSpeedoplancton(int x, int y) {
		super(x, y);
	}

	@Override
	public int getSprite() {
		return K.GFX_SPEEDOPLANCTON1;
	}

	@Override
	public boolean isBonus() {
		return true;
	}

	@Override
	public void onPickUp(Defender who) {
		// Clamped to MAX_SPEED, so a fish already at its maximum gains nothing.
		who.s = Math.min(Defender.MAX_SPEED, who.s + 2);
	}
}
