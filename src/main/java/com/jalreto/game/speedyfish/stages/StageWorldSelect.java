/*
 * World selection screen that shows the worlds of App.curPack as swipeable cards in a MiniGallery,
 * with star markers for the pages. onInitialize builds the locked-world dialog, paints and bitmaps
 * once; onEnter makes the last played world current and opens the gallery on its page. Selecting
 * an unlocked world, or any world while App.godMode is on, makes that world current and changes
 * stage. Otherwise the locked dialog opens and takes all input while it is visible.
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
import com.jalreto.game.engine.tmp.MiniGallery;
import com.jalreto.game.speedyfish.App;
import com.jalreto.game.speedyfish.BubbleBackground;
import com.jalreto.game.speedyfish.InfoWorld;
import com.jalreto.game.speedyfish.K;
import com.jalreto.game.speedyfish.R;
import com.jalreto.game.speedyfish.layouts.LayWorldSelect;

public final class StageWorldSelect extends GameStage {

	private LayWorldSelect layout;
	private MyGallery gallery;
	private Bitmap etoile1, etoile2, lock, rect;
	private Paint paint, paint1, paint3;
	private String resLocked;
	private Dialog dlgLocked;

	public StageWorldSelect() {
		super();
		this.layout = new LayWorldSelect();
	}

	@Override
	public void onBackButton() {
		Game.setStage(1);
	}

	@Override
	public void onInitialize() {
		dlgLocked = new Dialog(Game.getResString(R.string.res_worldlocked),
				Game.getResString(R.string.res_ok), null, true, null,
				Game.getBitmap(K.GFX_BTN_NORMAL), Game.getBitmap(K.GFX_BTN_PRESSED));
		this.resLocked = Game.getResString(R.string.res_locked);
		this.paint = Label.createLabelPaint(24.0f, 0xFF000000, true, true, true);
		this.paint1 = Label.createLabelPaint(15.0f, 0xFF8E1100, false, false, false);
		this.paint3 = Label.createLabelPaint(15.0f, 0xFF000000, false, false, false);
		// Right alignment makes the x given for the percentage its right edge, so 9% and 100% end
		// at the same spot.
		this.paint3.setTextAlign(Paint.Align.RIGHT);
		this.rect = Game.getBitmap(K.GFX_RECT);
		this.etoile1 = Game.getBitmap(K.GFX_ETOILE1);
		this.etoile2 = Game.getBitmap(K.GFX_ETOILE2);
		this.lock = Game.getBitmap(K.GFX_BIGLOCK);
		this.gallery = new MyGallery();
		this.gallery.setPageTopPadding(30);
		this.gallery.setTop(90);
	}

	@Override
	public void onEnter() {
		super.onEnter();
		Game.showAds();
		BackgroundMusic.play(K.MUSIC_MENU);
		// The current world is set on entry so it matches the page shown before the player selects
		// anything.
		App.setWorld(App.curPack.getWorld(InfoWorld.getLastWorldIndex()));
		// reset runs before setPage, so the gallery then starts on the saved world's page.
		this.gallery.reset();
		this.gallery.setPage(InfoWorld.getLastWorldIndex());
		this.layout.onEnter();
	}

	@Override
	public void onLeave() {
		super.onLeave();
		this.layout.onLeave();
	}

	@Override
	public void onAction() {
		if (dlgLocked.visible) {
			dlgLocked.onAction();
		} else {
			BubbleBackground.onAction();
			this.layout.onAction();
			gallery.onAction();
		}
	}

	@Override
	public void onRender() {
		this.layout.onRender();
		gallery.onRender();
		BubbleBackground.onRender();
		dlgLocked.onRender();
	}

	private class MyGallery extends MiniGallery {

		private MyGallery() {
			super();
		}

		@Override
		protected int getItemWidth() {
			return 250;
		}

		@Override
		protected int getItemHeight() {
			return 206;
		}

		@Override
		protected int getSelectorWidth() {
			return 24;
		}

		@Override
		protected int getItemCount() {
			return App.curPack.getWorlds().size();
		}

		@Override
		protected void onDrawSelector(int position, int offsetX, int offsetY, boolean selected) {
			// etoile1 marks the selected page and etoile2 the others.
			Game.drawBitmap(selected ? etoile1 : etoile2, offsetX, offsetY);
		}

		@Override
		protected void onDrawItem(int position, int offsetX, int offsetY,
				boolean selected) {

			InfoWorld w = App.curPack.getWorld(position);
			Game.drawBitmap(rect, offsetX + 22, offsetY);
			Game.drawText(w.subTitle, offsetX + 100 + 25, offsetY + 45, paint);

			// Unlocked cards show score, total stars and the completion percentage; locked ones
			// show only the locked text and the padlock.
			if (!w.locked) {

				Game.drawBitmap(Game.getBitmap(K.GFX_PLANCTON1), offsetX + 50, offsetY + 140);
				Game.drawText("" + w.score, offsetX + 75, offsetY + 155, paint1);

				Game.drawBitmap(Game.getBitmap(K.GFX_STAR_OK), offsetX + 50, offsetY + 162);
				Game.drawText(w.totalStars + "", offsetX + 75, offsetY + 177, paint1);

				Game.drawText(w.getAccomplishment() + "%", offsetX + 195, offsetY + 177, paint3);

			} else {
				Game.drawText(resLocked, offsetX + 100 + 25, offsetY + 165,	paint);
				Game.drawBitmap(lock, offsetX + 80, offsetY + 60);
			}

			// This is checked outside the lock test, so a world at 100 percent gets the check mark
			// even if it is marked locked.
			if (w.getAccomplishment() == 100) {
				Game.drawBitmap(Game.getBitmap(K.GFX_CHECK), offsetX + 190, offsetY + 130);
			}
		}

		@Override
		protected void onItemSelected(int position) {
			InfoWorld w = App.curPack.getWorld(position);
			// godMode, which the options screen can switch on, bypasses the lock.
			if (!w.locked || App.godMode) {
				GoogleAnalytics.trackAndDispatch("/world/" + w.name);
				App.setWorld(w);
				Game.setStage(4);
			} else {
				dlgLocked.show();
			}
		}

	}

}
