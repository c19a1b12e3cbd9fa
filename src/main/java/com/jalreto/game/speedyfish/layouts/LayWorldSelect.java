/*
 * A world-selection screen layout built from a background bitmap and a text label. onEnter creates
 * and positions both and sets ready, which onAction and onRender check before touching them.
 * rollOut records an action tag. The next onAction completes it at once, because hasFinish always
 * returns true, so a caller polls hasDone and then reads getActionTag. onLeave clears ready before
 * freeing the bitmap.
 */
package com.jalreto.game.speedyfish.layouts;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameObject;
import com.jalreto.game.engine.Label;
import com.jalreto.game.engine.tmp.ManagedBitmap;
import com.jalreto.game.speedyfish.K;
import com.jalreto.game.speedyfish.R;

public final class LayWorldSelect extends GameObject {
	public ManagedBitmap EGImage0;
	public Label EGLabel1;
	
	private boolean ready;
	private int _actionTag;
	private boolean _done;
	private boolean _playing;
	
	public boolean isReady(){
		return ready;
	}
	public int getActionTag(){
		return _actionTag;
	}
	public void rollIn(){
	}
	/**
	 * While a roll-out is pending, further calls are ignored, so the first tag passed is the one
	 * reported.
	 */
	public void rollOut(int actionTag){
		if (!_playing){
			_actionTag = actionTag;
			_playing = true;
		}
	}
	/**
	 * One-shot: a true result clears the flag, so a second call returns false until another
	 * roll-out completes.
	 */
	public boolean hasDone(){
		if (_done) {
			_done = false;
			return true;
		} 
	 	return false; 
	}
	public boolean hasFinish(){
		return true;
	}
	public void onEnter() {
		EGImage0 = new ManagedBitmap(K.GFX_MENU_BACK);
		EGLabel1 = new Label();
		EGLabel1.setX(LayoutUtils.s(24));
		EGLabel1.setY(LayoutUtils.s(24));
		EGLabel1.setW(LayoutUtils.s(276));
		EGLabel1.setH(LayoutUtils.s(36));
		EGLabel1.setColor(0xFFFFFFFF);
		EGLabel1.setSize(LayoutUtils.s(20));
		EGLabel1.setText(R.string.res_selectworld);
		EGLabel1.setGravity(0);
		// Set after the label and bitmap exist, so onAction and onRender never see them half
		// built.
		ready = true;
		_playing = false;
		_done = false;
	 	rollIn();
	}
	@Override
	public void onAction() {
		if (ready) {
			EGLabel1.onAction();
			if (_playing) {
				if (hasFinish()) {
					_done = true;
					_playing = false;
				} else {
					_done = false;
				}
			}
		}
	}
	@Override
	public void onRender() {
		if (ready) {
			Game.drawBitmap(EGImage0.getBitmap());
			EGLabel1.onRender();
		}		
	}
	public void onLeave() {
		ready = false;
		EGImage0.free();
		System.gc();
	}
}
