/*
 * Lays out the options screen over the menu background: a title, five setting rows that each pair
 * a text label with a 36x36 checkbox-style image button, a version line and a change-log button.
 * The class only builds, updates and draws these widgets. The button fields are public, and
 * nothing here reads their state or changes their icons. onEnter must run before onAction or
 * onRender do anything, and onLeave releases the background.
 */
package com.jalreto.game.speedyfish.layouts;

import android.graphics.Color;

import com.jalreto.game.engine.Button;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameObject;
import com.jalreto.game.engine.ImageButton;
import com.jalreto.game.engine.Label;
import com.jalreto.game.engine.tmp.ManagedBitmap;
import com.jalreto.game.speedyfish.K;
import com.jalreto.game.speedyfish.R;

public final class LayOptions extends GameObject {
	public ManagedBitmap EGImage0;
	public Label EGLabel1;
	public Label EGLabel2;
	public Label EGLabel3;
	public Label EGLabel4;
	public Label EGLabel5;
	/**
	 * Toggles sit at X 264 with width 36, ending at 300, the same right edge as the 276-wide
	 * labels that start at 24, so each box overlaps the right end of its row's label.
	 */
	public ImageButton btSound;
	public ImageButton btMusic;
	public ImageButton btVibration;
	public ImageButton btAliasing;
	public Button btChangeLog;
    public Label lblVersion;
	public Label EGLabel12;
	public ImageButton btWakeup;	
	private boolean ready;
	
	public boolean isReady()
	{
		return this.ready;
		
	}
	
	
	/**
	 * Setting rows are 48 apart: sound 84, music 132, vibration 180, antialiasing 228 and
	 * keep-screen-on 276, with the version label at 324 and the change-log button at 360. The
	 * title and version labels use gravity 0, the row labels gravity 1.
	 */
	public void onEnter() {
		EGImage0 = new ManagedBitmap(K.GFX_MENU_BACK);
		EGLabel1 = new Label();
		EGLabel1.setX(LayoutUtils.s(24));
		EGLabel1.setY(LayoutUtils.s(36));
		EGLabel1.setW(LayoutUtils.s(276));
		EGLabel1.setH(LayoutUtils.s(36));
		EGLabel1.setColor(Color.WHITE);
		EGLabel1.setSize(LayoutUtils.s(20));
		EGLabel1.setText(R.string.res_options);
		EGLabel1.setGravity(0);
		EGLabel2 = new Label();
		EGLabel2.setX(LayoutUtils.s(24));
		EGLabel2.setY(LayoutUtils.s(84));
		EGLabel2.setW(LayoutUtils.s(276));
		EGLabel2.setH(LayoutUtils.s(36));
		EGLabel2.setColor(Color.WHITE);
		EGLabel2.setSize(LayoutUtils.s(20));
		EGLabel2.setText(R.string.res_sound);
		EGLabel2.setGravity(1);
		EGLabel3 = new Label();
		EGLabel3.setX(LayoutUtils.s(24));
		EGLabel3.setY(LayoutUtils.s(132));
		EGLabel3.setW(LayoutUtils.s(276));
		EGLabel3.setH(LayoutUtils.s(36));
		EGLabel3.setColor(Color.WHITE);
		EGLabel3.setSize(LayoutUtils.s(20));
		EGLabel3.setText(R.string.res_music);
		EGLabel3.setGravity(1);
		EGLabel4 = new Label();
		EGLabel4.setX(LayoutUtils.s(24));
		EGLabel4.setY(LayoutUtils.s(180));
		EGLabel4.setW(LayoutUtils.s(276));
		EGLabel4.setH(LayoutUtils.s(36));
		EGLabel4.setColor(Color.WHITE);
		EGLabel4.setSize(LayoutUtils.s(20));
		EGLabel4.setText(R.string.res_vibration);
		EGLabel4.setGravity(1);
		EGLabel5 = new Label();
		EGLabel5.setX(LayoutUtils.s(24));
		EGLabel5.setY(LayoutUtils.s(228));
		EGLabel5.setW(LayoutUtils.s(276));
		EGLabel5.setH(LayoutUtils.s(36));
		EGLabel5.setColor(Color.WHITE);
		EGLabel5.setSize(LayoutUtils.s(20));
		EGLabel5.setText(R.string.res_antialiasing);
		EGLabel5.setGravity(1);
		btSound = new ImageButton();
		btSound.setX(LayoutUtils.s(264));
		btSound.setY(LayoutUtils.s(84));
		btSound.setW(LayoutUtils.s(36));
		btSound.setH(LayoutUtils.s(36));
		btSound.setTextColor(Color.WHITE);
		btSound.setTextSize(LayoutUtils.s(20));
		// Every toggle starts unchecked and with no text. Any state shown on the icon has to be
		// set after onEnter.
		btSound.setIcon(getBitmap(K.GFX_CHK_NORMAL));
		btSound.setText(null);
		btMusic = new ImageButton();
		btMusic.setX(LayoutUtils.s(264));
		btMusic.setY(LayoutUtils.s(132));
		btMusic.setW(LayoutUtils.s(36));
		btMusic.setH(LayoutUtils.s(36));
		btMusic.setTextColor(Color.WHITE);
		btMusic.setTextSize(LayoutUtils.s(20));
		btMusic.setIcon(getBitmap(K.GFX_CHK_NORMAL));
		btMusic.setText(null);
		btVibration = new ImageButton();
		btVibration.setX(LayoutUtils.s(264));
		btVibration.setY(LayoutUtils.s(180));
		btVibration.setW(LayoutUtils.s(36));
		btVibration.setH(LayoutUtils.s(36));
		btVibration.setTextColor(Color.WHITE);
		btVibration.setTextSize(LayoutUtils.s(20));
		btVibration.setIcon(getBitmap(K.GFX_CHK_NORMAL));
		btVibration.setText(null);
		btAliasing = new ImageButton();
		btAliasing.setX(LayoutUtils.s(264));
		btAliasing.setY(LayoutUtils.s(228));
		btAliasing.setW(LayoutUtils.s(36));
		btAliasing.setH(LayoutUtils.s(36));
		btAliasing.setTextColor(Color.WHITE);
		btAliasing.setTextSize(LayoutUtils.s(20));
		btAliasing.setIcon(getBitmap(K.GFX_CHK_NORMAL));
		btAliasing.setText(null);
		btChangeLog = new Button();
		btChangeLog.setX(LayoutUtils.s(24));
		btChangeLog.setY(LayoutUtils.s(360));
		btChangeLog.setW(LayoutUtils.s(276));
		btChangeLog.setH(LayoutUtils.s(36));
		btChangeLog.setTextColor(0xFFDF1C00);
		btChangeLog.setTextSize(LayoutUtils.s(20));
		btChangeLog.setBackgrounds(getBitmap(K.GFX_BTN_NORMAL), null, getBitmap(K.GFX_BTN_PRESSED), null);
		btChangeLog.setNinePatch(true);
		btChangeLog.setText(R.string.res_changelog);
		btChangeLog.setSound(Game.getSound(Game.getParameters().DEFAULT_BUTTON_SOUND));
		lblVersion = new Label();
		lblVersion.setX(LayoutUtils.s(24));
		lblVersion.setY(LayoutUtils.s(324));
		lblVersion.setW(LayoutUtils.s(276));
		lblVersion.setH(LayoutUtils.s(24));
		lblVersion.setColor(Color.WHITE);
		lblVersion.setSize(LayoutUtils.s(10));
		lblVersion.setText(R.string.res_version);
		lblVersion.setGravity(0);
		EGLabel12 = new Label();
		EGLabel12.setX(LayoutUtils.s(24));
		EGLabel12.setY(LayoutUtils.s(276));
		EGLabel12.setW(LayoutUtils.s(276));
		EGLabel12.setH(LayoutUtils.s(36));
		EGLabel12.setColor(Color.WHITE);
		EGLabel12.setSize(LayoutUtils.s(20));
		EGLabel12.setText(R.string.res_keepscreenon);
		EGLabel12.setGravity(1);
		btWakeup = new ImageButton();
		btWakeup.setX(LayoutUtils.s(264));
		btWakeup.setY(LayoutUtils.s(276));
		btWakeup.setW(LayoutUtils.s(36));
		btWakeup.setH(LayoutUtils.s(36));
		btWakeup.setTextColor(Color.WHITE);
		btWakeup.setTextSize(LayoutUtils.s(20));
		btWakeup.setIcon(getBitmap(K.GFX_CHK_NORMAL));
		btWakeup.setText(null);

		this.ready = true;
	}

