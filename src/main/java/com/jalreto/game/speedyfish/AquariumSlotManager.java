package com.jalreto.game.speedyfish;
// SKELETON

import android.util.SparseArray;

/** The aquarium slots. */
public final class AquariumSlotManager {
	public static SparseArray<AquariumSlot> getList() {
		return null;
	}
}
