/*
 * Builds a static catalogue of purchasable entries keyed by integer uid, and answers whether a
 * given one is bought. getBonus fills a SparseArray on first use, and every other method reads
 * through it, so all callers share one catalogue. Entries that pass another uid as their final
 * constructor argument form chains, such as the Star, Score and Rebate tiers. activate handles
 * buying a rebate tier: it lowers App.curPack.rebate, saves the pack and asks every entry to
 * recalc.
 */
package com.jalreto.game.speedyfish;

import android.util.SparseArray;

import java.util.ArrayList;

public final class BonusManager {
	
	/**
	 * Null until the first getBonus call, then reused by every later call.
	 */
	private static SparseArray<InfoBonus> bonus = null;
	
	public static final int BONUS_AQUARIUM = 100000;
	public static final int BONUS_SWEEP = 100001;
	public static final int BONUS_CAMERA = 100002;
	public static final int BONUS_BACKGROUND = 100003;
	public static final int BONUS_FISH = 200000;
	public static final int BONUS_BACK_ROOT = 300000;
	public static final int BONUS_BACK_INDEX0 = 110000;
	public static final int BONUS_BACK_INDEX1 = 110001;
	public static final int BONUS_BACK_INDEX2 = 110002;
	public static final int BONUS_BACK_INDEX3 = 110003;
	public static final int BONUS_BACK_INDEX4 = 110004;
	public static final int BONUS_BACK_INDEX5 = 110005;
	public static final int BONUS_BACK_INDEX6 = 110006;
	
