/*
 * Shows a splash image read from the app's assets and fades it in, then after a fixed delay starts
 * the next activity and finishes itself. The constructor sets the target class, the asset path and
 * both timings in milliseconds. onCreate builds the view, starts the fade and posts the switch on
 * the main looper, so the fade and the wait run side by side.
 */
package com.jalreto.game.engine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import java.io.IOException;

/** Shows an asset image on black, fading in, then opens the next activity and finishes. */
public class SplashActivity extends Activity {
	private final Class<?> next;
	private final String image;
	private final int fadeTime;
	private final int showTime;

	public SplashActivity(Class<?> next, String image, int fadeTime, int showTime) {
		this.next = next;
		this.image = image;
		this.fadeTime = fadeTime;
		this.showTime = showTime;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView view = new ImageView(this);
		view.setBackgroundColor(Color.BLACK);
		try {
			view.setImageDrawable(Drawable.createFromStream(getAssets().open(image), image));
		} catch (IOException e) {
			// A missing or unreadable asset only logs a warning, and the black view and the timed
			// switch still go ahead.
			Log.w("SplashActivity", e);
		}
		setContentView(view);
		AlphaAnimation fade = new AlphaAnimation(0, 1);
		fade.setDuration(fadeTime);
		view.startAnimation(fade);
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				startActivity(new Intent(SplashActivity.this, next));
				finish();
			}
		}, showTime);
	}
}