	@Override
	public void onAction() {
		// This screen has no animation or exit handshake; every widget, labels included, is
		// updated once per frame in declaration order.
		if (ready)
		{
			EGLabel1.onAction();
			EGLabel2.onAction();
			EGLabel3.onAction();
			EGLabel4.onAction();
			EGLabel5.onAction();
			btSound.onAction();
			btMusic.onAction();
			btVibration.onAction();
			btAliasing.onAction();
			btChangeLog.onAction();
			lblVersion.onAction();
			EGLabel12.onAction();
			btWakeup.onAction();
		}
		
	}

	@Override
	public void onRender() {
		// Labels are drawn before the toggles, so where a box overlaps its row's label the box is
		// painted on top.
		if (ready)
		{
			Game.drawBitmap(EGImage0.getBitmap());
	
			EGLabel1.onRender();
			EGLabel2.onRender();
			EGLabel3.onRender();
			EGLabel4.onRender();
			EGLabel5.onRender();
			btSound.onRender();
			btMusic.onRender();
			btVibration.onRender();
			btAliasing.onRender();
			btChangeLog.onRender();			
			lblVersion.onRender();			
			EGLabel12.onRender();
			btWakeup.onRender();
		}
	}

	/**
	 * Clears ready before freeing so onRender stops using the background first; only that
	 * ManagedBitmap is freed, not the icons obtained through getBitmap.
	 */
	public void onLeave() {
		this.ready = false;
		EGImage0.free();

		System.gc();

	}
	

}
