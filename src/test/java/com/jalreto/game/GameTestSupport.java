package com.jalreto.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jalreto.game.engine.Game;
import com.jalreto.game.speedyfish.App;
import com.jalreto.game.speedyfish.BonusManager;
import com.jalreto.game.speedyfish.GameActivity;
import com.jalreto.game.speedyfish.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;

/** The host's part for tests and the start command: launches the game, steps frames, touches the view. */
public final class GameTestSupport {
	public static GameActivity activity;

	/** Launches MainActivity, lets the splash run and starts the GameActivity it asks for. */
	public static GameActivity startGame() {
		// The program starts in a new process; here the statics of the last test are cleared instead.
		try {
			// BonusManager.bonus is static and would keep the last test's bonuses; it is cleared
			// by reflection.
			Field bonus = BonusManager.class.getDeclaredField("bonus");
			bonus.setAccessible(true);
			bonus.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		App.godMode = false;
		MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Five seconds of main looper time let the splash's delayed start go off.
		ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		// Built from the splash's own intent, so its extras reach the game.
		activity = Robolectric.buildActivity(GameActivity.class, next).setup().get();
		frames(1);
		return activity;
	}

	/** Runs n game frames on the main looper. */
	public static void frames(int n) {
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		for (int i = 0; i < n; i++) {
			int t = Game.tick;
			// Advances 5 ms at a time until Game.tick changes, giving up after 100 steps (500 ms)
			// so a stalled game cannot hang the run.
			for (int k = 0; k < 100 && Game.tick == t; k++) {
				looper.idleFor(Duration.ofMillis(5));
			}
		}
	}

	/** Sends a touch at buffer coordinates through the game's view. */
	public static void touch(int action, int x, int y) {
		View v = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		// Buffer coordinates are scaled to view pixels: buffer x 100 on a view twice as wide is
		// sent as 200.
		MotionEvent e = MotionEvent.obtain(now, now, action, x * v.getWidth() / (float) Game.mBufferWidth,
				y * v.getHeight() / (float) Game.mBufferHeight, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	public static void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		// Down and up are queued together and the game takes one event a frame, so it needs frames
		// to see both.
		frames(3);
	}

	public static void drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		frames(1);
		for (int i = 1; i <= 5; i++) {
			// Five moves, one a frame, so the game sees a path rather than a jump.
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5);
			frames(1);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		frames(2);
	}
}
