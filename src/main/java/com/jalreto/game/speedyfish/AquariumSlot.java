package com.jalreto.game.speedyfish;

import com.jalreto.game.engine.MathUtils;
import com.jalreto.game.speedyfish.aquarium.BaseObject;
import com.jalreto.game.speedyfish.aquarium.Flocon;
import com.jalreto.game.speedyfish.stages.StageAquarium;

/** One slot of the aquarium bar: a tool (cleaner, camera, fish tank) or an object to put in the tank. */
public final class AquariumSlot {
	private final int uid;
	final int picture;

	AquariumSlot(int uid, int picture) {
		this.uid = uid;
		this.picture = picture;
	}

	public int getBonusUid() {
		return uid;
	}

	public InfoBonus getBonus() {
		return BonusManager.getBonus().get(uid);
	}

	public boolean isLocked() {
		return !getBonus().isBought();
	}

	/** True for the fish, objects and food, which are used up from a stock. */
	boolean isObject() {
		// Relies on object uids coming after the tools, as BONUS_FISH plus the object type.
		return uid >= BonusManager.BONUS_FISH;
	}

	public void onClick() {
		switch (uid) {
		case BonusManager.BONUS_SWEEP:
			StageAquarium.delDialog.show();
			break;
		case BonusManager.BONUS_CAMERA:
			StageAquarium.screenshot();
			break;
		case BonusManager.BONUS_BACKGROUND:
			// Next owned background; index 0 is always owned.
			int n = LevelManager.BACKGROUNDS.length;
			int i = StageAquarium.bkIndex;
			// do-while skips the current index: with 4 backgrounds, at 1, and only 3 owned besides
			// 0, it goes to 3; with none but 0 owned it returns to 0.
			do {
				i = (i + 1) % n;
			} while (i != 0 && !BonusManager.bn(BonusManager.BONUS_BACK_INDEX0 + i));
			StageAquarium.bkIndex = i;
			StageAquarium.backFlag = true;
			break;
		default:
			// Nothing happens when the stock is empty.
			if (getBonus().getQuantity() > 0) {
				getBonus().decrease();
				BaseObject o = BaseObject.allocate(uid - BonusManager.BONUS_FISH);
				// x falls in 40..279, as the upper bound is exclusive.
				o.x = MathUtils.randomi(40, 280);
				// Food is dropped near the top and sinks.
				o.y = o instanceof Flocon ? MathUtils.randomi(70, 120) : MathUtils.randomi(90, 430);
				StageAquarium.fishes.add(o);
				StageAquarium.smoke.onReset();
				StageAquarium.smoke.show(0);
				// Positioned after show(0), which gives the smoke its bitmap.
				StageAquarium.smoke.x = o.x;
				StageAquarium.smoke.y = o.y;
			}
			break;
		}
	}
}
