/*
 * Builds and drives the main menu screen: onEnter creates a background, a logo, four wide text
 * buttons stacked in a column and a bottom row of four 36x36 icon buttons, then starts the
 * roll-in. Each frame the host calls onAction and onRender, and both do nothing until onEnter has
 * set ready. To leave, the caller passes a tag to rollOut and polls hasDone until it returns true.
 * That happens once all four exit animations have finished, and the caller then reads the tag back
 * with getActionTag and calls onLeave.
 */
package com.jalreto.game.speedyfish.layouts;

import android.graphics.Color;

import com.jalreto.game.engine.Animation;
import com.jalreto.game.engine.Button;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameObject;
import com.jalreto.game.engine.ImageButton;
import com.jalreto.game.engine.interpolation.AnticipateInterpolator;
import com.jalreto.game.engine.interpolation.OvershootInterpolator;
import com.jalreto.game.engine.tmp.ManagedBitmap;
import com.jalreto.game.speedyfish.AppOfDayButton;
import com.jalreto.game.speedyfish.K;
import com.jalreto.game.speedyfish.R;

public final class LayMainMenu extends GameObject {
	public ImageButton EGImageButton5;
	public ImageButton EGImageButton6;
	public ImageButton EGImageButton7;
	public ManagedBitmap EGImage0;
	public Button EGButton3;
	public Button EGButton2;
	public Button EGButton4;
	public Button EGButton1;
	public ManagedBitmap EGImage8;
	public AppOfDayButton EGImageButton9;	
	/**
	 * Set by onEnter and cleared by onLeave; onAction and onRender skip all work while it is
	 * false, so nothing touches the widgets before they exist.
	 */
	private boolean ready;
	/**
	 * True from the rollOut call that starts an exit until onAction sees all four animations
	 * finished; while true, further rollOut calls are ignored.
	 */
	private boolean _playing;
	private boolean _done;
	/**
	 * Holds the tag of the rollOut call that actually started the exit; a call ignored during a
	 * running exit does not overwrite it.
	 */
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
	 * Gives each wide button a fresh animation from -600 to 24 and starts it; 24 is also the X
	 * every button gets in onEnter. The fourth argument steps 0, 2, 4, 6 from the bottom button to
	 * the top one, and rollOut uses the same values in reverse order. Needs the buttons built by
	 * onEnter.
	 */
	public void rollIn()
	{		
    	this.EGButton3.setAnimation(new Animation(LayoutUtils.s(-600), LayoutUtils.s(24), new OvershootInterpolator(), 0));
    	this.EGButton3.getAnimation().start();
    	this.EGButton2.setAnimation(new Animation(LayoutUtils.s(-600), LayoutUtils.s(24), new OvershootInterpolator(), 2));
    	this.EGButton2.getAnimation().start();
    	this.EGButton4.setAnimation(new Animation(LayoutUtils.s(-600), LayoutUtils.s(24), new OvershootInterpolator(), 4));
    	this.EGButton4.getAnimation().start();
    	this.EGButton1.setAnimation(new Animation(LayoutUtils.s(-600), LayoutUtils.s(24), new OvershootInterpolator(), 6));
    	this.EGButton1.getAnimation().start();
	}
	
