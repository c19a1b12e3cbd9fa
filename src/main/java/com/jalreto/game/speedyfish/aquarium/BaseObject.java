/*
 * Base for the aquarium's objects. The constructor loads a sprite chosen by the subclass's
 * getSprite and caches its size. onRender draws that sprite centered on x, y. The static allocate
 * factory maps a type number from 0 to 19 to a concrete subclass and stamps the number on it.
 * Subclasses add behavior by overriding onAction, canFlip, isSelectable or onDrop.
 */
package com.jalreto.game.speedyfish.aquarium;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameObject;
import com.jalreto.game.engine.tmp.ManagedBitmap;
import com.jalreto.game.speedyfish.K;

public abstract class BaseObject extends GameObject {
	/**
	 * Set only by allocate after construction, so an object built directly with new keeps type 0.
	 */
	private int type;
	private int color;
	private ManagedBitmap sprite;
	// Sprite ids, indexed by object type
	public static final int[] NOMENCLATURE = {
		K.GFX_AQUARIUM_REDFISH,
		K.GFX_AQUARIUM_POISSONCHAT,
		K.GFX_AQUARIUM_POISSONCOMBATTANT,
		K.GFX_AQUARIUM_POISSONFUGU,
		K.GFX_AQUARIUM_POISSONLANTERNE,
		K.GFX_AQUARIUM_HIPPOCAMPE,
		K.GFX_AQUARIUM_GALET1,
		K.GFX_AQUARIUM_GALET2,
		K.GFX_AQUARIUM_OURSIN1,
		K.GFX_AQUARIUM_OURSIN2,
		K.GFX_AQUARIUM_PLANTE1,
		K.GFX_AQUARIUM_PLANTE2,
		K.GFX_AQUARIUM_ROCHER1,
		K.GFX_AQUARIUM_ROCHER2,
		K.GFX_AQUARIUM_STAR1,
		K.GFX_AQUARIUM_STAR2,
		K.GFX_FOOD_PFLOC,
		K.GFX_FOOD_YFLOC,
		K.GFX_FOOD_RFLOC,
		K.GFX_FOOD_GFLOC
	};
	
	/**
	 * getSprite runs here, before any subclass constructor body, so an override must depend only
	 * on its color argument and not on subclass fields.
	 */
	protected BaseObject(int color){
		this.color = color;
		sprite = new ManagedBitmap(getSprite(color));
		w = sprite.getBitmap().getWidth();
		h = sprite.getBitmap().getHeight();
		// The right shift halves w and h, e.g. a 33-pixel-wide bitmap gives cw 16, and onRender
		// subtracts these halves to center the bitmap on x, y.
		cw = w>>1;
		ch = h>>1;
		selected = false;
		enabled = true;
		visible = true;
	}
	
	protected BaseObject(){
		this(0);
	}
	
	@Override
	protected void finalize() throws Throwable {
		sprite.free();
		super.finalize();
	}
	
	@Override
	public void onAction() {
		
	}

	@Override
	public void onRender() {
		if (canFlip()){
			// vx>0 is passed as the first flip flag, so the drawing changes with the sign of the
			// horizontal speed.
			Game.drawBitmapFlipped(sprite.getBitmap(), (int)x-cw, (int)y-ch, vx>0, false, null);
		}
		else {
			Game.drawBitmap(sprite.getBitmap(), (int)x-cw, (int)y-ch);
		}
	}
	
	public void onDrop(){
		
	}
	
	public boolean canFlip(){
		return false;
	}
	
	public int getType() {
		return type;
	}

	public void setType(int v) {
		type = v;
	}

	public int getColor() {
		return color;
	}

	/**
	 * Stores the value only; the sprite picked from color at construction is not reloaded.
	 */
	public void setColor(int v) {
		color = v;
	}
	
	public boolean isSelectable(){
		return true;
	}

	public abstract int getSprite(int color);
	
	/**
	 * Returns null for any type outside 0 to 19; otherwise getType of the new object equals the
	 * argument, which Flocon.onDrop uses to spawn copies.
	 */
	public static final BaseObject allocate(int type){
		BaseObject o = alloc(type);
		if (o!=null){
			o.setType(type);
		}
		return o;
	}
	
	/**
	 * Each case builds the object whose getSprite yields NOMENCLATURE[type], e.g. 17 gives
	 * Flocon(1), which selects K.GFX_FOOD_YFLOC.
	 */
	private static final BaseObject alloc(int type){
		switch (type){
		case 0: return new PoissonRouge();
		case 1: return new PoissonChat();
		case 2: return new PoissonCombattant();
		case 3: return new PoissonFugu();
		case 4: return new PoissonLanterne();
		case 5: return new PoissonHippocampe();
		case 6: return new Galet(0);
		case 7: return new Galet(1);
		case 8: return new Oursin(0);
		case 9: return new Oursin(1);
		case 10: return new Plante(0);
		case 11: return new Plante(1);
		case 12: return new Rocher(0);
		case 13: return new Rocher(1);
		case 14: return new Etoile(0);
		case 15: return new Etoile(1);
		case 16: return new Flocon(0);
		case 17: return new Flocon(1);
		case 18: return new Flocon(2);
		case 19: return new Flocon(3);
		default: return null;
		}
	}
	
	
}
