package com.jalreto.game.speedyfish.aquarium;

/**
 * Slow fish-like object that rarely starts moving and is never flipped.
 */
public final class Oursin extends FishBase {
	public Oursin(int color) {
		super(color);
	}

	@Override
	public int getSprite(int color) {
		switch (color){
		case 1 : return 72;
		default: return 71;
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
