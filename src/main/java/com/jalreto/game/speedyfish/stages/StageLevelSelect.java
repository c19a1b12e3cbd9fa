/*
 * Shows the current world's levels as a paged grid of three columns and four rows, each tile
 * showing the level's name, best score, stars and a done mark, or a plain locked tile. Choosing an
 * unlocked level, or any level when godMode is set, stores it with App.setLevel and opens stage 6.
 * A locked one opens a dialog that takes all input until it closes.
 */
package com.jalreto.game.speedyfish.stages;

import android.graphics.Bitmap;
import android.graphics.Paint;

import com.jalreto.game.engine.BackgroundMusic;
import com.jalreto.game.engine.Dialog;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameStage;
import com.jalreto.game.engine.Label;
import com.jalreto.game.engine.thirdparty.GoogleAnalytics;
import com.jalreto.game.engine.tmp.MultiGallery;
import com.jalreto.game.speedyfish.App;
import com.jalreto.game.speedyfish.BubbleBackground;
import com.jalreto.game.speedyfish.InfoLevel;
import com.jalreto.game.speedyfish.K;
import com.jalreto.game.speedyfish.R;
import com.jalreto.game.speedyfish.layouts.LayLevelSelect;

public class StageLevelSelect extends GameStage {

	private Bitmap bkLocked;
	private Bitmap bkNormal;
	private Bitmap etoile1;
	private Bitmap etoile2;
	private Paint paint;
	private Paint paint2;
	private LayLevelSelect layout = new LayLevelSelect();

	@Override
	public void onBackButton() {
		// Back returns to stage 3.
		Game.setStage(3);
	}

	@Override
	public void onInitialize() {
		dlgLocked = new Dialog(Game.getResString(R.string.res_levellocked), Game.getResString(R.string.res_ok), null, true,
				null, Game.getBitmap(K.GFX_BTN_NORMAL), Game.getBitmap(K.GFX_BTN_PRESSED));
		paint = Label.createLabelPaint(14, 0xFF161D76, true, true, false);
		paint2 = Label.createLabelPaint(14, 0xFF078604, true, true, false);
		bkLocked = Game.getBitmap(K.GFX_LVLLOCKED);
		bkNormal = Game.getBitmap(K.GFX_LVLNORMAL);
		etoile1 = Game.getBitmap(K.GFX_ETOILE1);
		etoile2 = Game.getBitmap(K.GFX_ETOILE2);
		gallery = new MyGallery();
		gallery.setPageTopPadding(10);
		gallery.setTop(70);
	}

	@Override
	public void onEnter() {
		super.onEnter();
		Game.showAds();
		gallery.reset();
		layout.onEnter();
		BackgroundMusic.play(K.MUSIC_MENU);
	}

	@Override
	public void onLeave() {
		super.onLeave();
		layout.onLeave();
	}

	@Override
	public void onAction() {
		// While the locked dialog is visible it alone updates; bubbles, layout and gallery pause.
		if (dlgLocked.visible) {
			dlgLocked.onAction();
		} else {
			BubbleBackground.onAction();
			layout.onAction();
			gallery.onAction();
		}
	}

	@Override
	public void onRender() {
		layout.onRender();
		gallery.onRender();
		BubbleBackground.onRender();
		// The dialog draws last so it sits above the grid and bubbles.
		dlgLocked.onRender();
	}

	private MyGallery gallery;
	private Dialog dlgLocked;

	/**
	 * Items are 100 by 78 with a 24-wide selector, and the item count is read from the current
	 * world on each call, so it follows whichever world App holds.
	 */
	private class MyGallery extends MultiGallery {
		@Override
		protected int getItemWidth() {
			return 100;
		}

		@Override
		protected int getItemHeight() {
			return 78;
		}

		@Override
		protected int getSelectorWidth() {
			return 24;
		}

		@Override
		protected int getRowCount() {
			return 4;
		}

		@Override
		protected int getColCount() {
			return 3;
		}

		@Override
		protected int getItemCount() {
			return App.getWorld().getLevels().size();
		}

		@Override
		protected void onDrawSelector(int pos, int x, int y, boolean selected) {
			Game.drawBitmap(selected ? etoile1 : etoile2, x, y);
		}

		@Override
		protected void onDrawItem(int pos, int x, int y, boolean selected) {
			InfoLevel l = App.getWorld().getLevels().get(pos);
			// (x, y) acts as the tile's centre, with the tile bitmap drawn 50 left and 40 up; a
			// locked tile shows only that bitmap.
			Game.drawBitmap(l.locked ? bkLocked : bkNormal, x - 50, y - 40);
			if (!l.locked) {

				Game.drawText(l.name, x, y - 15, paint);
				Game.drawText("" + l.bestScore, x, y + 4, paint2);
				// Three star slots 25 apart at x-32, x-7 and x+18; a bestStar of 2 draws the first
				// two as earned and the third as not.
				for (int i = 0; i < 3; i++) {
					Game.drawBitmap(l.bestStar > i ? Game.getBitmap(K.GFX_STAR_OK) : Game.getBitmap(K.GFX_STAR_NOK), x - 32 + (i * 25), y + 10);
				}
				if (l.done) {
					Game.drawBitmap(Game.getBitmap(K.GFX_CHECK24), x + 30, y - 44);
				}
			}
		}

		@Override
		protected void onItemSelected(int pos) {
			InfoLevel l = App.getWorld().getLevels().get(pos);
			// A locked level opens only the dialog; nothing is stored and the stage stays.
			if (l.locked && !App.godMode) {
				dlgLocked.show();
			} else {
				GoogleAnalytics.trackAndDispatch("/world/"+l.world.name+"/level/" +l.name);
				App.setLevel(l);
				Game.setStage(6);
			}
		}

	}
}