	/**
	 * Starts exit animations from 24 to 700 and records tag only when no exit is already playing,
	 * so a second tap during the exit keeps the first tag. Must follow onEnter, since it uses the
	 * buttons directly.
	 */
	public void rollOut(int tag)
	{
		if (!this._playing)
		{
	    	this.EGButton3.setAnimation(new Animation(LayoutUtils.s(24), LayoutUtils.s(700), new AnticipateInterpolator(), 6));
	    	this.EGButton3.getAnimation().start();
	    	this.EGButton2.setAnimation(new Animation(LayoutUtils.s(24), LayoutUtils.s(700), new AnticipateInterpolator(), 4));
	    	this.EGButton2.getAnimation().start();
	    	this.EGButton4.setAnimation(new Animation(LayoutUtils.s(24), LayoutUtils.s(700), new AnticipateInterpolator(), 2));
	    	this.EGButton4.getAnimation().start();
	    	this.EGButton1.setAnimation(new Animation(LayoutUtils.s(24), LayoutUtils.s(700), new AnticipateInterpolator(), 0));
	    	this.EGButton1.getAnimation().start();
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
	 * True when every wide button's current animation reports finished; right after rollIn these
	 * are the entry animations, but onAction only checks this while an exit is playing.
	 */
	public boolean hasFinish()
	{
		return (this.EGButton3.getAnimation().hasFinish()
			&& this.EGButton2.getAnimation().hasFinish()
			&& this.EGButton4.getAnimation().hasFinish()
			&& this.EGButton1.getAnimation().hasFinish());
    	
	}
	
	
	/**
	 * Button rows sit 48 apart at Y 144, 192, 240 and 288 with height 40, leaving an 8 gap; the
	 * icon row at Y 348 uses X 36, 108, 180 and 252, 72 apart, with the app-of-day button in the
	 * 180 slot.
	 */
	public void onEnter() {
		this.EGImage0 = new ManagedBitmap(K.GFX_MENU_BACK);
		this.EGImageButton5 = new ImageButton();
		this.EGImageButton5.setX(LayoutUtils.s(36));
		this.EGImageButton5.setY(LayoutUtils.s(348));
		this.EGImageButton5.setW(LayoutUtils.s(36));
		this.EGImageButton5.setH(LayoutUtils.s(36));
		this.EGImageButton5.setTextColor(Color.WHITE);
		this.EGImageButton5.setTextSize(LayoutUtils.s(14));
		this.EGImageButton5.setIcon(getBitmap(K.GFX_BTFACEBOOK));
		this.EGImageButton6 = new ImageButton();
		this.EGImageButton6.setX(LayoutUtils.s(108));
		this.EGImageButton6.setY(LayoutUtils.s(348));
		this.EGImageButton6.setW(LayoutUtils.s(36));
		this.EGImageButton6.setH(LayoutUtils.s(36));
		this.EGImageButton6.setTextColor(Color.WHITE);
		this.EGImageButton6.setTextSize(LayoutUtils.s(14));
		this.EGImageButton6.setIcon(getBitmap(K.GFX_BTTHUMBUP));
		this.EGImageButton7 = new ImageButton();
		this.EGImageButton7.setX(LayoutUtils.s(252));
		this.EGImageButton7.setY(LayoutUtils.s(348));
		this.EGImageButton7.setW(LayoutUtils.s(36));
		this.EGImageButton7.setH(LayoutUtils.s(36));
		this.EGImageButton7.setTextColor(Color.WHITE);
		this.EGImageButton7.setTextSize(LayoutUtils.s(14));
		this.EGImageButton7.setIcon(getBitmap(K.GFX_BTOPTIONS));
		this.EGImage8 = new ManagedBitmap(K.GFX_LOGO);
		this.EGButton3 = new Button();
		this.EGButton3.setX(LayoutUtils.s(24));
		this.EGButton3.setY(LayoutUtils.s(288));
		this.EGButton3.setW(LayoutUtils.s(276));
		this.EGButton3.setH(LayoutUtils.s(40));
		this.EGButton3.setTextColor(0xFFDF1C00);
		this.EGButton3.setTextSize(LayoutUtils.s(20));
		// The second of the four backgrounds is null, and so is the fourth.
		this.EGButton3.setBackgrounds(getBitmap(K.GFX_BTN_NORMAL), null, getBitmap(K.GFX_BTN_PRESSED), null);
		this.EGButton3.setNinePatch(true);
		this.EGButton3.setText(R.string.res_moregame);
		this.EGButton3.setSound(Game.getSound(Game.getParameters().DEFAULT_BUTTON_SOUND));
		this.EGButton2 = new Button();
		this.EGButton2.setX(LayoutUtils.s(24));
		this.EGButton2.setY(LayoutUtils.s(240));
		this.EGButton2.setW(LayoutUtils.s(276));
		this.EGButton2.setH(LayoutUtils.s(40));
		this.EGButton2.setTextColor(0xFFDF1C00);
		this.EGButton2.setTextSize(LayoutUtils.s(20));
		this.EGButton2.setBackgrounds(getBitmap(K.GFX_BTN_NORMAL), null, getBitmap(K.GFX_BTN_PRESSED), null);
		this.EGButton2.setNinePatch(true);
		this.EGButton2.setText(R.string.res_store);
		this.EGButton2.setSound(Game.getSound(Game.getParameters().DEFAULT_BUTTON_SOUND));
		this.EGButton4 = new Button();
		this.EGButton4.setX(LayoutUtils.s(24));
		this.EGButton4.setY(LayoutUtils.s(192));
		this.EGButton4.setW(LayoutUtils.s(276));
		this.EGButton4.setH(LayoutUtils.s(40));
		this.EGButton4.setTextColor(0xFFDF1C00);
		this.EGButton4.setTextSize(LayoutUtils.s(20));
		this.EGButton4.setBackgrounds(getBitmap(K.GFX_BTN_NORMAL), null, getBitmap(K.GFX_BTN_PRESSED), null);
		this.EGButton4.setNinePatch(true);
		this.EGButton4.setText(R.string.res_aquarium);
		this.EGButton4.setSound(Game.getSound(Game.getParameters().DEFAULT_BUTTON_SOUND));
		this.EGButton1 = new Button();
		this.EGButton1.setX(LayoutUtils.s(24));
		this.EGButton1.setY(LayoutUtils.s(144));
		this.EGButton1.setW(LayoutUtils.s(276));
		this.EGButton1.setH(LayoutUtils.s(40));
		this.EGButton1.setTextColor(0xFFDF1C00);
		this.EGButton1.setTextSize(LayoutUtils.s(20));
		this.EGButton1.setBackgrounds(getBitmap(K.GFX_BTN_NORMAL), null, getBitmap(K.GFX_BTN_PRESSED), null);
		this.EGButton1.setNinePatch(true);
		this.EGButton1.setText(R.string.res_play);
		this.EGButton1.setSound(Game.getSound(Game.getParameters().DEFAULT_BUTTON_SOUND));		
		this.EGImageButton9 = new AppOfDayButton(LayoutUtils.s(180), LayoutUtils.s(348), LayoutUtils.s(36), LayoutUtils.s(36));

		// Resetting the flags here keeps a completion left over from an earlier visit from being
		// reported; rollIn runs last because it needs the buttons already built.
		this.ready = true;
		this._playing = false;
		this._done = false;
		this.rollIn();
	}

	@Override
	public void onAction() {
		if (ready)
		{
			EGImageButton5.onAction();
			EGImageButton6.onAction();
			EGImageButton7.onAction();
			EGButton3.onAction();
			EGButton2.onAction();
			EGButton4.onAction();
			EGButton1.onAction();
			this.EGImageButton9.onAction();
			// Widgets update first, so the same onAction call that brings the last animation to
			// its end also raises _done.
			if (_playing)
			{
				if (hasFinish())
				{
					_done = true;
					_playing = false;
				}
				else
				{
					// Clears a completion that hasDone never consumed while a newer exit is still
					// running.
					_done = false;
				}
			}
		}
	}

	@Override
	public void onRender() {
		// Draw order sets layering: background, icon buttons, the logo at (72, 12), the four menu
		// buttons, then the app-of-day button, each painted over what came before.
		if (ready)
		{
			Game.drawBitmap(EGImage0.getBitmap());
	
			EGImageButton5.onRender();
			EGImageButton6.onRender();
			EGImageButton7.onRender();
			Game.drawBitmap(EGImage8.getBitmap(), LayoutUtils.s(72), LayoutUtils.s(12));
			
			EGButton3.onRender();
			EGButton2.onRender();
			EGButton4.onRender();
			EGButton1.onRender();
			
			this.EGImageButton9.onRender();
		}
		
	}

	/**
	 * Guarded by ready so a second call does nothing; ready is cleared before the frees so
	 * onRender stops using the images first, and only the two ManagedBitmap images are freed here.
	 */
	public void onLeave() {
		if (ready)
		{
			ready = false;
			EGImage0.free();
			EGImage8.free();
	
			System.gc();
		}
		

	}
	

}
