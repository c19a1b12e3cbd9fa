package com.jalreto.game.engine;

import java.util.ArrayList;

/** Growable list of game objects. */
public class GameList<T extends GameObject> extends ArrayList<T> {
	/** Drops the objects that are hidden or disabled. */
	public void clean() {
		// Goes backwards, so a removal at i leaves the indices still to visit unchanged.
		for (int i = size() - 1; i >= 0; i--) {
			T o = get(i);
			if (!o.visible || !o.enabled) {
				remove(i);
			}
		}
	}

	public void onAction() {
		// size() is read each pass, so objects added during onAction run in the same pass.
		for (int i = 0; i < size(); i++) {
			get(i).onAction();
		}
	}

	public void onRender() {
		for (int i = 0; i < size(); i++) {
			get(i).onRender();
		}
	}
}
