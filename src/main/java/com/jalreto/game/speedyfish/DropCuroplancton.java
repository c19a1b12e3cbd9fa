package com.jalreto.game.speedyfish;

/** Curoplancton: gives 30 life back to the fish's cell when it is living. */
public final class DropCuroplancton extends Collectible {
	public DropCuroplancton(int x, int y) {
		super(x, y);
	}

	@Override
	public int getSprite() {
		return K.GFX_CUROPLANCTON1;
	}

	@Override
	public boolean isBonus() {
		return true;
	}

	@Override
	public void onPickUp(Defender who) {
		// A dead cell gets nothing; a living one is capped at 100, so 80 life ends at 100, not
		// 110.
		if (who.c.alive) {
			who.c.l = Math.min(100, who.c.l + 30);
		}
	}
}
