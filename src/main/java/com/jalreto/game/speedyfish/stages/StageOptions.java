/*
 * Options screen that toggles sound, music, vibration, anti-aliasing and wake-up settings held by
 * Game, and redraws each checkbox icon with dataBind after every toggle. It also opens the change
 * log, and watches for a hidden tap sequence on the top edge that switches on App.godMode. Input
 * is handled only once the layout reports ready. At most one control is handled per tick, because
 * the checks form a single else-if chain.
 */
package com.jalreto.game.speedyfish.stages;

import com.jalreto.game.engine.BackgroundMusic;
import com.jalreto.game.engine.ChangeLog;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameStage;
import com.jalreto.game.engine.TouchScreen;
import com.jalreto.game.speedyfish.App;
import com.jalreto.game.speedyfish.BubbleBackground;
import com.jalreto.game.speedyfish.K;
import com.jalreto.game.speedyfish.R;
import com.jalreto.game.speedyfish.layouts.LayOptions;

public final class StageOptions extends GameStage {

	private LayOptions layout;
	/**
	 * Counts taps in the top-right area for the god-mode sequence; any tap outside both areas
	 * resets it to zero.
	 */
	private int counter;

	public StageOptions() {
		super();
		this.layout = new LayOptions();
	}

	@Override
	public void onBackButton() {
		Game.setStage(1);
	}

	@Override
	public void onEnter() {
		super.onEnter();
		Game.showAds();
		this.layout.onEnter();
		dataBind();
		BackgroundMusic.play(K.MUSIC_MENU);
	}

	@Override
	public void onLeave() {
		super.onLeave();
		this.layout.onLeave();
	}

	/**
	 * A checked box marks an enabled option and an unchecked one a disabled one; must be called
	 * after any setting change.
	 */
	private void dataBind() {
		// The version label is rebuilt on each bind, not only when the screen is entered.
		this.layout.lblVersion.setText(Game.getResString(R.string.res_version) + " " + Game.getAppVersionName());
		this.layout.btSound.setIcon(Game.getSoundEnable() ? Game.getBitmap(K.GFX_CHK_CHECKED) : Game.getBitmap(K.GFX_CHK_NORMAL));
		this.layout.btMusic.setIcon(Game.getMusicEnable() ? Game.getBitmap(K.GFX_CHK_CHECKED) : Game.getBitmap(K.GFX_CHK_NORMAL));
		this.layout.btVibration.setIcon(Game.getVibrateEnable() ? Game.getBitmap(K.GFX_CHK_CHECKED) : Game.getBitmap(K.GFX_CHK_NORMAL));
		this.layout.btAliasing.setIcon(Game.getAliasing() ? Game.getBitmap(K.GFX_CHK_CHECKED) : Game.getBitmap(K.GFX_CHK_NORMAL));
		this.layout.btWakeup.setIcon(Game.getWakeupEnable() ? Game.getBitmap(K.GFX_CHK_CHECKED) : Game.getBitmap(K.GFX_CHK_NORMAL));
	}

	@Override
	public void onRender() {
		this.layout.onRender();
		BubbleBackground.onRender();
	}

	@Override
	public void onCall(int actionId) {
		ChangeLog chl = new ChangeLog(Game.getContext(), K.LOG_CHANGELOG);
		chl.show(true);
	}

	@Override
	public void onAction() {

		BubbleBackground.onAction();
		this.layout.onAction();

		if (this.layout.isReady()) {

			// on-off sound
			if (this.layout.btSound.isClicked()) {
				Game.setSoundEnable(!Game.getSoundEnable());
				dataBind();

			// on-off music
			} else if (this.layout.btMusic.isClicked()) {
				Game.setMusicEnable(!Game.getMusicEnable());
				// Music is also started or stopped right away, so the change is heard without
				// leaving the screen.
				if (Game.getMusicEnable()) {
					BackgroundMusic.play();
				} else {
					BackgroundMusic.stop();
				}
				dataBind();

			// on-off vibration
			} else if (this.layout.btVibration.isClicked()) {
				Game.setVibrateEnable(!Game.getVibrateEnable());
				dataBind();

			// on-off aliasing
			} else if (this.layout.btAliasing.isClicked()) {
				Game.setAliasing(!Game.getAliasing());
				dataBind();

			// on-off wakeup
			} else if (this.layout.btWakeup.isClicked()) {
				Game.setWakeupEnable(!Game.getWakeupEnable());
				dataBind();

			// Change log
			} else if (this.layout.btChangeLog.onClick) {
				this.call(0);

			} else if (App.godMode == false && TouchScreen.eventDown) {

				// Example: twelve taps in the area passed as 220, 0, 100, 40 bring counter to 12,
				// and a following tap in the area at 0, 0 enables god mode; a thirteenth tap makes
				// it 13, and the left tap then does nothing.
				if (TouchScreen.isInRect(220, 0, 100, 40)) {
					counter++;

				} else if (TouchScreen.isInRect(0, 0, 100, 40)) {
					// A tap here neither resets nor raises counter, so a wrong count stays until a
					// tap elsewhere clears it.
					if (counter == 12) {
						App.godMode = true;
						App.sndBuy.play();
					}

				} else {
					counter = 0;
				}
			}
		}
	}

}
