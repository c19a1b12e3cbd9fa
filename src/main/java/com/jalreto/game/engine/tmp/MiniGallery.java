package com.jalreto.game.engine.tmp;

/**
 * Gallery of one item a page: a MultiGallery of one row and one column whose onDrawItem gets the
 * item's top-left corner.
 */
public abstract class MiniGallery extends MultiGallery {
	@Override
	protected final int getColCount() {
		return 1;
	}

	@Override
	protected final int getRowCount() {
		return 1;
	}

	@Override
	void drawItem(int position, int centreX, int centreY, boolean selected) {
		// An item 100 wide centred at x 160 is handed x 110.
		onDrawItem(position, centreX - getItemWidth() / 2, centreY - getItemHeight() / 2, selected);
	}
}
