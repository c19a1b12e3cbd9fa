/*
 * Runs the game from static state. initialize builds a 320x480 bitmap with its canvas, a
 * main-looper handler and the view. start initialises the registered stages and posts the frame
 * loop. Each frame the loop reads touches, swaps in a pending stage, runs the stage's action and
 * render into the buffer, asks the view to redraw and reposts itself. pause and resume remove and
 * repost that runnable. Pak bitmaps and sounds are cached by id, and settings in the default
 * SharedPreferences are applied to the shared paint and the window.
 */
package com.jalreto.game.engine;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.SparseArray;
import android.view.WindowManager;

import com.jalreto.game.engine.tmp.CanvasEx;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Static engine core: the 320x480 buffer, stages, frame loop, pak bitmaps and sounds, settings. */
public final class Game {
	/**
	 * Drives the loop; GameStage.call posts through it too, so initialize must run before either
	 * is used.
	 */
	public static Handler mHandler;
	public static int mBufferWidth;
	public static int mBufferHeight;
	/**
	 * Half the buffer size: the centre point 160, 240.
	 */
	public static int mBufferCW;
	public static int mBufferCH;
	/**
	 * Counts the frames the loop has run; initialize does not reset it.
	 */
	public static int tick;
	/** The paint bitmaps are drawn with; its filter/antialias follow the aliasing setting. */
	static final Paint mPaint = new Paint();
	private static Activity mActivity;
	private static GameParameters mParams;
	private static SharedPreferences mPrefs;
	private static Bitmap mBuffer;
	private static CanvasEx mCanvas;
	private static GameView mView;
	/**
	 * Read when each frame is posted, so a setRate call applies from the next frame; BufferedTime
	 * adds its period once per frame.
	 */
	static GameRate mRate;
	private static SparseArray<GameStage> mStages;
	private static GameStage mStage;
	/**
	 * Set by setStage and swapped in at the start of the next frame, so a stage never leaves
	 * during its own action or render.
	 */
	private static GameStage mNext;
	private static boolean mPaused;
	private static SparseArray<Bitmap> mBitmaps;
	private static SparseArray<GameSound> mSounds;
	/**
	 * Reused by every partial bitmap draw in place of new rects.
	 */
	private static final Rect mSrc = new Rect();
	private static final Rect mDst = new Rect();
	// Ads are an outside service left out: this flag is all that stands in for them.
	private static boolean mAdsShown;

	private static final Runnable mLoop = new Runnable() {
		@Override
		public void run() {
			// Touches are updated first, so Button.onAction sees this frame's down and up flags.
			TouchScreen.update();
			// The old stage leaves before the new one enters, and both happen before any action
			// runs this frame.
			if (mNext != null) {
				mStage.onLeave();
				mStage = mNext;
				mNext = null;
				mStage.onEnter();
			}
			tick++;
			mStage.onAction();
			// The buffer is cleared each frame, so a stage must draw everything it shows every
			// frame.
			mCanvas.drawColor(Color.BLACK);
			mStage.onRender();
			// Only schedules GameView.onDraw, which stretches the buffer to the view.
			mView.invalidate();
			// The delay counts from now, so a frame lasts the period plus the time this frame's
			// work took.
			mHandler.postDelayed(this, mRate.period);
		}
	};

	public static void initialize(Activity activity, GameParameters params) {
		// Removing the old loop keeps a second initialize from leaving two loops posted on the
		// handler.
		if (mHandler != null) {
			mHandler.removeCallbacks(mLoop);
		}
		mActivity = activity;
		mParams = params;
		mPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
		mBufferWidth = 320;
		mBufferHeight = 480;
		mBufferCW = mBufferWidth / 2;
		mBufferCH = mBufferHeight / 2;
		// Fixed logical resolution; GameView scales it to the view, so game code works in 320x480
		// coordinates.
		mBuffer = createBitmap(mBufferWidth, mBufferHeight);
		mCanvas = new CanvasEx(mBuffer);
		mHandler = new Handler(Looper.getMainLooper());
		mRate = GameRate.normal;
		mStages = new SparseArray<GameStage>();
		mStage = null;
		mNext = null;
		mPaused = false;
		mBitmaps = new SparseArray<Bitmap>();
		mSounds = new SparseArray<GameSound>();
		mView = new GameView(activity);
		activity.setContentView(mView);
		// Applied here so the paint flags and keep-screen-on match the stored settings before the
		// first frame.
		applySettings();
	}

	public static void addStage(int id, GameStage stage) {
		mStages.put(id, stage);
	}

