/*
 * Builds the slot list lazily on the first getList() call and returns that same SparseArray on
 * every later call. SparseArray keeps its keys sorted, so valueAt(i) walks the slots in ascending
 * bonus uid, with one slot for each NOMENCLATURE entry after the three tools.
 */
package com.jalreto.game.speedyfish;

import android.util.SparseArray;

import com.jalreto.game.speedyfish.aquarium.BaseObject;

/** The aquarium bar's slots keyed by bonus uid: cleaner, camera, fish tank, then the 20 objects. */
public final class AquariumSlotManager {
	private static SparseArray<AquariumSlot> list;

	public static SparseArray<AquariumSlot> getList() {
		if (list == null) {
			list = new SparseArray<AquariumSlot>();
			add(BonusManager.BONUS_SWEEP, K.GFX_SWEEP);
			add(BonusManager.BONUS_CAMERA, K.GFX_PHOTO);
			add(BonusManager.BONUS_BACKGROUND, K.GFX_PEINTURE);
			for (int type = 0; type < BaseObject.NOMENCLATURE.length; type++) {
				add(BonusManager.BONUS_FISH + type, BaseObject.NOMENCLATURE[type]);
			}
		}
		return list;
	}

	private static void add(int uid, int picture) {
		list.append(uid, new AquariumSlot(uid, picture));
	}
}
