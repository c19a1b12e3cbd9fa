/*
 * Runs the aquarium stage, where fish placed from a scrollable slot bar can be dragged around, or
 * dropped on the screen centre to remove them and refund their slot. All state is static and
 * shared with other classes such as the bar and slots. onInitialize must run first because it
 * builds the dialogs that back, action and render handling all read. onEnter then builds the bar,
 * smoke and fish list and loads the saved layout. Leaving through the back button writes the fish
 * list and background index to a file before switching to stage 1.
 */
package com.jalreto.game.speedyfish.stages;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.SparseArray;

import com.jalreto.game.engine.BackgroundMusic;
import com.jalreto.game.engine.BufferedInt;
import com.jalreto.game.engine.Dialog;
import com.jalreto.game.engine.FadeInOut;
import com.jalreto.game.engine.Flash;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameList;
import com.jalreto.game.engine.GameStage;
import com.jalreto.game.engine.InputStreamEx;
import com.jalreto.game.engine.Label;
import com.jalreto.game.engine.OutputStreamEx;
import com.jalreto.game.engine.TouchScreen;
import com.jalreto.game.engine.tmp.ManagedBitmap;
import com.jalreto.game.speedyfish.App;
import com.jalreto.game.speedyfish.AquariumBar;
import com.jalreto.game.speedyfish.AquariumDialog;
import com.jalreto.game.speedyfish.AquariumSlot;
import com.jalreto.game.speedyfish.AquariumSlotManager;
import com.jalreto.game.speedyfish.BonusManager;
import com.jalreto.game.speedyfish.BubbleBackground;
import com.jalreto.game.speedyfish.K;
import com.jalreto.game.speedyfish.LevelManager;
import com.jalreto.game.speedyfish.R;
import com.jalreto.game.speedyfish.Smoke;
import com.jalreto.game.speedyfish.aquarium.BaseObject;

import java.io.File;
import java.io.IOException;

/**
 * Aquarium layer and logic
 */
public final class StageAquarium extends GameStage {

	/**
	 * File name shared by saveAquarium and loadAquarium.
	 */
	private static final String AQUARIUM = "aquarium";
	public static Bitmap menu;
	/**
	 * Last touch position, used to move a dragged fish by the delta between touch events.
	 */
	public static int lx, ly;
	public static Dialog delDialog, lckDialog;
	/**
	 * When set, onRender swaps the background to LevelManager.BACKGROUNDS[bkIndex]; bkIndex is
	 * also saved and loaded with the fish.
	 */
	public static boolean backFlag;
	public static int bkIndex;
	public static ManagedBitmap background;
	public static Paint menuprice, pcost;
	public static BufferedInt cost;
	public static Smoke smoke;
	public static SparseArray<AquariumSlot> slots;

	public static GameList<BaseObject> fishes;
	public static BaseObject selected;
	public static AquariumBar bar;

	@Override
	public void onInitialize() {
		FadeInOut.onInitialize();
		cost = new BufferedInt();
		menu = Game.getBitmap(K.GFX_AMECON);
		lckDialog = new Dialog(Game.getResString(R.string.res_lockedfeature), Game.getResString(R.string.res_ok), null, true,
				null, Game.getBitmap(K.GFX_BTN_NORMAL), Game.getBitmap(K.GFX_BTN_PRESSED));
		delDialog = new Dialog(Game.getResString(R.string.res_delaquarium), Game.getResString(R.string.res_yes),
				Game.getResString(R.string.res_no), true, null, Game.getBitmap(K.GFX_BTN_NORMAL),
				Game.getBitmap(K.GFX_BTN_PRESSED));
	}

	@Override
	public void onBackButton() {
		// An open dialog is dismissed first; the layout is saved and the stage left only when
		// neither dialog is showing.
		if (delDialog.enabled) {
			delDialog.dissmiss();
		} else if (lckDialog.enabled) {
			lckDialog.dissmiss();
		} else {
			saveAquarium();
			Game.setStage(1);
		}
	}

