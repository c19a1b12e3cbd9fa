/*
 * A FishBase with two sprites that never flips, with an impulse bound of 0.1, a stop threshold of
 * 0.01 and getApathie 5, so a stopped object restarts drifting rarely.
 */
package com.jalreto.game.speedyfish.aquarium;

import com.jalreto.game.speedyfish.K;

public final class Oursin extends FishBase {
	public Oursin(int color) {
		super(color);
	}

	@Override
	public int getSprite(int color) {
		switch (color){
		case 1 : return K.GFX_AQUARIUM_OURSIN2;
		default: return K.GFX_AQUARIUM_OURSIN1;
		}
	}

	@Override
	public boolean canFlip(){
		return false;
	}

	@Override
	public int getApathie(){
		return 5;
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
