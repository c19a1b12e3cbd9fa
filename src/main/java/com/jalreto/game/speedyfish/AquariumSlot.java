package com.jalreto.game.speedyfish;
// SKELETON

/** One aquarium bar slot. */
public class AquariumSlot {
	public InfoBonus getBonus() {
		return null;
	}

	public boolean isLocked() {
		return false;
	}

	public int getBonusUid() {
		return 0;
	}

	public void onClick() {
	}
}
