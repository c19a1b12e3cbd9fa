package com.jalreto.game.engine;
// SKELETON

import android.content.Context;
import android.view.View;

/** Draws the game buffer stretched to the view and forwards touches. */
public class GameView extends View {
	public GameView(Context context) {
		super(context);
	}
}