	@Override
	public void onEnter() {
		super.onEnter();
		BackgroundMusic.play(K.MUSIC_AQUARIUM);
		Flash.reset();
		FadeInOut.fadeIn();
		slots = AquariumSlotManager.getList();
		pcost = new Paint();
		smoke = new Smoke();
		pcost.setColor(0xFF2C4B62);
		menuprice = Label.createLabelPaint(12f, Color.WHITE, true, false, false);
		bar = new AquariumBar();
		bar.y = -50;
		bar.mode = 0;
		// The list must exist before loadAquarium, which synchronizes on it.
		fishes = new GameList<BaseObject>();
		loadAquarium();
	}

	@Override
	public void onLeave() {
		background.free();
		fishes = null;
		bar = null;
		System.gc();
		super.onLeave();
	}

	@Override
	public void onAction() {
		if (delDialog.enabled) {
			delDialog.onAction();
			// A result of 1 refunds every selectable fish and empties the tank.
			if (delDialog.getResult() == 1) {
				FadeInOut.fadeIn();
				clean();
			}
		} else if (lckDialog.enabled) {
			lckDialog.onAction();
		} else {
			BubbleBackground.onAction();
			FadeInOut.onAction();
			Flash.onAction();
			if (fishes != null) {
				smoke.onAction();
				fishes.onAction();
				fishes.clean();

				if (TouchScreen.eventDown) {
					// With the bar visible, touches in the top 50 rows belong to it. The outer 36
					// pixels on each side scroll by 5 slots, clamped to 0 and getMaxIndex.
					if (bar.visible && TouchScreen.y <= 50) {
						if (TouchScreen.x < 36) {
							bar.offset -= 5;
							if (bar.offset < 0) {
								bar.offset = 0;
							}
							return;
						}
						if (TouchScreen.x > Game.mBufferWidth - 36) {
							bar.offset += 5;
							if (bar.offset > bar.getMaxIndex()) {
								bar.offset = bar.getMaxIndex();
							}
							return;
						}

						// Each slot is 50 pixels wide after the 36-pixel arrow, e.g. x=136 with
						// offset 3 gives (100/50)+3 = slot 5.
						int id = ((TouchScreen.x - 36) / 50) + bar.offset;
						if (id >= 0 && id < slots.size()) {
							AquariumSlot s = slots.valueAt(id);
							if (s.isLocked()) {
								lckDialog.show();
							} else {
								s.onClick();
							}
						}
						return;
					}

					// Touches outside the bar try to pick a fish, and otherwise toggle the bar.
					if (selectFish()) {
						return;
					}

					if (bar.visible) {
						bar.hide();
					} else {
						bar.show();
					}
				} else if (TouchScreen.eventMoving) {
					if (selected != null) {
						selected.x += (TouchScreen.x - lx);
						selected.y += (TouchScreen.y - ly);
						lx = TouchScreen.x;
						ly = TouchScreen.y;
					}
				} else if (TouchScreen.eventUp) {
					if (selected != null) {
						selected.selected = false;
						// Releasing within 50 of the centre, where onRender draws the menu icon,
						// removes the fish and shows smoke at its position; elsewhere the fish
						// handles its own drop.
						if (TouchScreen.isIn(Game.mBufferCW, Game.mBufferCH, 50)) {
							recredit(selected.getType());
							selected.hide();
							smoke.onReset();
							smoke.show(0);
							smoke.x = selected.x;
							smoke.y = selected.y;
						} else {
							selected.onDrop();
						}
						selected = null;
					}
				}
				bar.onAction();
			}
		}
	}

	@Override
	public void onRender() {
		if (backFlag) {
			// The old bitmap is released before the new one is loaded, so both are not held at
			// once.
			background.release();
			System.gc();
			background = new ManagedBitmap(LevelManager.BACKGROUNDS[bkIndex]);
			backFlag = false;
		}
		Game.drawBitmap(background.getBitmap());
		if (fishes != null) {
			fishes.onRender();
		}

		if (bar != null) {
			bar.onRender();
		}

		if (selected != null) {
			Game.drawBitmap(menu, Game.mBufferCW - 24, Game.mBufferCH - 24);
		}
		BubbleBackground.onRender();
		if (smoke.visible) {
			smoke.onRender();
		}

		delDialog.onRender();
		lckDialog.onRender();
		FadeInOut.onRender();
		Flash.onRender();
	}

