/*
 * Runs the fish-choice stage, which delegates its buttons to a LayFishSelect layout and draws two
 * looping character animations over it. Picking Windy or Sparky sets App.fishID and moves to stage
 * 7, and back returns to stage 4.
 */
package com.jalreto.game.speedyfish.stages;

import com.jalreto.game.engine.BackgroundMusic;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameStage;
import com.jalreto.game.engine.tmp.BitmapAnimation;
import com.jalreto.game.speedyfish.App;
import com.jalreto.game.speedyfish.BubbleBackground;
import com.jalreto.game.speedyfish.K;
import com.jalreto.game.speedyfish.layouts.LayFishSelect;

/**
 * Select fish stage
 */
public class StageFishSelect extends GameStage {

	private LayFishSelect layout;
	
	private BitmapAnimation sparky, windy;
	
	public StageFishSelect(){
		layout = new LayFishSelect();
	}
	
	@Override
	public void onInitialize() {
		sparky = new BitmapAnimation(App.sparky);
		windy = new BitmapAnimation(App.windy);
		sparky.play("select");
		windy.play("select");
		// Started on the same animation, both are dephased so they do not move in lockstep.
		sparky.dephase();
		windy.dephase();
	}
	
	@Override
	public void onBackButton() {
		Game.setStage(4);
	}
	
	@Override
	public void onEnter() {
		super.onEnter();
		layout.onEnter();
		BackgroundMusic.play(K.MUSIC_MENU);
	}
	
	@Override
	public void onLeave() {
		super.onLeave();
		layout.onLeave();
	}
	
	@Override
	public void onAction() {
		BubbleBackground.onAction();
		layout.onAction();
		// Buttons are read only once the layout reports ready, as its objects exist only after
		// onEnter.
		if (layout.isReady()) {
			if (layout.btWindy.onClick) {				
				// Windy maps to fishID 0 and Sparky to 1.
				App.fishID = 0;
				Game.setStage(7);
			} else if (layout.btSparky.onClick) {					
				App.fishID = 1;
				Game.setStage(7);
			}
		}		
	}
	
	@Override
	public void onRender() {
		layout.onRender();
		BubbleBackground.onRender();
		// The animations are advanced in render, so they step once per drawn frame.
		sparky.onAction();
		windy.onAction();
		Game.drawBitmap(sparky.getBitmap(), 168, 155);
		Game.drawBitmap(windy.getBitmap(), 12, 155);
	}
	
}
