package com.jalreto.game.engine;
// SKELETON

/** Fixed pool of objects. */
public abstract class GameArray<T> {
	public T[] array;
	public int total;

	public GameArray(int size) {
	}

	public void onAction() {
	}

	public void onRender() {
	}

	public T allocate() {
		return null;
	}

	public int getSize() {
		return 0;
	}

	public void clear() {
	}

	public abstract T createObject();

	public abstract T[] createArray(int size);
}
