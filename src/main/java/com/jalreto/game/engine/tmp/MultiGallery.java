package com.jalreto.game.engine.tmp;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.TouchScreen;

/**
 * Paged grid of getRowCount() x getColCount() items, centred on the buffer's width from top +
 * pageTopPadding, with a row of page selectors under it. A horizontal swipe of more than 40 px or a
 * tap on a selector changes the page; a tap on an item selects it.
 */
public abstract class MultiGallery {
	/**
	 * SWIPE is the horizontal travel that turns a page; TAP is the travel beyond which a press
	 * stops being a tap.
	 */
	private static final int SWIPE = 40, TAP = 10;

	/**
	 * pressed is the item highlighted while the finger is down, or -1.
	 */
	private int top, pageTopPadding, page, downX, downY, pressed = -1;
	private boolean down;

	public void onAction() {
		int x = TouchScreen.x, y = TouchScreen.y;
		// Any down starts tracking, wherever it lands.
		if (TouchScreen.eventDown) {
			down = true;
			downX = x;
			downY = y;
			pressed = itemAt(x, y);
		} else if (down && TouchScreen.eventMoving && Math.abs(x - downX) > TAP) {
			pressed = -1;
		} else if (down && TouchScreen.eventUp) {
			down = false;
			pressed = -1;
			int dx = x - downX;
			// Moving left shows the next page; at either end the swipe is ignored, and travel
			// between 10 and 40 px does nothing.
			if (dx < -SWIPE && page < getPageCount() - 1) {
				page++;
			} else if (dx > SWIPE && page > 0) {
				page--;
			} else if (Math.abs(dx) <= TAP && Math.abs(y - downY) <= TAP) {
				int item = itemAt(x, y);
				// floorDiv keeps points left of the first selector negative instead of rounding
				// them to 0.
				int dot = Math.floorDiv(x - getSelectorX(0), getSelectorStep());
				// An item wins over a selector at the same point.
				if (item >= 0)
					onItemSelected(item);
				else if (y >= getSelectorY() && y < getSelectorY() + getSelectorStep() && dot >= 0 && dot < getPageCount())
					page = dot;
			}
		}
	}

	public void onRender() {
		int first = page * getPerPage();
		// The last page may be short: 7 items at 3 a page leave 1 on the third page.
		int n = Math.min(getPerPage(), getItemCount() - first);
		for (int i = 0; i < n; i++)
			drawItem(first + i, getLeft() + (i % getColCount()) * getItemWidth() + getItemWidth() / 2,
					getGridTop() + (i / getColCount()) * getItemHeight() + getItemHeight() / 2, first + i == pressed);
		for (int p = 0; p < getPageCount(); p++)
			onDrawSelector(p, getSelectorX(p), getSelectorY(), p == page);
	}

	public void reset() {
		page = 0;
	}

	/**
	 * Not clamped to the page count.
	 */
	public void setPage(int page) {
		this.page = page;
	}

	public void setPageTopPadding(int padding) {
		pageTopPadding = padding;
	}

	public void setTop(int top) {
		this.top = top;
	}

	/** Draws an item from its centre; MiniGallery hands its top-left corner instead. */
	void drawItem(int position, int centreX, int centreY, boolean selected) {
		onDrawItem(position, centreX, centreY, selected);
	}

	private int getPerPage() {
		return getRowCount() * getColCount();
	}

	private int getPageCount() {
		// Rounds up and never gives fewer than one page: 7 items at 3 a page give 3 pages, 0 items
		// give 1.
		return Math.max(1, (getItemCount() + getPerPage() - 1) / getPerPage());
	}

	private int getLeft() {
		return (Game.mBufferWidth - getColCount() * getItemWidth()) / 2;
	}

	private int getGridTop() {
		return top + pageTopPadding;
	}

	/** Selector spacing: getSelectorWidth(), narrower when the selectors would not fit the buffer's width. */
	private int getSelectorStep() {
		// 10 pages on a width of 320 with selectors 40 wide give a step of 32.
		return Math.min(getSelectorWidth(), Game.mBufferWidth / getPageCount());
	}

	private int getSelectorX(int p) {
		// Centres the row: 3 pages at step 40 on 320 start at 100.
		return (Game.mBufferWidth - getPageCount() * getSelectorStep()) / 2 + p * getSelectorStep();
	}

	private int getSelectorY() {
		// The selectors sit 4 px under the grid.
		return getGridTop() + getRowCount() * getItemHeight() + 4;
	}

	/** The item of the current page under x, y, or -1. */
	private int itemAt(int x, int y) {
		// floorDiv makes points left of or above the grid negative, so they give -1.
		int c = Math.floorDiv(x - getLeft(), getItemWidth()), r = Math.floorDiv(y - getGridTop(), getItemHeight());
		int position = page * getPerPage() + r * getColCount() + c;
		return c >= 0 && c < getColCount() && r >= 0 && r < getRowCount() && position < getItemCount() ? position : -1;
	}

	protected abstract int getColCount();

	protected abstract int getRowCount();

	protected abstract int getItemCount();

	protected abstract int getItemWidth();

	protected abstract int getItemHeight();

	protected abstract int getSelectorWidth();

	/** Draws item position centred at x, y; selected while it is pressed. */
	protected abstract void onDrawItem(int position, int x, int y, boolean selected);

	/** Draws the selector of page position with its top-left at x, y; selected for the current page. */
	protected abstract void onDrawSelector(int position, int x, int y, boolean selected);

	protected abstract void onItemSelected(int position);
}
