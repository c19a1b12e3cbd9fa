/*
 * Shows the end-of-pack screen: a title, two word-wrapped text labels and two wide buttons over
 * the menu background. It uses the same entry, exit and one-shot completion handshake as the main
 * menu, but for two buttons. onEnter builds the widgets and starts rollIn, and the caller passes a
 * tag to rollOut, polls hasDone until it returns true, reads getActionTag and then calls onLeave.
 * onAction and onRender do nothing until onEnter has set ready.
 */
package com.jalreto.game.speedyfish.layouts;

import android.graphics.Color;

import com.jalreto.game.engine.Animation;
import com.jalreto.game.engine.Button;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameObject;
import com.jalreto.game.engine.Label;
import com.jalreto.game.engine.interpolation.AnticipateInterpolator;
import com.jalreto.game.engine.interpolation.OvershootInterpolator;
import com.jalreto.game.engine.tmp.ManagedBitmap;
import com.jalreto.game.speedyfish.K;
import com.jalreto.game.speedyfish.R;

public final class LayNextPack extends GameObject {
	public ManagedBitmap EGImage0;
	public Label EGLabel1;
	public Button EGButton2;
	public Button EGButton3;
	public Label EGLabel4;
	public Label EGLabel5;
	private boolean ready;
	private boolean _playing;
	private boolean _done;
	private int _actionTag;
	
	public boolean isReady()
	{
		return this.ready;
		
	}
	
	public int getActionTag()
	{
		return this._actionTag;
	}
	
	/**
	 * Buttons move from -600 to 24 with fourth arguments 0 then 2; rollOut swaps these to 2 then
	 * 0. Requires onEnter to have built both buttons.
	 */
	public void rollIn()
	{		
    	this.EGButton2.setAnimation(new Animation(LayoutUtils.s(-600), LayoutUtils.s(24), new OvershootInterpolator(), 0));
    	this.EGButton2.getAnimation().start();
    	this.EGButton3.setAnimation(new Animation(LayoutUtils.s(-600), LayoutUtils.s(24), new OvershootInterpolator(), 2));
    	this.EGButton3.getAnimation().start();
    	
	}
	
	/**
	 * Ignored while an exit is playing, so the first tag wins until hasDone reports completion.
	 */
	public void rollOut(int tag)
	{
		if (!this._playing)
		{
	    	this.EGButton2.setAnimation(new Animation(LayoutUtils.s(24), LayoutUtils.s(700), new AnticipateInterpolator(), 2));
	    	this.EGButton2.getAnimation().start();
	    	this.EGButton3.setAnimation(new Animation(LayoutUtils.s(24), LayoutUtils.s(700), new AnticipateInterpolator(), 0));
	    	this.EGButton3.getAnimation().start();
	    	this._actionTag = tag;
	    	this._playing = true;
		}
	}
	
	// Returns true only once after the roll-out animation has finished.
	public boolean hasDone()
	{
		boolean result = false;
		if (this._done)
		{
			this._done = false;
			result = true;
		}
		
		return result;
	}
	
