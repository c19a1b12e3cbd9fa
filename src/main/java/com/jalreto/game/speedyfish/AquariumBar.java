/*
 * Moves and draws the bar of slots that StageAquarium holds. show() and hide() only set a mode,
 * and onAction() then moves y by STEP each frame until the bar is fully in at y 0, or fully out at
 * -SLOT, where it turns invisible. onRender() draws up to PAGE slots starting at offset, each
 * picture scaled into a 46 px square, with a lock over locked slots and drawCost of the bonus
 * quantity on object slots.
 */
package com.jalreto.game.speedyfish;

import android.graphics.Bitmap;
import android.graphics.Paint;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameObject;
import com.jalreto.game.speedyfish.stages.StageAquarium;

/** The aquarium's slot bar, sliding in from the top: arrows at both ends, slots 50 wide from x 36. */
public final class AquariumBar extends GameObject {
	private static final int SLOT = 50, ARROW = 36, PAGE = 5, STEP = 5;
	// mode: 0 hidden, 1 sliding in, 2 shown, 3 sliding out
	public int mode;
	public int offset;
	private final Paint strip = new Paint(), dim = new Paint();

	public AquariumBar() {
		strip.setColor(0xC0183850);
		dim.setColor(0x90000000);
	}

	/** Largest first slot index; PAGE slots fit between the arrows. */
	public int getMaxIndex() {
		// With 23 slots this gives 18, so the last page shows slots 18 to 22; with fewer than PAGE
		// slots it gives 0.
		return Math.max(0, StageAquarium.slots.size() - PAGE);
	}

	@Override
	public void show() {
		if (!visible) {
			// Only a hidden bar restarts above the screen; a bar caught sliding out turns back
			// from where it is.
			y = -SLOT;
		}
		visible = true;
		mode = 1;
	}

	@Override
	public void hide() {
		mode = 3;
	}

	@Override
	public void onAction() {
		if (mode == 1) {
			y += STEP;
			if (y >= 0) {
				y = 0;
				mode = 2;
			}
		} else if (mode == 3) {
			y -= STEP;
			if (y <= -SLOT) {
				y = -SLOT;
				mode = 0;
				visible = false;
			}
		}
	}

	@Override
	public void onRender() {
		if (!visible) {
			return;
		}
		int top = (int) y;
		Game.drawRoundRect(0, top, Game.mBufferWidth, SLOT, 8, strip);
		for (int i = 0; i < PAGE && offset + i < StageAquarium.slots.size(); i++) {
			AquariumSlot s = StageAquarium.slots.valueAt(offset + i);
			int sx = ARROW + i * SLOT + 2;
			Bitmap b = Game.getBitmap(s.picture);
			// Fitted into 46x46, keeping its proportions.
			float k = 46f / Math.max(b.getWidth(), b.getHeight());
			int w = (int) (b.getWidth() * k), h = (int) (b.getHeight() * k);
			Game.drawBitmap(b, sx + (46 - w) / 2, top + 2 + (46 - h) / 2, w, h);
			if (s.isLocked()) {
				Game.drawRoundRect(sx, top + 2, 46, 46, 6, dim);
				Game.drawBitmap(Game.getBitmap(K.GFX_BIGLOCK), sx + 12, top + 12, 24, 24);
			} else if (s.isObject()) {
				StageAquarium.drawCost(sx + 4, top + 28, s.getBonus().getQuantity());
			}
		}
		Game.drawBitmap(Game.getBitmap(K.GFX_LBUTTON), 0, top);
		Game.drawBitmap(Game.getBitmap(K.GFX_RBUTTON), Game.mBufferWidth - ARROW, top);
	}
}
