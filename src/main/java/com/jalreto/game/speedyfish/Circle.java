/*
 * An expanding ring sprite that grows from zoom 0.01 by 0.01 per action and disables itself near
 * 0.2, after about 20 actions; onReset restarts it.
 */
package com.jalreto.game.speedyfish;

import com.jalreto.game.engine.Sprite;

public final class Circle extends Sprite {
	private float scale;

	public Circle() {
		this.setBitmap(K.GFX_CERCLE);
		reset();
	}
	@Override
	public void onReset() {
		reset();
	}
	
	@Override
	public void onAction() {
		scale += 0.01f;
		this.setZoom(scale);
		if (scale >= 0.2f) this.enabled = false;
	}
	
	private void reset() {
		visible = true;
		enabled = true;
		scale = 0.01f;
		this.setZoom(scale);		
	}

}
