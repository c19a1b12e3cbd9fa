package com.jalreto.game.engine;

/** Fixed pool of objects; the live ones are array[0..total). */
public abstract class GameArray<T extends GameObject> {
	public T[] array;
	public int total;

	public GameArray(int size) {
		array = createArray(size);
		for (int i = 0; i < size; i++) {
			array[i] = createObject();
		}
	}

	/** Runs the live objects and frees those no longer enabled. */
	public void onAction() {
		// No i++ when an object is freed: the last live object is swapped into slot i and runs in
		// this same pass.
		for (int i = 0; i < total;) {
			T o = array[i];
			o.onAction();
			if (o.enabled) {
				i++;
			} else {
				total--;
				array[i] = array[total];
				// The freed object sits just past the live ones for allocate() to reuse; the order
				// of live objects changes.
				array[total] = o;
			}
		}
	}

	public void onRender() {
		for (int i = 0; i < total; i++) {
			array[i].onRender();
		}
	}

	/** The next free object, reset; null when the pool is full. */
	public T allocate() {
		if (total == array.length) {
			return null;
		}
		// Objects are reused, not created, so onReset must clear every state left from the last
		// use.
		T o = array[total++];
		o.enabled = true;
		o.visible = true;
		o.onReset();
		return o;
	}

	public int getSize() {
		return array.length;
	}

	public void clear() {
		// Objects keep their state; allocate() resets each one on reuse.
		total = 0;
	}

	public abstract T createObject();

	public abstract T[] createArray(int size);
}
