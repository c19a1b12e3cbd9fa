package com.jalreto.game.engine;
// SKELETON

import android.app.Activity;

/** Shows a splash image, then opens the next activity. */
public class SplashActivity extends Activity {
	public SplashActivity(Class<?> next, String image, int fadeTime, int showTime) {
	}
}
