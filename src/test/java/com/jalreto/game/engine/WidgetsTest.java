/*
 * Tests widgets by queuing touches with TouchScreen.push, then calling TouchScreen.update and the
 * widget's onAction once per loop, as a frame would. Because update applies queued events one at a
 * time, a tap needs two loops and the four-event drag needs four, so each test runs enough loops
 * to consume everything it queued. picked and drawn record the callbacks of the anonymous gallery
 * and list.
 */
package com.jalreto.game.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.MotionEvent;

import com.jalreto.game.engine.tmp.ItemList;
import com.jalreto.game.engine.tmp.MultiGallery;
import com.jalreto.game.speedyfish.K;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Widgets driven by touches, one TouchScreen event a frame. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
	private final ArrayList<Integer> picked = new ArrayList<Integer>();
	private final ArrayList<Integer> drawn = new ArrayList<Integer>();

	/**
	 * Each test starts from a freshly initialized Game on a new bare Activity.
	 */
	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Game.initialize(activity, new GameParameters("speedyfish.pak", K.OFFSETS, K.SIZES, K.SFX_SNDSELECT));
	}

	private static void tap(int x, int y) {
		TouchScreen.push(MotionEvent.ACTION_DOWN, x, y);
		TouchScreen.push(MotionEvent.ACTION_UP, x, y);
	}

	private static void drag(int x1, int y1, int x2, int y2) {
		TouchScreen.push(MotionEvent.ACTION_DOWN, x1, y1);
		TouchScreen.push(MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2);
		TouchScreen.push(MotionEvent.ACTION_MOVE, x2, y2);
		TouchScreen.push(MotionEvent.ACTION_UP, x2, y2);
	}

	/** Frames in which the button reports a click, over the next five frames. */
	private static int clickFrames(Button b) {
		int clicks = 0;
		for (int i = 0; i < 5; i++) {
			TouchScreen.update();
			b.onAction();
			// onClick is read after every loop, so a click lasting two frames would count 2.
			if (b.onClick)
				clicks++;
		}
		return clicks;
	}

	@Test
	public void clickHoldsForOneFrameAndNeedsTheUpInside() {
		// (50, 230) lands on the button and (250, 400) off it.
		Button b = new Button(30, 210, 125, 50, false, "Yes", null, null, null, null);
		tap(50, 230);
		assertEquals(1, clickFrames(b));
		TouchScreen.push(MotionEvent.ACTION_DOWN, 50, 230);
		TouchScreen.push(MotionEvent.ACTION_UP, 250, 400);
		// A down inside with an up outside gives no click, and so does a down outside with an up
		// inside.
		assertEquals(0, clickFrames(b));
		TouchScreen.push(MotionEvent.ACTION_DOWN, 250, 400);
		TouchScreen.push(MotionEvent.ACTION_UP, 50, 230);
		assertEquals(0, clickFrames(b));
		b.setVisible(false);
		tap(50, 230);
		// A hidden button ignores a tap.
		assertEquals(0, clickFrames(b));
	}

	@Test
	public void dialogClosesWithTheButtonClicked() {
		Dialog d = new Dialog("Buy this?", "Buy", "Cancel", true, null, null, null);
		d.show();
		// This tap hits the button that reports result 2; once it is handled the dialog is both
		// hidden and disabled.
		tap(225, 295);
		for (int i = 0; i < 3; i++) {
			TouchScreen.update();
			d.onAction();
		}
		assertEquals(2, d.getResult());
		assertFalse(d.visible || d.enabled);
		d.show();
		// Dismissing without any click leaves result 0 and also hides and disables it.
		d.dissmiss();
		assertEquals(0, d.getResult());
		assertFalse(d.visible || d.enabled);
	}

	@Test
	public void gallerySwipesToTheNextPageAndPicksTheTappedItem() {
		MultiGallery g = new MultiGallery() {
			protected int getColCount() {
				return 2;
			}

			protected int getRowCount() {
				return 2;
			}

			protected int getItemCount() {
				return 6;
			}

			protected int getItemWidth() {
				return 100;
			}

			protected int getItemHeight() {
				return 80;
			}

			protected int getSelectorWidth() {
				return 24;
			}

			protected void onDrawItem(int position, int x, int y, boolean selected) {
			}

			protected void onDrawSelector(int position, int x, int y, boolean selected) {
			}

			protected void onItemSelected(int position) {
				picked.add(position);
			}
		};
		g.setTop(70);
		g.setPageTopPadding(10);
		// Grid from x 60, y 80: item 0 centred at 110, 120; item 1 at 210, 120.
		tap(110, 120);
		// The 150 px leftward drag turns to the second page, which holds items 4 and 5. The tap at
		// item 1's place then picks 5. The tap at (110, 200), row 1 column 0 with rows 80 high
		// from y 80, would be item 6, which does not exist, so nothing is picked.
		drag(250, 200, 100, 205);
		tap(210, 120);
		tap(110, 200);
		// 12 loops cover the 10 queued events: 2 + 4 + 2 + 2.
		for (int i = 0; i < 12; i++) {
			TouchScreen.update();
			g.onAction();
		}
		assertEquals(Arrays.asList(0, 5), picked);
	}

	@Test
	public void listRowTapClicksItAndDragScrolls() {
		ItemList list = new ItemList() {
			public int getLeft() {
				return 10;
			}

			public int getTop() {
				return 70;
			}

			public int getWidth() {
				return 310;
			}

			public int getHeight() {
				return 305;
			}

			public int getItemCount() {
				return 10;
			}

			public int getItemHeight() {
				return 90;
			}

			public void onDrawItem(int position, int x, int y) {
				drawn.add(position);
			}

			protected void onItemClick(int position) {
				picked.add(position);
			}
		};
		// Rows 70 px from the top, 90 high, in a 305 px rect: the fourth would run past its bottom.
		list.onRender();
		assertEquals(Arrays.asList(0, 1, 2), drawn);
		// At scroll 0 row 1 spans y 160 to 250, so this first tap clicks 1. After the 100 px
		// upward drag, the same y maps to content y 305, in row 2 (250 to 340).
		tap(100, 205);
		drag(100, 300, 100, 200);
		tap(100, 205);
		// 10 loops cover 2 + 4 + 2 events.
		for (int i = 0; i < 10; i++) {
			TouchScreen.update();
			list.onAction();
		}
		assertEquals(Arrays.asList(1, 2), picked);
		drawn.clear();
		list.onRender();
		assertEquals("scrolled by 100", Arrays.asList(2, 3), drawn);
	}
}
