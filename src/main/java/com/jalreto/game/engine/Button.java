/*
 * Turns TouchScreen's per-frame down and up flags into a press state and a one-frame click for a
 * rectangle drawn with two backgrounds and a centred text. onAction must run each frame before
 * onRender and before callers read onClick: it moves x from the animation, sets pressed, which
 * chooses the background, and raises onClick.
 */
package com.jalreto.game.engine;

import android.graphics.Bitmap;
import android.graphics.Paint;

/**
 * Text button: pressed by a touch down inside it, clicked (onClick true for that one frame) by the
 * touch up inside it; plays its sound and vibrates on click. An animation, while set, moves its x.
 */
public class Button {
	/**
	 * Reset to false at the start of every onAction, so callers see it only in the frame of the
	 * release.
	 */
	public boolean onClick;

	/**
	 * Box in buffer coordinates; x is overwritten every frame while an animation is set.
	 */
	int x, y, w, h;
	boolean pressed, visible = true;
	String text;
	final Paint paint = Label.createLabelPaint(20, 0xFFDF1C00, true, true, false);
	private boolean ninePatch;
	/**
	 * down is drawn while pressed and normal otherwise; a null one leaves only the text drawn.
	 */
	private Bitmap normal, down;
	private GameSound sound;
	private Animation animation;

	public Button() {
	}

	/** A button with the game's default click sound. */
	public Button(int x, int y, int w, int h, boolean ninePatch, String text, Object unused1, Bitmap normal, Bitmap pressed,
			Object unused2) {
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
		this.ninePatch = ninePatch;
		this.text = text;
		this.normal = normal;
		down = pressed;
		// Game caches sounds by pak id, so every button built here shares one GameSound.
		sound = Game.getSound(Game.getParameters().DEFAULT_BUTTON_SOUND);
	}

	public void setBackgrounds(Bitmap normal, Bitmap unused1, Bitmap pressed, Bitmap unused2) {
		this.normal = normal;
		down = pressed;
	}

	public void setH(int h) {
		this.h = h;
	}

	public void setW(int w) {
		this.w = w;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public void setNinePatch(boolean value) {
		ninePatch = value;
	}

	public void setSound(GameSound sound) {
		this.sound = sound;
	}

	public void setText(int resId) {
		text = Game.getResString(resId);
	}

	public void setTextColor(int color) {
		paint.setColor(color);
	}

	public void setTextSize(int size) {
		paint.setTextSize(size);
	}

	public Animation getAnimation() {
		return animation;
	}

	public void setAnimation(Animation animation) {
		this.animation = animation;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void onAction() {
		// x moves before the hit test, so the touch is checked against where the button is drawn
		// this frame.
		if (animation != null) {
			animation.step();
			x = animation.getValue();
		}
		onClick = false;
		// A hidden button drops its press so the first release after it is shown again cannot
		// click it.
		if (!visible) {
			pressed = false;
			return;
		}
		boolean inside = TouchScreen.isInRect(x, y, w, h);
		// pressed stays set while the finger drags out; only where the release happens decides the
		// click.
		if (TouchScreen.eventDown && inside)
			pressed = true;
		if (TouchScreen.eventUp) {
			// Down inside, drag out, release outside: pressed is true, inside is false, no click.
			// Every release clears pressed.
			onClick = pressed && inside;
			pressed = false;
		}
		if (onClick) {
			if (sound != null)
				sound.play();
			Game.vibrate(20);
		}
	}

	public void onRender() {
		if (!visible)
			return;
		Bitmap b = pressed ? down : normal;
		if (b != null) {
			if (ninePatch)
				Game.drawBitmap9(b, x, y, w, h, null);
			else
				Game.drawBitmap(b, x, y, w, h);
		}
		if (text != null)
			TextUtils.drawLines(text, x + w / 2, y + h / 2, 0, paint);
	}
}
