package com.jalreto.game.engine;

import android.view.MotionEvent;

import java.util.LinkedList;

/** Touch state in buffer coordinates; each queued event holds for one frame. */
public final class TouchScreen {
	public static int x;
	public static int y;
	public static boolean eventDown;
	public static boolean eventMoving;
	public static boolean eventUp;
	private static final LinkedList<int[]> events = new LinkedList<int[]>();

	/** Queues a MotionEvent ACTION_DOWN, ACTION_MOVE or ACTION_UP. */
	public static void push(int action, int x, int y) {
		events.add(new int[] { action, x, y });
	}

	/** Once per frame: clears the flags, then takes at most one queued event. */
	public static void update() {
		eventDown = false;
		eventMoving = false;
		eventUp = false;
		// Runs of moves collapse to the last one so downs and ups never wait behind stale moves;
		// downs and ups are never dropped.
		while (events.size() > 1 && events.get(0)[0] == MotionEvent.ACTION_MOVE
				&& events.get(1)[0] == MotionEvent.ACTION_MOVE) {
			events.removeFirst();
		}
		// One event a frame, so a down and its up set their flags on separate frames.
		int[] e = events.poll();
		if (e != null) {
			x = e[1];
			y = e[2];
			eventDown = e[0] == MotionEvent.ACTION_DOWN;
			eventMoving = e[0] == MotionEvent.ACTION_MOVE;
			eventUp = e[0] == MotionEvent.ACTION_UP;
		}
	}

	public static boolean isIn(int cx, int cy, int r) {
		int dx = x - cx;
		int dy = y - cy;
		// The rim counts: r 10 accepts dx 6, dy 8.
		return dx * dx + dy * dy <= r * r;
	}

	public static boolean isInRect(int rx, int ry, int w, int h) {
		// Left and top edges are inside, right and bottom outside.
		return x >= rx && x < rx + w && y >= ry && y < ry + h;
	}
}
