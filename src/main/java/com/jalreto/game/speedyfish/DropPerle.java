/*
 * A bonus drop that, when picked up by any defender, hands 5 to CoinPopper.pop and nothing else.
 */
package com.jalreto.game.speedyfish;

/** Pearl: 5 coins. */
public final class DropPerle extends Collectible {
	public DropPerle(int x, int y) {
		super(x, y);
	}

	@Override
	public int getSprite() {
		return K.GFX_COIN16;
	}

	@Override
	public boolean isBonus() {
		return true;
	}

	@Override
	public void onPickUp(Defender who) {
		CoinPopper.pop(5);
	}
}
