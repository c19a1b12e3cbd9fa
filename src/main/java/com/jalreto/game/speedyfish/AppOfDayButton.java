package com.jalreto.game.speedyfish;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.ImageButton;
import com.jalreto.game.engine.Utils;

/**
 * The main menu's cross-promotion button: a click opens the market page of the maker's games.
 */
public class AppOfDayButton extends ImageButton {

	public AppOfDayButton(int x, int y, int w, int h) {
		setX(x);
		setY(y);
		setW(w);
		setH(h);
		setIcon(Game.getBitmap(K.GFX_QUESTION));
	}

	@Override
	public void onAction() {
		super.onAction();
		// onClick is read after super.onAction has handled this frame's touch.
		if (onClick()) {
			Utils.showMoreGames(Game.getContext());
		}
	}
}
