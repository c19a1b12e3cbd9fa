/*
 * Gives objects a drifting motion. Each unselected frame, onAction moves by the velocity, decays
 * it by vf, snaps tiny speeds to zero and reverses a speed that carries the object more than
 * getMaxDistance outside the buffer. Once both speeds are zero, a random roll may start a new
 * drift, and subclasses tune this through the getters.
 */
package com.jalreto.game.speedyfish.aquarium;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.MathUtils;

public abstract class FishBase extends BaseObject {
	/**
	 * Per-frame speed multiplier; it is 0 until the first random impulse, so a speed set before
	 * then is zeroed after one step.
	 */
	private float vf;
	
	protected FishBase(int color){
		super(color);
	}
	
	protected FishBase(){
		
	}

	@Override
	public void onAction() {
		if (!selected){
			if (vx!=0){ x += vx; vx*=vf;}
			if (vy!=0){ y += vy; vy*=vf;}
			if (Math.abs(vx) <= getMinVelocity()) {vx = 0;}
			if (Math.abs(vy) <= getMinVelocity()) {vy = 0;}
			// A speed reverses only while it still points outward, so an object already heading
			// back is not flipped again every frame.
			if(x<-getMaxDistance()&&vx<0){vx=-vx;}
			if(x>Game.mBufferWidth+getMaxDistance()&&vx>0){vx=-vx;}
			if(y<-getMaxDistance()&&vy<0){vy=-vy;}
			if(y>Game.mBufferHeight+getMaxDistance()&&vy>0){vy=-vy;}
			if(vx==0&&vy==0){
				int h = MathUtils.randomi(100);
				// A higher getApathie lets more rolls pass, so the object restarts more often.
				if (getApathie()>=h){
				    switch(MathUtils.randomi(2)){
				    case 0:vx=MathUtils.randomf(0,-getVelocity());break;
				    case 1:vx=MathUtils.randomf(0,getVelocity());break;
				    }

				    switch(MathUtils.randomi(2)){
				    case 0:vy=MathUtils.randomf(0,-getVelocity());break;
				    case 1:vy=MathUtils.randomf(0,getVelocity());break;
				    }   
					// With the default bounds, randomf gets 0.9 and 0.99; e.g. vx 10 at vf 0.9
					// goes 10, 9, 8.1 and so on, until it drops to 0.1 or less and is zeroed.
					vf = MathUtils.randomf(1-getFrictionMax(), 1-getFrictionMin());
				}
			}
		}
	}
	
	@Override
	public boolean canFlip(){
		return true;
	}
	
	public int getApathie(){return 50;}
	public int getMaxDistance(){return 50;}
	public float getVelocity(){return 10;}
	public float getMinVelocity(){ return 0.1f;}
	public float getFrictionMax() { return 0.1f;}
	public float getFrictionMin() { return 0.01f;}
}