	public static SparseArray<InfoBonus> getBonus() {
		if (bonus == null) {
			SparseArray<InfoBonus> bon = new SparseArray<InfoBonus>();
			
			// The aquarium entry has no trailing uid; the three entries after it each pass
			// BONUS_AQUARIUM there, which links them to it.
			adb(bon, new InfoBonus(BONUS_AQUARIUM, "Aquarium", 0, R.string.res_bonus001, 0));
			adb(bon, new InfoBonus(BONUS_SWEEP, "Cleaner", 100, R.string.res_bonus002, 0, BONUS_AQUARIUM));
			adb(bon, new InfoBonus(BONUS_CAMERA, "Camera", 200, R.string.res_bonus003, 25, BONUS_AQUARIUM));
			adb(bon, new InfoBonus(BONUS_BACKGROUND, "Fish Tank", 500, R.string.res_bonus004, 50, BONUS_AQUARIUM));
			
			adb(bon, new InfoBonus(BONUS_BACK_INDEX1, "Background 2", 250, R.string.res_bonus004, 0, BONUS_BACKGROUND));
			// Each further background needs the one before it, as Background 2 needs the Fish Tank.
			adb(bon, new InfoBonus(BONUS_BACK_INDEX2, "Background 3", 250, R.string.res_bonus004, 0, BONUS_BACK_INDEX1));
			adb(bon, new InfoBonus(BONUS_BACK_INDEX3, "Background 4", 500, R.string.res_bonus004, 0, BONUS_BACK_INDEX2));
			adb(bon, new InfoBonus(BONUS_BACK_INDEX4, "Background 5", 500, R.string.res_bonus004, 0, BONUS_BACK_INDEX3));
			adb(bon, new InfoBonus(BONUS_BACK_INDEX5, "Background 6", 750, R.string.res_bonus004, 100, BONUS_BACK_INDEX4));
			adb(bon, new InfoBonus(BONUS_BACK_INDEX6, "Background 7", 750, R.string.res_bonus004, 100, BONUS_BACK_INDEX5));
			
			adb(bon, new InfoBonus(BONUS_FISH, "Red Fish", 0, R.string.res_bonus005, 0));
			
			// Fish and ornament items take consecutive uids from BONUS_FISH + 1 to BONUS_FISH + 19
			// and go through ado with a limit of 0, not the cap of 1 that adb sets.
			ado(bon, new InfoBonus(BONUS_FISH + 1, "Catfish", 20, R.string.res_bonus005, 0, BONUS_AQUARIUM), 0);
			ado(bon, new InfoBonus(BONUS_FISH + 2, "Fighter Fish", 50, R.string.res_bonus005, 50, BONUS_AQUARIUM), 0);
			ado(bon, new InfoBonus(BONUS_FISH + 3, "Fugu fish", 250, R.string.res_bonus005, 100, BONUS_AQUARIUM), 0);
			ado(bon, new InfoBonus(BONUS_FISH + 4, "Lantern fish", 300, R.string.res_bonus005, 300, BONUS_AQUARIUM), 0);
			ado(bon, new InfoBonus(BONUS_FISH + 5, "Sea horse", 500, R.string.res_bonus005, 600, BONUS_AQUARIUM), 0);
			ado(bon, new InfoBonus(BONUS_FISH + 6, "Stone Ornament", 10, R.string.res_bonus006, 0, BONUS_AQUARIUM), 0);
			ado(bon, new InfoBonus(BONUS_FISH + 7, "Stone Ornament", 20, R.string.res_bonus006, 100, BONUS_AQUARIUM), 0);
			ado(bon, new InfoBonus(BONUS_FISH + 8, "Purple Sea urchin", 25, R.string.res_bonus005, 100, BONUS_AQUARIUM), 0);
			ado(bon, new InfoBonus(BONUS_FISH + 9, "Red Sea urchin", 50, R.string.res_bonus005, 200, BONUS_AQUARIUM), 0);
			ado(bon, new InfoBonus(BONUS_FISH + 10, "Plant Ornament", 5, R.string.res_bonus006, 0, BONUS_AQUARIUM), 0);
			ado(bon, new InfoBonus(BONUS_FISH + 11, "Plant Ornament", 10, R.string.res_bonus006, 200, BONUS_AQUARIUM), 0);
			ado(bon, new InfoBonus(BONUS_FISH + 12, "Rock Ornament", 10, R.string.res_bonus006, 0, BONUS_AQUARIUM), 0);
			ado(bon, new InfoBonus(BONUS_FISH + 13, "Rock Ornament", 20, R.string.res_bonus006, 100, BONUS_AQUARIUM), 0);
			ado(bon, new InfoBonus(BONUS_FISH + 14, "Yellow Starfish", 25, R.string.res_bonus005, 0, BONUS_AQUARIUM), 0);
			ado(bon, new InfoBonus(BONUS_FISH + 15, "Blue Starfish", 50, R.string.res_bonus005, 50, BONUS_AQUARIUM), 0);
			ado(bon, new InfoBonus(BONUS_FISH + 16, "Purple Food", 5, R.string.res_bonus007, 25, BONUS_AQUARIUM), 0);
			ado(bon, new InfoBonus(BONUS_FISH + 17, "Yellow Food", 10, R.string.res_bonus007, 50, BONUS_AQUARIUM), 0);
			ado(bon, new InfoBonus(BONUS_FISH + 18, "Red Food", 15, R.string.res_bonus007, 75, BONUS_AQUARIUM), 0);
			ado(bon, new InfoBonus(BONUS_FISH + 19, "Geen Food", 20, R.string.res_bonus007, 100, BONUS_AQUARIUM), 0);

			
			// These uids are smaller than the ones already added, so SparseArray.append falls back
			// to a sorted insert and the array stays ordered by key.
			adb(bon, new InfoBonus(100, "Star Store", 0, R.string.res_bonus008, 0));
			adb(bon, new InfoBonus(101, "Star Master I", 10, R.string.res_bonus009, 0, 100));
			adb(bon, new InfoBonus(102, "Star Master II", 20, R.string.res_bonus010, 25, 101));
			adb(bon, new InfoBonus(103, "Star Master III", 40, R.string.res_bonus011, 100, 102));

			adb(bon, new InfoBonus(600, "Score Store", 0, R.string.res_bonus012, 0));
			adb(bon, new InfoBonus(601, "Score Master I", 100, R.string.res_bonus013, 50, 600));
			adb(bon, new InfoBonus(602, "Score Master II", 200, R.string.res_bonus014, 100, 601));
			adb(bon, new InfoBonus(603, "Score Master III", 300, R.string.res_bonus015, 200, 602));
			adb(bon, new InfoBonus(604, "Score Master IV", 400, R.string.res_bonus016, 300, 603));
			adb(bon, new InfoBonus(605, "Score Master V", 500, R.string.res_bonus017, 500, 604));

			adb(bon, new InfoBonus(500, "Rebate Store", 0, R.string.res_bonus018, 0));
			adb(bon, new InfoBonus(501, "Rebate Master I", 100, R.string.res_bonus019, 50, 500));
			adb(bon, new InfoBonus(502, "Rebate Master II", 200, R.string.res_bonus020, 250, 501));
			adb(bon, new InfoBonus(503, "Rebate Master III", 300, R.string.res_bonus021, 500, 502));

			// The field is assigned only once the local array is full, so a later call never sees
			// a half-built catalogue.
			bonus = bon;
		}
		return bonus;
	}
	
