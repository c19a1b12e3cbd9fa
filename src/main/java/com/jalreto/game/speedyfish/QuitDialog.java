/*
 * A quit-confirmation overlay with yes, no and other-games buttons. pop toggles it. show resets
 * the result and shows ads, while dismiss or a yes/no click hides the dialog and the ads. onAction
 * reports BTN_QUIT or BTN_RESUME through getResult and closes at once, so at most one of those
 * fires per frame. The third button launches MMUSIA and sends an analytics event but leaves the
 * dialog open.
 */
package com.jalreto.game.speedyfish;

import android.graphics.Color;
import android.graphics.Paint;

import com.jalreto.game.engine.Button;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameObject;
import com.jalreto.game.engine.Label;
import com.jalreto.game.engine.thirdparty.GoogleAnalytics;
import com.jalreto.mmusia.MMUSIA;

public class QuitDialog extends GameObject {
	public static final int NONE = 0;
	public static final int BTN_QUIT = 1;	
	public static final int BTN_RESUME = 2;
		
	private Label label;
	private Button btn1, btn2, btn3;
	private Paint shadow;
	
	private int clicked;

	public QuitDialog() {
	    label = new Label();
        label.setColor(Color.WHITE);
        label.setText(R.string.res_quitgame);
        // Centres the label horizontally; for example, a buffer 320 wide and a label 200 wide give
        // x = 60.
        label.setX((Game.mBufferWidth-label.getWidth())/2);
        label.setY(170);
        
        shadow = new Paint();
        // In Android ARGB, 0x80000000 is black at alpha 128 of 255, which half-dims whatever is
        // drawn beneath.
        shadow.setColor(0x80000000);

        btn1 = new Button(30, 210, 125, 50, false, Game.getResString(R.string.res_yes), null, Game.getBitmap(K.GFX_BTN_NORMAL), Game.getBitmap(K.GFX_BTN_PRESSED), null);
        btn2 = new Button(165, 210, 125, 50, false, Game.getResString(R.string.res_no), null, Game.getBitmap(K.GFX_BTN_NORMAL), Game.getBitmap(K.GFX_BTN_PRESSED), null);
		btn3 = new Button(30, 270, 260, 50, false, Game.getResString(R.string.res_othergames), null, Game.getBitmap(K.GFX_BTN_NORMAL), Game.getBitmap(K.GFX_BTN_PRESSED), null);
	}

	public void pop() {
		if (this.visible)
			dissmiss();
		else
			show();
	}
	public final void show() {
		Game.showAds();
		enabled = true;
		visible = true;
		clicked = NONE;
	}

	/**
	 * Clears the result first, so that a dismiss is not read as a button choice.
	 */
	public final void dissmiss() {
		clicked = NONE;
		close();
	}
	private final void close(){
		Game.hideAds();
		enabled = false;
		visible = false;
	}
	
	public final int getResult(){
		return clicked;
	}

	public void onAction() {
		if (enabled) {
			// Once a yes/no click closes the dialog, enabled is false and this reset no longer
			// runs. The choice therefore stays readable through getResult until show or dismiss
			// clears it.
			clicked = NONE;
			if (btn1 != null) {
				btn1.onAction();
				if (btn1.onClick) {
					clicked = BTN_QUIT;
					close();
					return;
				}
			}
			if (btn2 != null) {
				btn2.onAction();
				if (btn2.onClick) {
					clicked = BTN_RESUME;
					close();
					return;
				}
			}
			if (btn3 != null){
				btn3.onAction();
				if (btn3.onClick){
					MMUSIA.launchBeforeExit(Game.getContext(), 999999);
					GoogleAnalytics.trackAndDispatch("MMOtherGames");
				}
			}
		}
	}

	public void onRender() {
		// Nothing is drawn unless the dialog is both visible and enabled, so after a button closes
		// it the overlay disappears on the next render.
		if (visible&&enabled) {
			Game.drawPaint(shadow);
			label.onRender();
			btn1.onRender();
			btn2.onRender();
			btn3.onRender();
		}
	}
}
