package com.jalreto.game.engine.tmp;
// SKELETON

/** Paged grid of items. */
public abstract class MultiGallery {
	public MultiGallery() {
	}

	public void onAction() {
	}

	public void onRender() {
	}

	public void reset() {
	}

	public void setPageTopPadding(int padding) {
	}

	public void setTop(int top) {
	}

	protected abstract int getColCount();

	protected abstract int getRowCount();

	protected abstract int getItemCount();

	protected abstract int getItemWidth();

	protected abstract int getItemHeight();

	protected abstract int getSelectorWidth();

	protected abstract void onDrawItem(int position, int x, int y, boolean selected);

	protected abstract void onDrawSelector(int position, int x, int y, boolean selected);

	protected abstract void onItemSelected(int position);
}
