/*
 * Unit tests of engine rules, run under Robolectric. Tests that need assets or settings call
 * start, which builds a bare Activity and initializes Game with the game's pak. The pool, list,
 * record and touch tests work without it. TouchScreen is static, so the touch test depends on
 * queued events being applied by update in the order they were pushed.
 */
package com.jalreto.game.engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.jalreto.game.speedyfish.K;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** The engine rules the game rests on: pools, lists, pak entries, records, touches, settings. */
@RunWith(RobolectricTestRunner.class)
public class EngineTest {
	/**
	 * Can run twice in one test: the settings test relies on the second call reading back what the
	 * first one stored.
	 */
	private static Activity start() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		Game.initialize(a, new GameParameters("speedyfish.pak", K.OFFSETS, K.SIZES, K.SFX_SNDSELECT));
		return a;
	}

	@Test
	public void poolFullGivesNullAndFreedObjectIsReused() {
		GameArray<GameObject> pool = new GameArray<GameObject>(2) {
			@Override
			public GameObject createObject() {
				return new GameObject();
			}

			@Override
			public GameObject[] createArray(int size) {
				return new GameObject[size];
			}
		};
		// The pool holds 2, so a third allocate finds no free slot and returns null.
		GameObject a = pool.allocate();
		GameObject b = pool.allocate();
		assertNull(pool.allocate());
		a.enabled = false;
		a.visible = false;
		// One onAction compacts the pool: a, disabled, is dropped, total becomes 1 and b moves to
		// slot 0; a later allocate hands a back both enabled and visible.
		pool.onAction();
		assertEquals(1, pool.total);
		assertSame(b, pool.array[0]);
		assertSame(a, pool.allocate());
		assertTrue(a.enabled && a.visible);
		// After clear, the next allocate returns b, the object left in slot 0.
		pool.clear();
		assertSame(b, pool.allocate());
	}

	@Test
	public void cleanDropsHiddenAndDisabled() {
		GameList<GameObject> list = new GameList<GameObject>();
		GameObject hidden = new GameObject();
		GameObject disabled = new GameObject();
		GameObject live = new GameObject();
		for (GameObject o : new GameObject[] { hidden, disabled, live }) {
			o.show();
			list.add(o);
		}
		hidden.hide();
		disabled.enabled = false;
		// clean removes both the hidden entry and the disabled one, keeping only the one still
		// enabled and shown.
		list.clean();
		assertEquals(1, list.size());
		assertSame(live, list.get(0));
	}

	@Test
	public void pakEntryIsReadAtItsOffsetAndEndsAtItsSize() throws Exception {
		start();
		// The PNG file signature, the first eight bytes of any PNG.
		byte[] png = { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' };
		byte[] b = new byte[8];
		InputStreamEx is = GamePak.getStreamEx(K.GFX_BULLE);
		is.readFully(b);
		assertArrayEquals(png, b);
		// After the 8 signature bytes exactly SIZES minus 8 bytes remain, then the stream ends, so
		// reading stops at the entry's size.
		assertEquals(K.SIZES[K.GFX_BULLE] - 8, is.skip(Integer.MAX_VALUE));
		assertEquals(-1, is.read());
		// The offset form starts 1 byte into the entry, here at 'P'.
		assertEquals('P', GamePak.getStreamEx(K.GFX_BULLE, 1).read());
		assertTrue(Game.getBitmap(K.GFX_BULLE).getWidth() > 0);
		// The same Bitmap instance comes back twice, so the second call does not load it again.
		assertSame(Game.getBitmap(K.GFX_BULLE), Game.getBitmap(K.GFX_BULLE));
	}

	@Test
	public void recordIsWrittenBigEndianAndReadBack() throws Exception {
		File f = File.createTempFile("record", null);
		byte[] name = "Mer Rouge é".getBytes("UTF-8");
		OutputStreamEx os = new OutputStreamEx(f);
		// 0x0102 read back as the bytes 1 then 2 shows big-endian order.
		os.writeShort(0x0102);
		// A length byte before the UTF-8 bytes is the layout readLString reads back.
		os.writeByte(name.length);
		os.write(name);
		os.writeInt(7);
		os.writeInt(-9);
		os.writeBoolean(true);
		os.writeFloat(1.5f);
		os.writeLong(1L << 40);
		os.close();
		byte[] raw = Files.readAllBytes(f.toPath());
		assertEquals(1, raw[0]);
		assertEquals(2, raw[1]);
		InputStreamEx is = new InputStreamEx(f);
		assertEquals(0x0102, is.readShort());
		assertEquals("Mer Rouge é", is.readLString());
		assertArrayEquals(new int[] { 7, -9 }, is.readInt(2));
		assertTrue(is.readBoolean());
		assertEquals(1.5f, is.readFloat(), 0);
		assertEquals(1L << 40, is.readLong());
		// -1 shows nothing is left after the long.
		assertEquals(-1, is.read());
		is.close();
	}

	@Test
	public void touchEventLastsOneFrameAndDownUpTakeTwoFrames() {
		// A pushed down takes effect on the next update, and the update after that clears it.
		TouchScreen.push(MotionEvent.ACTION_DOWN, 10, 20);
		TouchScreen.update();
		assertTrue(TouchScreen.eventDown);
		assertEquals(10, TouchScreen.x);
		assertEquals(20, TouchScreen.y);
		// (13, 24) is 3 and 4 off (10, 20): radius 5 counts it inside, radius 4 does not.
		assertTrue(TouchScreen.isIn(13, 24, 5));
		assertFalse(TouchScreen.isIn(13, 24, 4));
		TouchScreen.update();
		assertFalse(TouchScreen.eventDown);

		// Down and up pushed together still land on separate updates: down first, then up with its
		// own coordinates, cleared one update later.
		TouchScreen.push(MotionEvent.ACTION_DOWN, 1, 2);
		TouchScreen.push(MotionEvent.ACTION_UP, 3, 4);
		TouchScreen.update();
		assertTrue(TouchScreen.eventDown);
		assertFalse(TouchScreen.eventUp);
		TouchScreen.update();
		assertFalse(TouchScreen.eventDown);
		assertTrue(TouchScreen.eventUp);
		assertEquals(3, TouchScreen.x);
		TouchScreen.update();
		assertFalse(TouchScreen.eventUp);
	}

	@Test
	public void settingsAreKeptAcrossARestart() {
		// A fresh run has sound on and wakeup off.
		start();
		assertTrue(Game.getSoundEnable());
		assertFalse(Game.getWakeupEnable());
		Game.setSoundEnable(false);
		Game.setMusicEnable(false);
		Game.setWakeupEnable(true);
		// The second initialize reads back the saved settings; vibrate, never changed, stays true,
		// and wakeup on sets FLAG_KEEP_SCREEN_ON on the new activity's window.
		Activity a = start();
		assertFalse(Game.getSoundEnable());
		assertFalse(Game.getMusicEnable());
		assertTrue(Game.getVibrateEnable());
		assertTrue(Game.getWakeupEnable());
		assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}
}
