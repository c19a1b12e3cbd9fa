/*
 * A non-bonus drop worth 25 points, credited at its own position when picked up.
 */
package com.jalreto.game.speedyfish;

import com.jalreto.game.speedyfish.stages.StageGame;

/** Plancton: worth 25 points. */
public final class DropPlancton extends Collectible {
	public DropPlancton(int x, int y) {
		super(x, y);
	}

	@Override
	public int getSprite() {
		return K.GFX_PLANCTON1;
	}

	@Override
	public boolean isBonus() {
		return false;
	}

	@Override
	public void onPickUp(Defender who) {
		// The float position is truncated to int for StageGame.gain.
		StageGame.gain((int) x, (int) y, 25);
	}
}
