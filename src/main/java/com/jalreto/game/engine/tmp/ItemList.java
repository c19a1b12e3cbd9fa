package com.jalreto.game.engine.tmp;

import com.jalreto.game.engine.TouchScreen;

/**
 * Vertical list of rows of getItemHeight() in the rect getLeft/getTop/getWidth/getHeight: a drag
 * started inside scrolls it, a tap on a row calls onItemClick. Rows wholly inside the rect are
 * drawn.
 */
public abstract class ItemList {
	/**
	 * Pixels the finger may travel from the down point and still count as a tap.
	 */
	private static final int TAP = 8;

	private int scroll, downY, lastY;
	private boolean down, moved;

	public void onAction() {
		boolean inside = TouchScreen.isInRect(getLeft(), getTop(), getWidth(), getHeight());
		// Only a down inside the rect starts tracking; moves and the up are then followed even
		// outside it.
		if (TouchScreen.eventDown && inside) {
			down = true;
			moved = false;
			downY = lastY = TouchScreen.y;
		} else if (down && TouchScreen.eventMoving) {
			// Dragging down lowers scroll, showing earlier rows.
			scroll -= TouchScreen.y - lastY;
			lastY = TouchScreen.y;
			moved |= Math.abs(TouchScreen.y - downY) > TAP;
		} else if (down && TouchScreen.eventUp) {
			down = false;
			moved |= Math.abs(TouchScreen.y - downY) > TAP;
			// The row counts from the list's top plus scroll; a release outside the rect never
			// clicks.
			int row = (TouchScreen.y - getTop() + scroll) / getItemHeight();
			if (!moved && inside && row < getItemCount())
				onItemClick(row);
		}
		// Clamped every frame: 10 rows of 40 in a height of 300 allow 0..100; rows that fit give a
		// negative bound and scroll stays 0.
		scroll = Math.max(0, Math.min(scroll, getItemCount() * getItemHeight() - getHeight()));
	}

	public void onRender() {
		int bottom = getTop() + getHeight();
		for (int i = 0; i < getItemCount(); i++) {
			int y = getTop() + i * getItemHeight() - scroll;
			// Partly visible rows are skipped, not clipped.
			if (y >= getTop() && y + getItemHeight() <= bottom)
				onDrawItem(i, getLeft(), y);
		}
	}

	public abstract int getLeft();

	public abstract int getTop();

	public abstract int getWidth();

	public abstract int getHeight();

	public abstract int getItemCount();

	public abstract int getItemHeight();

	/** Draws row position with its top-left at x, y. */
	public abstract void onDrawItem(int position, int x, int y);

	protected abstract void onItemClick(int position);
}
