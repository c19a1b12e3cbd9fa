package com.jalreto.game.engine.tmp;
// SKELETON

/** Horizontal paged row of items. */
public abstract class MiniGallery {
	public MiniGallery() {
	}

	public void onAction() {
	}

	public void onRender() {
	}

	public void reset() {
	}

	public void setPage(int page) {
	}

	public void setPageTopPadding(int padding) {
	}

	public void setTop(int top) {
	}

	protected abstract int getItemCount();

	protected abstract int getItemWidth();

	protected abstract int getItemHeight();

	protected abstract int getSelectorWidth();

	protected abstract void onDrawItem(int position, int x, int y, boolean selected);

	protected abstract void onDrawSelector(int position, int x, int y, boolean selected);

	protected abstract void onItemSelected(int position);
}
