/*
 * Base class for dropped pickups. Each one sways around its drop x while sinking, fades out during
 * its last 20 actions and hides when its countdown runs out, unless pickup collects it first.
 * Subclasses supply the sprite, the bonus flag and the pickup effect.
 */
package com.jalreto.game.speedyfish;

import android.graphics.Bitmap;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameObject;
import com.jalreto.game.speedyfish.stages.StageGame;

public abstract class Collectible extends GameObject {

	public Bitmap sprite;
	public int tick;
	public int remain;
	public int sx;
	
	public Collectible(int x0, int y0) {
		// getSprite is called from this constructor, so it runs before the subclass's own field
		// initializers.
		this.sprite = Game.getBitmap(this.getSprite());
		this.remain = 200;
		this.sx = x0;
		this.x = x0;
		this.y = y0;
		this.show();
		StageGame.dropNum++;
	}
	
	@Override
	public void onAction() {
		if (this.visible) {
			this.tick++;
			this.x = this.sx + (int) (Math.sin(this.tick / 20f) * 20);
			this.y += 0.5f;
			this.remain--;
			if (this.remain < 0) {
				this.hide();
			}
		}
	}

	@Override	
	public void onRender() {
		if (this.visible) {
			if (this.remain < 20) {
				// Alpha scales with the actions left; for example, remain 10 gives 255 × 0.5 =
				// 127.
				Game.drawBitmapAlpha(this.sprite, (int) this.x - (this.sprite.getWidth() >> 1), (int) this.y
						- (this.sprite.getHeight() >> 1), (int) (255 * (this.remain / 20f)));
			} else {
				Game.drawBitmap(this.sprite, (int) this.x - (this.sprite.getWidth() >> 1), (int) this.y
						- (this.sprite.getHeight() >> 1));
			}
		}
	}	

	public void pickup(Defender who) {
		StageGame.dropCollected++;
		// Smoke style 3 marks bonus items and 0 marks the others.
		StageGame.smoke((int) x, (int) y, (isBonus()? 3 : 0));
		this.onPickUp(who);
		this.hide();
	}
	
	public abstract int getSprite();
	public abstract boolean isBonus();
	public abstract void onPickUp(Defender who);
}
