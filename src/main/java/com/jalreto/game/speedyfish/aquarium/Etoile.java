/*
 * A FishBase with two sprites (color 1, else the default) that never flips and drifts slowly, with
 * an impulse bound of 0.1, a stop threshold of 0.01 and getApathie 10 instead of 50.
 */
package com.jalreto.game.speedyfish.aquarium;

import com.jalreto.game.speedyfish.K;

public final class Etoile extends FishBase {
	public Etoile(int color) {
		super(color);
	}

	@Override
	public int getSprite(int color) {
		switch (color){
		case 1 : return K.GFX_AQUARIUM_STAR2;
		default: return K.GFX_AQUARIUM_STAR1;
		}
	}

	@Override
	public boolean canFlip(){
		return false;
	}

	@Override
	public int getApathie(){
		return 10;
	}

	@Override
	public float getMinVelocity(){
		return 0.01f;
	}

	@Override
	public float getVelocity(){
		return 0.1f;
	}
}