	/** Initialises every stage in id order, enters the first one and starts the loop. */
	public static void start(int firstStage) {
		// SparseArray keeps its keys sorted, so valueAt walks the stages in ascending id order.
		for (int i = 0; i < mStages.size(); i++) {
			mStages.valueAt(i).onInitialize();
		}
		// firstStage must have been added; otherwise mStage is null and onEnter throws.
		mStage = mStages.get(firstStage);
		mStage.onEnter();
		mHandler.postDelayed(mLoop, mRate.period);
	}

	public static void onBackPressed() {
		mStage.onBackButton();
	}

	public static void pause() {
		mPaused = true;
		// mPaused lets resume act only after a pause, so two resume calls cannot post two loops.
		mHandler.removeCallbacks(mLoop);
		BackgroundMusic.stop();
	}

	public static void resume() {
		if (mPaused) {
			mPaused = false;
			// A stage that answers true gets onLeave and then onEnter, as if it were entered anew.
			if (mStage.enterOnResume()) {
				mStage.onLeave();
				mStage.onEnter();
			}
			// pause released the player, so the last music id asked for starts again.
			BackgroundMusic.play();
			mHandler.postDelayed(mLoop, mRate.period);
		}
	}

	/** Switches stage at the start of the next frame. */
	public static void setStage(int id) {
		// An unknown id gives null, and a null leaves no switch pending.
		mNext = mStages.get(id);
	}

	public static GameStage getCurrentStage() {
		return mStage;
	}

	public static void setRate(GameRate rate) {
		mRate = rate;
	}

	public static Bitmap getBuffer() {
		return mBuffer;
	}

	public static int getBufferWidth() {
		return mBufferWidth;
	}

	public static int getBufferHeight() {
		return mBufferHeight;
	}

	public static GameParameters getParameters() {
		return mParams;
	}

	public static Context getContext() {
		return mActivity;
	}

	public static File getFile(String name) {
		return new File(mActivity.getFilesDir(), name);
	}

	public static String getResString(int id) {
		return mActivity.getString(id);
	}

