/*
 * Screen shown after a level pack, offering a rating link and a jump to the following level. On
 * entry it looks up the level after the current one and shows the continue button only if one
 * exists. Each tick it advances the background and layout, then, once the layout is ready, handles
 * one button click.
 */
package com.jalreto.game.speedyfish.stages;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameStage;
import com.jalreto.game.engine.Utils;
import com.jalreto.game.engine.thirdparty.GoogleAnalytics;
import com.jalreto.game.speedyfish.App;
import com.jalreto.game.speedyfish.BubbleBackground;
import com.jalreto.game.speedyfish.InfoLevel;
import com.jalreto.game.speedyfish.LevelManager;
import com.jalreto.game.speedyfish.R;
import com.jalreto.game.speedyfish.layouts.LayNextPack;

public final class StageNextPack extends GameStage {

	private LayNextPack layout;
	private InfoLevel next;

	public StageNextPack() {
		super();
		this.layout = new LayNextPack();
	}

	@Override
	public void onEnter() {
		super.onEnter();
		this.layout.onEnter();
		// The result may be null, and onAction reads this field again, so the button and its
		// handler share the same value.
		this.next = LevelManager.getNext(App.getLevel());
		this.layout.EGButton3.setVisible(this.next != null);
	}

	@Override
	public void onLeave() {
		super.onLeave();
		this.layout.onLeave();
	}

	@Override
	public void onBackButton() {
		Game.setStage(3);
	}

	@Override
	public void onAction() {
		BubbleBackground.onAction();
		this.layout.onAction();

		if (this.layout.isReady()) {
			if (layout.EGButton2.onClick) {
				GoogleAnalytics.trackAndDispatch("rate");
				Utils.showMarketUpdate(Game.getContext(), R.string.res_no_market);
			} else if (layout.EGButton3.onClick) {
				// Rechecks next, which onEnter sets to null when the current level has no
				// successor.
				if (this.next != null) {
					GoogleAnalytics.trackAndDispatch("nextpack");
					App.setLevel(this.next);
					Game.setStage(7);
				}
			}
		}
	}

	@Override
	public void onRender() {
		this.layout.onRender();
		BubbleBackground.onRender();
		App.unlock.onRender();
	}

}
