package com.jalreto.game.engine;
// SKELETON

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Handler;
import java.io.File;

/** Static engine core: buffer, stages, loop, settings. */
public final class Game {
	public static Handler mHandler;
	public static int mBufferCW;
	public static int mBufferCH;
	public static int mBufferWidth;
	public static int mBufferHeight;
	public static int tick;

	public static void initialize(Activity activity, GameParameters params) {
	}

	public static void addStage(int id, GameStage stage) {
	}

	public static void start(int firstStage) {
	}

	public static void onBackPressed() {
	}

	public static void pause() {
	}

	public static void resume() {
	}

	public static Bitmap getBuffer() {
		return null;
	}

	public static GameParameters getParameters() {
		return null;
	}

	public static GameSound getSound(int pakId) {
		return null;
	}

	public static Bitmap createBitmap(int w, int h) {
		return null;
	}

	public static Bitmap loadBitmap(int id) {
		return null;
	}

	public static Bitmap getBitmap(int id) {
		return null;
	}

	public static void drawBitmapParcel(Bitmap bmp, int x, int y, int w, int h) {
	}

	public static void setRate(GameRate rate) {
	}

	public static Context getContext() {
		return null;
	}

	public static File getFile(String name) {
		return null;
	}

	public static File screenshot(String name) {
		return null;
	}

	public static GameStage getCurrentStage() {
		return null;
	}

	public static void drawRoundRect(int x, int y, int w, int h, int r, Paint paint) {
	}

	public static String getAppVersionName() {
		return null;
	}

	public static boolean getAliasing() {
		return false;
	}

	public static boolean getMusicEnable() {
		return false;
	}

	public static boolean getSoundEnable() {
		return false;
	}

	public static boolean getVibrateEnable() {
		return false;
	}

	public static boolean getWakeupEnable() {
		return false;
	}

	public static void setAliasing(boolean value) {
	}

	public static void setMusicEnable(boolean value) {
	}

	public static void setSoundEnable(boolean value) {
	}

	public static void setVibrateEnable(boolean value) {
	}

	public static void setWakeupEnable(boolean value) {
	}

	public static void vibrate(int ms) {
	}

	public static String getResString(int id) {
		return null;
	}

	public static int getBufferHeight() {
		return 0;
	}

	public static int getBufferWidth() {
		return 0;
	}

	public static void Quit() {
	}

	public static void drawBitmap(Bitmap bmp) {
	}

	public static void drawBitmap(Bitmap bmp, int x, int y) {
	}

	public static void drawBitmap(Bitmap bmp, int x, int y, int angle, float scale, Paint paint) {
	}

	public static void drawBitmap(Bitmap bmp, int x, int y, int w, int h) {
	}

	public static void drawBitmap9(Bitmap bmp, int x, int y, int w, int h, Paint paint) {
	}

	public static void drawBitmapAlpha(Bitmap bmp, int x, int y, int alpha) {
	}

	public static void drawBitmapFlipped(Bitmap bmp, int x, int y, boolean flipX, boolean flipY, Paint paint) {
	}

	public static void drawPaint(Paint paint) {
	}

	public static void drawText(String text, int x, int y, Paint paint) {
	}

	public static void drawTextLine(String text, int x, int y, int w, Paint paint) {
	}

	public static void hideAds() {
	}

	public static void setStage(int id) {
	}

	public static void showAds() {
	}
}
