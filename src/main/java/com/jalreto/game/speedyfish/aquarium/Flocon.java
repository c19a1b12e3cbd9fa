/*
 * Falling object that cannot be selected. It takes its fall speed vy from randomf(1) and its
 * energy from randomi(50,300). Each unselected frame it jitters sideways and sets enabled to false
 * once energy drops below zero.
 */
package com.jalreto.game.speedyfish.aquarium;

import com.jalreto.game.engine.MathUtils;
import com.jalreto.game.speedyfish.K;
import com.jalreto.game.speedyfish.stages.StageAquarium;

public final class Flocon extends BaseObject {
	private int energy;
	
	public Flocon(int color) {
		super(color);
		vy = MathUtils.randomf(1);
		energy = MathUtils.randomi(50,300);
	}

	@Override
	public boolean isSelectable() {
		return false;
	}
	
	@Override
	public void onAction() {
		if (!selected){
			energy--;
			if (energy<0){enabled=false;}
			y += vy;
			x += MathUtils.randomf(-1, 1);
		}
	}

	@Override
	public void onDrop(){
		// Spawns randomi(3, 6) objects of this object's own type within 30 of its position; for a
		// flake made by allocate that type is 16 to 19, so the copies are flakes, and a null
		// allocation is skipped.
		int t= MathUtils.randomi(3, 6);
		for (int i=0; i<t; i++){
			BaseObject e = BaseObject.allocate(getType());
			if (e!=null){
				e.x = x + MathUtils.randomi(-30, 30);
				e.y = y + MathUtils.randomi(-30, 30);
				StageAquarium.fishes.add(e);
			}
		}
	}
	
	@Override
	public int getSprite(int color) {
		switch (color){
		case 1 : return K.GFX_FOOD_YFLOC;
		case 2 : return K.GFX_FOOD_RFLOC;
		case 3 : return K.GFX_FOOD_GFLOC;
		default: return K.GFX_FOOD_PFLOC;
		}
	}
}
