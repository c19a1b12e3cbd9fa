/*
 * Store screen that lists the bonuses from BonusManager, with the player's coin and star totals
 * and two modal dialogs. All state is static and shared: layout is built when the class loads,
 * while paints, counters, dialogs and the list are built in onInitialize, which must run before
 * onAction or onRender. Clicking a row either explains through dlgOk why it cannot be bought, or
 * stores it in item and opens dlgBuy. Confirming the purchase buys it and reloads the bonus list.
 * While either dialog is visible it receives all input and the list is frozen.
 */
package com.jalreto.game.speedyfish.stages;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;

import com.jalreto.game.engine.BackgroundMusic;
import com.jalreto.game.engine.BufferedInt;
import com.jalreto.game.engine.Dialog;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameStage;
import com.jalreto.game.engine.Label;
import com.jalreto.game.engine.tmp.ItemList;
import com.jalreto.game.speedyfish.App;
import com.jalreto.game.speedyfish.BonusManager;
import com.jalreto.game.speedyfish.BubbleBackground;
import com.jalreto.game.speedyfish.InfoBonus;
import com.jalreto.game.speedyfish.K;
import com.jalreto.game.speedyfish.R;
import com.jalreto.game.speedyfish.layouts.LayStore;

import java.util.ArrayList;

public final class StageStore extends GameStage {

	static private LayStore layout;
	static private MyList list;
	static private ArrayList<InfoBonus> bonus;
	static private Paint paintTitle, paintSmall;
	static private BufferedInt coins, stars;
	public static Paint paintCoins;
	static private Dialog dlgBuy;
	static private Dialog dlgOk;
	/**
	 * The bonus awaiting confirmation in dlgBuy; it is set only when the row passed every check in
	 * onItemClick.
	 */
	static private InfoBonus item;

	static {
		layout = new LayStore();
	}

	@Override
	public void onBackButton() {
		Game.setStage(1);
	}

	@Override
	public void onInitialize() {
		paintTitle = Label.createLabelPaint(16.0f, 0xFFFABA2B, true, false, true);
		paintSmall = Label.createLabelPaint(14.0f, Color.WHITE, true, false, false);
		paintCoins = Label.createLabelPaint(20.0f, Color.WHITE, true, false, true);
		coins = new BufferedInt();
		coins.setPaint(paintCoins);
		stars = new BufferedInt();
		stars.setPaint(paintSmall);
		dlgBuy = new Dialog(Game.getResString(R.string.res_purchase),
				Game.getResString(R.string.res_buy),
				Game.getResString(R.string.res_cancel), true,
				null, Game.getBitmap(K.GFX_BTN_NORMAL),
				Game.getBitmap(K.GFX_BTN_PRESSED));
		dlgOk = new Dialog(null, Game.getResString(R.string.res_ok), null,
				true, null, Game.getBitmap(K.GFX_BTN_NORMAL),
				Game.getBitmap(K.GFX_BTN_PRESSED));
		list = new MyList();
	}

	@Override
	public void onEnter() {
		super.onEnter();
		BackgroundMusic.play(K.MUSIC_SHOP);
		bonus = BonusManager.getAvailableBonus();
		layout.onEnter();
	}

	@Override
	public void onLeave() {
		super.onLeave();
		layout.onLeave();
	}

	@Override
	public void onAction() {

		// The dialogs are checked first so they act as modal; the list and background stop
		// animating while one is open.
		if (dlgBuy.visible) {
			dlgBuy.onAction();
			// On result 1 the stored item is bought and the list is fetched again, so the row's
			// new state shows on the next render.
			if (dlgBuy.getResult() == 1 && item != null) {
				item.buy();
				bonus = BonusManager.getAvailableBonus();
			}
		} else if (dlgOk.visible) {
			dlgOk.onAction();
		} else {

			BubbleBackground.onAction();
			layout.onAction();
			list.onAction();

		}
	}

