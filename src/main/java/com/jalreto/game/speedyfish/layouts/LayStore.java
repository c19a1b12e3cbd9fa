/*
 * Shows the store screen, which holds only the menu background and a white title label at (24,
 * 24). onEnter builds both and sets ready, onAction and onRender do nothing until then, and
 * onLeave clears ready and frees the background.
 */
package com.jalreto.game.speedyfish.layouts;

import android.graphics.Color;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameObject;
import com.jalreto.game.engine.Label;
import com.jalreto.game.engine.tmp.ManagedBitmap;
import com.jalreto.game.speedyfish.K;
import com.jalreto.game.speedyfish.R;

public final class LayStore extends GameObject {
	public ManagedBitmap EGImage0;
	public Label EGLabel1;
	private boolean ready;
	
	public boolean isReady()
	{
		return this.ready;
		
	}
	
	
	public void onEnter() {
		EGImage0 = new ManagedBitmap(K.GFX_MENU_BACK);
		EGLabel1 = new Label();
		EGLabel1.setX(LayoutUtils.s(24));
		EGLabel1.setY(LayoutUtils.s(24));
		EGLabel1.setW(LayoutUtils.s(276));
		EGLabel1.setH(LayoutUtils.s(36));
		EGLabel1.setColor(Color.WHITE);
		EGLabel1.setSize(LayoutUtils.s(20));
		EGLabel1.setText(R.string.res_store);
		EGLabel1.setGravity(0);

		this.ready = true;
	}

	@Override
	public void onAction() {
		if (ready)
		{
			EGLabel1.onAction();
		}
		
	}

	@Override
	public void onRender() {
		if (ready)
		{
			Game.drawBitmap(EGImage0.getBitmap());
	
			EGLabel1.onRender();
		}
	}

	public void onLeave() {
		// Cleared before the free so onRender stops drawing the background before it is released.
		this.ready = false;
		EGImage0.free();

		System.gc();

	}
	

}
