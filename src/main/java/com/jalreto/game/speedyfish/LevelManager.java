/*
 * Finds the level after a given one: first later in the same world, otherwise the first visible
 * level of the next visible world in the same pack. Entries whose visible flag is false are
 * skipped. Each level returned is unlocked and saved through saveRec, and a world moved to is
 * unlocked, so a call changes progress.
 */
package com.jalreto.game.speedyfish;

public final class LevelManager {
	
	/**
	 * Holds the seven background ids in K order, widened from byte to int.
	 */
	public static final int[] BACKGROUNDS = {
		K.GFX_BACK_AQUA1,
		K.GFX_BACK_AQUA2,
		K.GFX_BACK_AQUA3,
		K.GFX_BACK_AQUA4,
		K.GFX_BACK_AQUA5,
		K.GFX_BACK_AQUA6,
		K.GFX_BACK_AQUA7
	};
	
	public static InfoLevel getNext(InfoLevel lv) {
		InfoLevel nx = getNextLevel(lv);
		if (nx == null) {
			InfoWorld lw = getNextWorld(lv.world); 
			
			if (lw != null) {
				int n = lw.getLevels().size();
				for (int i=0; i<n; i++) {
					nx = lw.getLevels().get(i);
					if (nx.visible) {
						nx.locked = false;
						nx.saveRec();
						return nx;
					}
				}
				// The next world was already unlocked by getNextWorld, yet null is returned when
				// it holds no visible level.
				return null;
			}
		}
		return nx;
	}
	
	public static InfoLevel getNextLevel(InfoLevel lvl) {
		InfoWorld lw = lvl.world;
		InfoLevel lv;
		// Scanning from index+1 assumes a level's index equals its position in its world's
		// getLevels() list.
		int u = lvl.index+1;
		int n = lw.getLevels().size(); 
		for (int i=u; i<n; i++) {
			lv = lw.getLevels().get(i);
			if (lv.visible) {
				lv.locked = false;
				lv.saveRec();
				return lv;
			}
		}
		return null;
	}

	private static InfoWorld getNextWorld(InfoWorld wrl) {
		InfoPack pk = wrl.pack;
		InfoWorld lp;
		int u = wrl.index+1;
		int n = pk.getWorlds().size(); 
		for (int i=u; i<n; i++) {
			lp = pk.getWorlds().get(i);
			if (lp.visible) {
				lp.unlock();
				return lp;
			}
		}
		return null;
	}

}
