package com.jalreto.game.speedyfish;

/** Badoplancton, the bad one: the fish falls back to its minimum speed and its living cell loses 20 life. */
public final class DropBadoPlancton extends Collectible {
	public DropBadoPlancton(int x, int y) {
		super(x, y);
	}

	@Override
	public int getSprite() {
		return K.GFX_BADOPLANCTON;
	}

	@Override
	public boolean isBonus() {
		return false;
	}

	@Override
	public void onPickUp(Defender who) {
		// Speed drops at once, skipping the gradual decay; a dead cell is not bitten.
		who.s = who.c_MinSpeed;
		if (who.c.alive) {
			Ennemies.bite(who.c, 20);
		}
	}
}