	/**
	 * Only the two buttons animate; the labels never move, so they take no part in the completion
	 * check.
	 */
	public boolean hasFinish()
	{
		return (this.EGButton2.getAnimation().hasFinish()
			&& this.EGButton3.getAnimation().hasFinish());
    	
	}
	
	
	/**
	 * Vertical layout: title at 24, body labels at 120 (height 60) and 192 (height 84, ending at
	 * 276), then buttons at 300 and 348, each 40 high.
	 */
	public void onEnter() {
		EGImage0 = new ManagedBitmap(K.GFX_MENU_BACK);
		EGLabel1 = new Label();
		EGLabel1.setX(LayoutUtils.s(24));
		EGLabel1.setY(LayoutUtils.s(24));
		EGLabel1.setW(LayoutUtils.s(276));
		EGLabel1.setH(LayoutUtils.s(36));
		EGLabel1.setColor(0xFF108010);
		EGLabel1.setSize(LayoutUtils.s(20));
		EGLabel1.setText(R.string.res_congratulation);
		EGLabel1.setGravity(0);
		EGButton2 = new Button();
		EGButton2.setX(LayoutUtils.s(24));
		EGButton2.setY(LayoutUtils.s(300));
		EGButton2.setW(LayoutUtils.s(276));
		EGButton2.setH(LayoutUtils.s(40));
		EGButton2.setTextColor(0xFFDF1C00);
		EGButton2.setTextSize(LayoutUtils.s(20));
		EGButton2.setBackgrounds(getBitmap(K.GFX_BTN_NORMAL), null, getBitmap(K.GFX_BTN_PRESSED), null);
		EGButton2.setNinePatch(true);
		EGButton2.setText(R.string.res_ratenow);
		EGButton2.setSound(Game.getSound(Game.getParameters().DEFAULT_BUTTON_SOUND));
		EGButton3 = new Button();
		EGButton3.setX(LayoutUtils.s(24));
		EGButton3.setY(LayoutUtils.s(348));
		EGButton3.setW(LayoutUtils.s(276));
		EGButton3.setH(LayoutUtils.s(40));
		EGButton3.setTextColor(0xFFDF1C00);
		EGButton3.setTextSize(LayoutUtils.s(20));
		EGButton3.setBackgrounds(getBitmap(K.GFX_BTN_NORMAL), null, getBitmap(K.GFX_BTN_PRESSED), null);
		EGButton3.setNinePatch(true);
		EGButton3.setText(R.string.res_nextlevelpack);
		EGButton3.setSound(Game.getSound(Game.getParameters().DEFAULT_BUTTON_SOUND));
		EGLabel4 = new Label();
		EGLabel4.setX(LayoutUtils.s(24));
		EGLabel4.setY(LayoutUtils.s(120));
		EGLabel4.setW(LayoutUtils.s(276));
		EGLabel4.setH(LayoutUtils.s(60));
		EGLabel4.setColor(Color.WHITE);
		EGLabel4.setSize(LayoutUtils.s(18));
		EGLabel4.setText(R.string.res_finishedline1);
		EGLabel4.setGravity(0);
		EGLabel4.setWordWrap(true);
		EGLabel5 = new Label();
		EGLabel5.setX(LayoutUtils.s(24));
		EGLabel5.setY(LayoutUtils.s(192));
		EGLabel5.setW(LayoutUtils.s(276));
		EGLabel5.setH(LayoutUtils.s(84));
		EGLabel5.setColor(Color.WHITE);
		EGLabel5.setSize(LayoutUtils.s(18));
		EGLabel5.setText(R.string.res_finishedline2);
		EGLabel5.setGravity(0);
		EGLabel5.setWordWrap(true);

		this.ready = true;
		this._playing = false;
		this._done = false;
		this.rollIn();
	}

	@Override
	public void onAction() {
		if (ready)
		{
			EGLabel1.onAction();
			EGButton2.onAction();
			EGButton3.onAction();
			EGLabel4.onAction();
			EGLabel5.onAction();
			// Completion is raised in the onAction call where both exit animations have finished;
			// an unconsumed flag is cleared while a newer exit still runs.
			if (_playing)
			{
				if (hasFinish())
				{
					_done = true;
					_playing = false;
				}
				else
				{
					_done = false;
				}
			}
		}
	}

	@Override
	public void onRender() {
		if (ready)
		{
			Game.drawBitmap(EGImage0.getBitmap());
	
			EGLabel1.onRender();
			EGButton2.onRender();
			EGButton3.onRender();
			EGLabel4.onRender();
			EGLabel5.onRender();
		}
		
	}

	/**
	 * Not guarded by ready; clearing ready first stops onRender from drawing the background before
	 * it is freed.
	 */
	public void onLeave() {
		ready = false;
		EGImage0.free();

		System.gc();

	}
	

}
