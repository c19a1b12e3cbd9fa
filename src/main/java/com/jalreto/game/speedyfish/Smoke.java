/*
 * Short-lived puff sprite. onReset restores full size and alpha, onAction shrinks, fades and spins
 * it until it is disabled, and show picks its bitmap and sound.
 */
package com.jalreto.game.speedyfish;

import com.jalreto.game.engine.Sprite;

public final class Smoke extends Sprite {
	private float scale;
	private int alpha;
	public Smoke() {
		super();
	}
	@Override
	public void onReset() {
		visible=true;
		enabled=true;
		angle=0;
		alpha=255;
		scale=0.5f;
		setZoom(scale);
		setAlpha(alpha);
	}
	@Override
	public void onAction() {
		if (enabled==true) {
		scale-=0.01f;
		alpha-=5;
		angle+=10;
		setZoom(scale);
		setAlpha(alpha);
		setAngle((int)angle);
		// Starting from 0.5 and 255, scale reaches 0.01 after about 49 ticks, just before alpha
		// would reach 0 at 51.
		if (scale<=0.01f||alpha<=0) {
			enabled=false;
			}
		}
	}
	
	public void show(int v) {
		// Values other than 0 to 3 leave the bitmap unchanged and play no sound.
		switch (v) {
		case 0: setBitmap(K.GFX_NUAGE1);
			App.sndSmoke.play(); break;
		case 1: setBitmap(K.GFX_IMPACT);
			App.sndCling.play(); break;
		case 2: setBitmap(K.GFX_IMPACT2);
			App.sndCling2.play(); break;
		case 3: setBitmap(K.GFX_NUAGE2);
			App.sndSmoke.play(); break;
		}
	}
}
