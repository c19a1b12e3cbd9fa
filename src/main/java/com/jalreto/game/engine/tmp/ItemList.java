package com.jalreto.game.engine.tmp;
// SKELETON

/** Vertical scrolling list of items. */
public abstract class ItemList {
	public ItemList() {
	}

	public void onAction() {
	}

	public void onRender() {
	}

	public abstract int getLeft();

	public abstract int getTop();

	public abstract int getWidth();

	public abstract int getHeight();

	public abstract int getItemCount();

	public abstract int getItemHeight();

	public abstract void onDrawItem(int position, int x, int y);

	protected abstract void onItemClick(int position);
}