	/**
	 * The stored rebate can only go down. With rebate at 0.90 from tier II, tier III's 0.85 is
	 * applied, but a later call with 0.95 fails the test and changes nothing.
	 */
	private static void applyRebate(float multiplier) {
		if (App.curPack.rebate > multiplier) {
			App.curPack.rebate = multiplier;
			App.curPack.saveRec();
			recalc();
		}
	}
	
	/**
	 * Refreshes each entry in one pass after the rebate changes.
	 */
	private static void recalc() {
		SparseArray<InfoBonus> bon = getBonus();
		final int count = bon.size();
		for (int i = 0; i < count; i++) {
			bon.valueAt(i).recalc();
		}
	}

	/**
	 * Keeps entries whose isVisible is true, in key order: uids 100 to 103 first, then the 500s,
	 * 600s, 100000s, 110000s and 200000s. Returns a new list, which is empty if none are visible.
	 */
	public static ArrayList<InfoBonus> getAvailableBonus() {
		final ArrayList<InfoBonus> ret = new ArrayList<InfoBonus>();
		final SparseArray<InfoBonus> bon = getBonus();
		InfoBonus b;
		final int count = bon.size();
		
		for (int i = 0; i < count; i++) {
			b = bon.valueAt(i);
			if (b.isVisible()) {
				ret.add(b);
			}
		}
		return ret;
	}
	
	/**
	 * Adds an entry capped at a quantity of 1.
	 */
	private static void adb(SparseArray<InfoBonus> bon, InfoBonus ins) {
		ins.maxQuantity = 1;
		bon.append(ins.uid, ins);
	}
	
	/**
	 * Adds an entry with the caller's quantity cap; every call in getBonus passes 0.
	 */
	private static void ado(SparseArray<InfoBonus> bon, InfoBonus ins, int limit) {
		ins.maxQuantity = limit;
		bon.append(ins.uid, ins);
	}
	
	/**
	 * A uid with no entry returns false instead of dereferencing null.
	 */
	public static boolean bn(int uid) {
		InfoBonus b = getBonus().get(uid);
		if (b != null) {
			return b.isBought();
		}
		return false;
	}
	
	/**
	 * Only the three Rebate Master uids have an effect: tiers I, II and III map to multipliers
	 * 0.95, 0.90 and 0.85. Any other uid falls through the switch and does nothing.
	 */
	public static void activate(int uid) {
		switch (uid) {
		case 501:
			applyRebate(0.95f);
			break;
		case 502:
			applyRebate(0.90f);
			break;
		case 503:
			applyRebate(0.85f);
			break;
		}
	}
	
	/**
	 * These helpers call bn with fixed uids: 101 to 103 are the Star Master tiers, 601 to 605 the
	 * Score Master tiers, and BONUS_AQUARIUM the aquarium root.
	 */
	public static boolean bnSpongeStar() {
		return bn(101);
	}
	
	public static boolean bnDropStar() {
		return bn(102);
	}
	
	public static boolean bnBlobStar() {
		return bn(103);		
	}
	
	public static boolean bnScore10() {
		return bn(601);		
	}
	
	public static boolean bnScore25() {
		return bn(602);		
	}
	
	public static boolean bnScore50() {
		return bn(603);
	}
	
	public static boolean bnScore75() {
		return bn(604);
	}
	
	public static boolean bnScore100() {
		return bn(605);
	}
	
	public static boolean bnAquarium() {
		return bn(BONUS_AQUARIUM);
	}
	
}
