package com.jalreto.game.engine;
// SKELETON

/** Growable list of game objects. */
public class GameList<T extends GameObject> {
	public GameList() {
	}

	public void clean() {
	}

	public void clear() {
	}

	public void onAction() {
	}

	public void onRender() {
	}

	public T get(int i) {
		return null;
	}

	public int size() {
		return 0;
	}

	public void add(T o) {
	}
}
