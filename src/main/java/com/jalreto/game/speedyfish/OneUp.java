/*
 * A floating score label: set() places it and formats its text as "+score". Each frame it rises
 * half a unit and loses 2 alpha, disabling itself after 128 frames, once alpha falls from 255 to
 * -1.
 */
package com.jalreto.game.speedyfish;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameObject;
import com.jalreto.game.speedyfish.stages.StageGame;

public final class OneUp extends GameObject {
	public int alpha;
	public String value;

	public OneUp(){
		reset();
	}
	
	public void set(int x, int y, int score) {
		value = "+" + score;
		this.x = x;
		this.y = y;
	}
	
	@Override
	public void onReset(){
		value = "+1";
		reset();
	}
	
	private void reset() {
		visible = true;
		enabled = true;
		alpha = 255;
	}

	@Override
	public void onAction(){
		y -= 0.5f;
		alpha-=2;
		
		if (alpha < 0)
			enabled = false;
	}

	@Override
	public void onRender() {
		// The paint is shared by all OneUp instances, so alpha is set right before each draw.
		StageGame.oneup.setAlpha(alpha);
		Game.drawText(value, (int)x, (int)y, StageGame.oneup);
	}
}