	private static boolean selectFish() {
		// Searches from the end of the list, so the latest-added fish under the touch is chosen.
		for (int i = fishes.size() - 1; i >= 0; i--) {
			BaseObject p = fishes.get(i);
			if (p.isSelectable() && p.intersectMidPoint(TouchScreen.x, TouchScreen.y)) {
				lx = TouchScreen.x;
				ly = TouchScreen.y;
				p.selected = true;
				selected = p;
				return true;
			}
		}
		return false;
	}

	private static void clean() {
		synchronized (fishes) {
			int i, n;
			n = fishes.size();
			for (i = 0; i < n; i++) {
				BaseObject e = fishes.get(i);
				if (e.isSelectable()) {
					recredit(e.getType());
				}
			}

			fishes.clear();
		}
	}

	/**
	 * A fish type with no matching slot is silently not refunded.
	 */
	private static void recredit(int type) {
		int n = slots.size();
		// Slot bonus ids are the object type plus BONUS_FISH; only the first matching slot is
		// credited.
		int uid = type + BonusManager.BONUS_FISH;
		for (int j = 0; j < n; j++) {
			AquariumSlot s = slots.valueAt(j);
			if (s.getBonusUid() == uid) {
				s.getBonus().increment();
				break;
			}
		}
	}

	/**
	 * Format: bkIndex, fish count, then type, x and y per fish, all as shorts, with positions
	 * truncated to int; loadAquarium must read in the same order.
	 */
	private static void saveAquarium() {
		try {
			File f = Game.getFile(AQUARIUM);
			OutputStreamEx os = new OutputStreamEx(f);
			try {
				synchronized (fishes) {
					int i, n;
					n = fishes.size();
					os.writeShort(bkIndex);
					os.writeShort(n);
					for (i = 0; i < n; i++) {
						BaseObject p = fishes.get(i);
						os.writeShort(p.getType());
						os.writeShort((int) p.x);
						os.writeShort((int) p.y);
					}
				}
			} finally {
				os.close();
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	private static void loadAquarium() {
		try {
			File f = Game.getFile(AQUARIUM);
			if (f.exists()) {
				InputStreamEx is = new InputStreamEx(f);
				try {
					synchronized (fishes) {
						int i, n;
						fishes.clear();
						bkIndex = is.readShort();
						n = is.readShort();
						for (i = 0; i < n; i++) {
							int type = is.readShort();
							int x = is.readShort();
							int y = is.readShort();
							BaseObject p = BaseObject.allocate(type);
							// Types that BaseObject.allocate cannot build return null and are
							// skipped, so unknown entries drop out of the tank.
							if (p != null) {
								fishes.add(p);
								p.x = x;
								p.y = y;
							}
						}
					}
				} finally {
					is.close();
				}
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		// Runs even when no file exists or it fails to read, using the current bkIndex.
		background = new ManagedBitmap(LevelManager.BACKGROUNDS[bkIndex]);
	}

	public static void screenshot() {
		// Hides the bar and renders a frame before capturing, so the image shows the tank without
		// the bar.
		bar.visible = false;
		App.sndCamera.play();
		Game.getCurrentStage().onRender();
		final File f = Game.screenshot("aquarium");
		Flash.flash();
		// The result dialog is posted through Game.mHandler rather than shown directly from this
		// call.
		Game.mHandler.post(new Runnable() {
			@Override
			public void run() {
				AquariumDialog.show(Game.getContext(), f);				
			}
		});
	}

	public static void drawCost(int x, int y, int p) {
		cost.setValue(p);
		String st = cost.toString();
		// The box pads the text by 4 pixels each side (width + 8) and is 20 high; the text is
		// drawn at y + 12.
		Game.drawRoundRect(x - 4, y, (int) cost.getWidth() + 8, 20, 5, pcost);
		Game.drawText(st, x, y + 12, menuprice);
	}

}
