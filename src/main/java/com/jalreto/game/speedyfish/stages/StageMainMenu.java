/*
 * Drives the main menu: a click on a navigation button sends an analytics path and starts the
 * layout's roll-out with a tag, and once the roll-out finishes the tag picks the next stage. Other
 * buttons act at once, opening the more-games or Facebook page or sharing text. A locked-feature
 * dialog, when visible, takes input in place of the layout.
 */
package com.jalreto.game.speedyfish.stages;

import com.jalreto.game.engine.BackgroundMusic;
import com.jalreto.game.engine.Dialog;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameStage;
import com.jalreto.game.engine.Utils;
import com.jalreto.game.engine.thirdparty.GoogleAnalytics;
import com.jalreto.game.speedyfish.BonusManager;
import com.jalreto.game.speedyfish.BubbleBackground;
import com.jalreto.game.speedyfish.K;
import com.jalreto.game.speedyfish.R;
import com.jalreto.game.speedyfish.ScrollingText;
import com.jalreto.game.speedyfish.Util;
import com.jalreto.game.speedyfish.layouts.LayMainMenu;

public final class StageMainMenu extends GameStage {
	private LayMainMenu layout = new LayMainMenu();
	private static ScrollingText maf;
	private static Dialog dlgLocked;

	@Override
	public void onBackButton() {
		// Back quits the game from this menu.
		Game.Quit();
	}

	@Override
	public void onInitialize() {
		BubbleBackground.initialize();
		maf = new ScrollingText(Game.getResString(R.string.res_maf),Game.mBufferCW,135);
		dlgLocked = new Dialog(Game.getResString(R.string.res_lockedfeature), Game.getResString(R.string.res_ok), null, true, null,Game.getBitmap(K.GFX_BTN_NORMAL),Game.getBitmap(K.GFX_BTN_PRESSED));
	}

	@Override
	public void onEnter() {
		super.onEnter();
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
		// Bubbles keep moving even while the dialog is open.
		BubbleBackground.onAction();
		if(dlgLocked.visible) {
			dlgLocked.onAction();
		} else {
			layout.onAction();
			maf.onAction();
			if (layout.hasDone()) {
				// Tag 0 goes to stage 3, tag 1 to stage 5 and tag 5 to stage 2; any other tag
				// changes no stage.
				switch (layout.getActionTag()) {
				case 0:
					Game.setStage(3);
					break;
				case 1:
					Game.setStage(5);
					break;
				case 5:
					Game.setStage(2);
					break;
				}
				
			} else if (layout.isReady()) {
				if (layout.EGButton1.onClick) {
					GoogleAnalytics.trackAndDispatch("/worldselect");
					layout.rollOut(0);
				}
				else if (layout.EGButton2.onClick) {
					GoogleAnalytics.trackAndDispatch("/store");
					layout.rollOut(1);
				}
				else if (layout.EGButton3.onClick) {
					GoogleAnalytics.trackAndDispatch("/moregame");
					Utils.showMoreGames(Game.getContext());
				}
				else if (layout.EGButton4.onClick) {
					GoogleAnalytics.trackAndDispatch("/aquarium");
					// Opens stage 8 only when the aquarium bonus is unlocked; otherwise the locked
					// dialog shows.
					if(BonusManager.bnAquarium())
						Game.setStage(8);
					else
						dlgLocked.show();
				} else if (layout.EGImageButton5.onClick()) {
					GoogleAnalytics.trackAndDispatch("/facebook");
					Utils.showFacebookPage(Game.getContext());
				} else if (layout.EGImageButton7.onClick()) {
					GoogleAnalytics.trackAndDispatch("/settings");
					layout.rollOut(5);
				} else if (layout.EGImageButton6.onClick()) {
					GoogleAnalytics.trackAndDispatch("/share");
					Util.shareText(Game.getContext(), Game.getResString(R.string.res_recommend), null, Game.getResString(R.string.res_share_app));
				}  
			}
		}
	}

	@Override
	public void onRender() {
		layout.onRender();
		maf.onRender();
		BubbleBackground.onRender();
		dlgLocked.onRender();
	}
}