	@Override
	public void onRender() {

		coins.setValue(App.curPack.coins);
		stars.setValue(App.curPack.stars);
		// Centers the coin icon and its text as one block 40 pixels wider than the text; a
		// 320-wide buffer and 60-wide text give (320 - 100) / 2 = 110, so the icon is drawn at 110
		// and the text at 150.
		int coinsO = (Game.mBufferWidth - ((int) coins.getWidth() + 40)) / 2;

		layout.onRender();
		list.onRender();
		BubbleBackground.onRender();

		// Total coin
		Game.drawBitmap(Game.getBitmap(K.GFX_COIN), coinsO, 385);
		Game.drawText(coins.toString(), coinsO + 40, 410, coins.getPaint());

		// Total stars
		if (App.curPack.stars > 0) {
			Game.drawBitmap(Game.getBitmap(K.GFX_STAR_OK), 10, 395);
			Game.drawText(stars.toString(), 30, 410, stars.getPaint());
		}

		// The dialogs and the unlock overlay are drawn last so they cover the list and background.
		dlgBuy.onRender();
		dlgOk.onRender();
		App.unlock.onRender();
	}

	private class MyList extends ItemList {

		@Override
		public int getLeft() {
			return 10;
		}

		@Override
		public int getTop() {
			return 70;
		}

		@Override
		public int getWidth() {
			return 310;
		}

		@Override
		public int getHeight() {
			return 305;
		}

		@Override
		public int getItemHeight() {
			return 90;
		}

		@Override
		public void onDrawItem(int position, int offsetX, int offsetY) {
			// No row is drawn until onEnter has loaded bonus; getItemCount returns 0 while it is
			// null.
			if (bonus != null) {
				InfoBonus item = bonus.get(position);
				Bitmap mipmap;
				Bitmap progress;
				int s;
				// Icon priority: a bought item always wins, then an affordable one (enough coins
				// and stars), otherwise it shows as locked.
				if (item.isBought()) {
					mipmap = Game.getBitmap(K.GFX_STOREBOUGTH);
				} else if (item.hasEnoughMoney() && item.hasEnoughStars()) {
					mipmap = Game.getBitmap(K.GFX_STOREUNLOCK);
				} else {
					mipmap = Game.getBitmap(K.GFX_STORELOCKED);
				}
				// Centers a 48-pixel-tall icon in the 90-pixel row: (90 - 48) / 2 = 21 pixels
				// below the row top.
				Game.drawBitmap(mipmap, offsetX, (getItemHeight() - 48)/2 + offsetY);

				progress = Game.getBitmap(K.GFX_DIVIDER);
				// Centers a divider 260 pixels wide in the 310-pixel list, (310 - 260) / 2 = 25,
				// and draws it 2 pixels above the next row.
				Game.drawBitmap(progress, (getWidth() - 260)/2 + offsetX, getItemHeight() + offsetY - 2);

				Game.drawText(item.getTitle(), offsetX + 60, offsetY + 20, paintTitle);

				if (item.isOutOfStock()) {
					Game.drawText(Game.getResString(R.string.res_outofstock).replace("\n", " "), offsetX + 60, offsetY + 40, paintSmall);
				} else {

					Game.drawBitmap(Game.getBitmap(K.GFX_COIN16), offsetX + 60, offsetY + 27);
					Game.drawText("" + item.getPrice(), offsetX + 80, offsetY + 40, paintSmall);
					if (!item.hasEnoughStars()) {
						// The star requirement follows the price: s is the price text width plus
						// 30, so a 20-pixel price puts the star at offsetX + 110.
						s = (int) paintSmall.measureText("" + item.getPrice()) + 30;
						Game.drawBitmap(Game.getBitmap(K.GFX_STAR_OK), offsetX + s + 60, offsetY + 27);
						Game.drawText("" + item.getStars(), offsetX + s + 80, offsetY + 40, paintSmall);
					}
				}

				// The width passed is the buffer width minus the text's left edge.
				Game.drawTextLine(item.getDescription(), offsetX + 60, offsetY + 60, Game.mBufferWidth - 60 - offsetX, paintSmall);

			}
		}

		@Override
		public int getItemCount() {
			return bonus != null ? bonus.size() : 0;
		}

		@Override
		protected void onItemClick(int position) {
			InfoBonus b = bonus.get(position);
			// Checks run in the order stock, then stars, then coins, so only the first failing
			// reason is shown.
			if (b.isOutOfStock()) {
				dlgOk.setText(Game.getResString(R.string.res_outofstock));
				dlgOk.show();
			} else if (!b.hasEnoughStars()) {
				dlgOk.setText(Game.getResString(R.string.res_nostars));
				dlgOk.show();
			} else if (!b.hasEnoughMoney()) {
				dlgOk.setText(Game.getResString(R.string.res_nomoney));
				dlgOk.show();
			} else {
				item = b;
				dlgBuy.show();
			}
		}

	}

}