	public static String getAppVersionName() {
		try {
			return mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	public static void Quit() {
		mActivity.finish();
	}

	public static void showAds() {
		mAdsShown = true;
	}

	public static void hideAds() {
		mAdsShown = false;
	}

	/** Writes the buffer as PNG to getFile(name + ".png"). */
	public static File screenshot(String name) {
		File f = getFile(name + ".png");
		try {
			// A failed write is only logged; the returned file may then be missing or partial.
			FileOutputStream os = new FileOutputStream(f);
			mBuffer.compress(Bitmap.CompressFormat.PNG, 100, os);
			os.close();
		} catch (IOException e) {
			Log.w("Game", e);
		}
		return f;
	}

	// pak bitmaps and sounds

	public static Bitmap createBitmap(int w, int h) {
		return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
	}

	/** A fresh bitmap of pak entry id, for the caller to recycle. */
	public static Bitmap loadBitmap(int id) {
		try {
			InputStreamEx is = GamePak.getStreamEx(id);
			// GamePak reads the whole entry into memory first; an IOException is rethrown
			// unchecked.
			Bitmap b = BitmapFactory.decodeStream(is);
			is.close();
			return b;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** Pak entry id's bitmap, loaded once and shared. */
	public static Bitmap getBitmap(int id) {
		// The same bitmap goes to every caller, so callers must not recycle it, unlike one from
		// loadBitmap.
		Bitmap b = mBitmaps.get(id);
		if (b == null) {
			b = loadBitmap(id);
			mBitmaps.put(id, b);
		}
		return b;
	}

	public static GameSound getSound(int pakId) {
		GameSound s = mSounds.get(pakId);
		if (s == null) {
			// SoundPool loads asynchronously, so a sound played right after creation may stay
			// silent.
			s = new GameSound(pakId);
			mSounds.put(pakId, s);
		}
		return s;
	}

	// settings, kept in the default SharedPreferences

	public static boolean getSoundEnable() {
		return mPrefs.getBoolean("sound", true);
	}

	public static boolean getMusicEnable() {
		return mPrefs.getBoolean("music", true);
	}

	public static boolean getVibrateEnable() {
		return mPrefs.getBoolean("vibrate", true);
	}

	public static boolean getAliasing() {
		return mPrefs.getBoolean("aliasing", true);
	}

	public static boolean getWakeupEnable() {
		return mPrefs.getBoolean("wakeup", false);
	}

	public static void setSoundEnable(boolean value) {
		set("sound", value);
	}

	public static void setMusicEnable(boolean value) {
		set("music", value);
	}

	public static void setVibrateEnable(boolean value) {
		set("vibrate", value);
	}

	public static void setAliasing(boolean value) {
		set("aliasing", value);
	}

	public static void setWakeupEnable(boolean value) {
		set("wakeup", value);
	}

	private static void set(String key, boolean value) {
		// apply writes to disk in the background, but the getters read the in-memory values, so
		// applySettings already sees the new one.
		mPrefs.edit().putBoolean(key, value).apply();
		applySettings();
	}

	private static void applySettings() {
		// Filtering and antialiasing affect every draw that uses mPaint, including GameView's
		// scaling of the buffer.
		mPaint.setFlags(getAliasing() ? Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG : 0);
		if (getWakeupEnable()) {
			mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	public static void vibrate(int ms) {
		if (getVibrateEnable()) {
			((Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(ms);
		}
	}

	// drawing into the buffer

	public static void drawBitmap(Bitmap bmp) {
		mCanvas.drawBitmap(bmp, 0, 0, mPaint);
	}

	public static void drawBitmap(Bitmap bmp, int x, int y) {
		mCanvas.drawBitmap(bmp, x, y, mPaint);
	}

	/** Centred at x, y, rotated angle degrees, scaled; paint null = Game's paint. */
	public static void drawBitmap(Bitmap bmp, int x, int y, int angle, float scale, Paint paint) {
		mCanvas.draw(bmp, x, y, angle, scale, paint != null ? paint : mPaint);
	}

	/** Stretched into the rect x, y, w, h. */
	public static void drawBitmap(Bitmap bmp, int x, int y, int w, int h) {
		mCanvas.draw(bmp, x, y, w, h, mPaint);
	}

	public static void drawBitmapAlpha(Bitmap bmp, int x, int y, int alpha) {
		// mPaint is shared, so its alpha is put back to 255; otherwise every later bitmap draw
		// would stay translucent.
		mPaint.setAlpha(alpha);
		mCanvas.drawBitmap(bmp, x, y, mPaint);
		mPaint.setAlpha(255);
	}

	/** The top-left w x h part of bmp at x, y. */
	public static void drawBitmapParcel(Bitmap bmp, int x, int y, int w, int h) {
		mSrc.set(0, 0, w, h);
		mDst.set(x, y, x + w, y + h);
		mCanvas.drawBitmap(bmp, mSrc, mDst, mPaint);
	}

	/** Stretched into the rect x, y, w, h keeping the corners (a third of bmp each side). */
	public static void drawBitmap9(Bitmap bmp, int x, int y, int w, int h, Paint paint) {
		// A 30x30 bitmap into 100x60 gives cx = cy = 10, destination columns x..x+10, x+10..x+90
		// and x+90..x+100, and rows y..y+10, y+10..y+50 and y+50..y+60. Corners stay unscaled,
		// edges stretch one way and the centre stretches both ways.
		int cx = bmp.getWidth() / 3;
		int cy = bmp.getHeight() / 3;
		int[] sx = { 0, cx, bmp.getWidth() - cx, bmp.getWidth() };
		int[] sy = { 0, cy, bmp.getHeight() - cy, bmp.getHeight() };
		int[] dx = { x, x + cx, x + w - cx, x + w };
		int[] dy = { y, y + cy, y + h - cy, y + h };
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				mSrc.set(sx[i], sy[j], sx[i + 1], sy[j + 1]);
				mDst.set(dx[i], dy[j], dx[i + 1], dy[j + 1]);
				mCanvas.drawBitmap(bmp, mSrc, mDst, paint != null ? paint : mPaint);
			}
		}
	}

	public static void drawBitmapFlipped(Bitmap bmp, int x, int y, boolean flipX, boolean flipY, Paint paint) {
		mCanvas.save();
		// Scaling by -1 about the bitmap's centre mirrors it in place, so it still covers x, y;
		// restore undoes the transform.
		mCanvas.scale(flipX ? -1 : 1, flipY ? -1 : 1, x + bmp.getWidth() / 2f, y + bmp.getHeight() / 2f);
		mCanvas.drawBitmap(bmp, x, y, paint != null ? paint : mPaint);
		mCanvas.restore();
	}

	public static void drawPaint(Paint paint) {
		mCanvas.drawPaint(paint);
	}

	public static void drawRoundRect(int x, int y, int w, int h, int r, Paint paint) {
		mCanvas.drawRoundRect(new RectF(x, y, x + w, y + h), r, r, paint);
	}

	public static void drawText(String text, int x, int y, Paint paint) {
		mCanvas.drawText(text, x, y, paint);
	}

	/** Word-wrapped within width; first baseline at y, the next ones a text height lower. */
	public static void drawTextLine(String text, int x, int y, int width, Paint paint) {
		// The line step is the paint's descent minus ascent, truncated to whole pixels.
		int lineHeight = (int) (paint.descent() - paint.ascent());
		for (String line : TextUtils.wrap(text, width, paint)) {
			mCanvas.drawText(line, x, y, paint);
			y += lineHeight;
		}
	}
}
