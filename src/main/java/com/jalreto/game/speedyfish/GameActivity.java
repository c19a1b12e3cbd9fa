/*
 * Boots the game when the activity is created, then forwards the back key and the pause and resume
 * lifecycle calls to the engine. Game.initialize runs before any Game.getSound or Game.addStage
 * call. The rest of onCreate fills App's shared statics: pack, unlock view, sounds and two fish
 * animations. It then registers each stage under a number and starts stage 1.
 */
package com.jalreto.game.speedyfish;

import android.app.Activity;
import android.os.Bundle;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameParameters;
import com.jalreto.game.engine.tmp.AnimationData;
import com.jalreto.game.speedyfish.stages.StageAquarium;
import com.jalreto.game.speedyfish.stages.StageFishSelect;
import com.jalreto.game.speedyfish.stages.StageGame;
import com.jalreto.game.speedyfish.stages.StageLevelSelect;
import com.jalreto.game.speedyfish.stages.StageMainMenu;
import com.jalreto.game.speedyfish.stages.StageNextPack;
import com.jalreto.game.speedyfish.stages.StageOptions;
import com.jalreto.game.speedyfish.stages.StageStore;
import com.jalreto.game.speedyfish.stages.StageWorldSelect;

/**
 * The game's one activity: sets up the engine and App, registers the stages by number and starts the
 * main menu.
 */
public class GameActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Game.initialize(this, new GameParameters("speedyfish.pak", K.OFFSETS, K.SIZES, K.SFX_SNDSELECT));
		App.curPack = new InfoPack(K.RAW_DATA);
		App.unlock = new UnlockView();
		App.sndBuy = Game.getSound(K.SFX_SNDBUY);
		App.sndCamera = Game.getSound(K.SFX_SNDCAMERA);
		App.sndCling = Game.getSound(K.SFX_SNDCLING);
		App.sndCling2 = Game.getSound(K.SFX_SNDCLING2);
		App.sndSmoke = Game.getSound(K.SFX_SNDSMOKE);
		App.sparky = new AnimationData(K.ANIM_FISH_SPARKY);
		App.windy = new AnimationData(K.ANIM_FISH_WINDY);
		// These numbers are what Game.setStage takes elsewhere; the tests switch to 7 to play a
		// level and to 8 for the aquarium.
		Game.addStage(1, new StageMainMenu());
		Game.addStage(2, new StageOptions());
		Game.addStage(3, new StageWorldSelect());
		Game.addStage(4, new StageLevelSelect());
		Game.addStage(5, new StageStore());
		Game.addStage(6, new StageFishSelect());
		Game.addStage(7, new StageGame());
		Game.addStage(8, new StageAquarium());
		Game.addStage(9, new StageNextPack());
		// Starts on the main menu, registered as 1 above.
		Game.start(1);
	}

	/**
	 * Back goes only to the engine; the Activity's own handling is not called, so it does not
	 * finish the activity by itself.
	 */
	@Override
	public void onBackPressed() {
		Game.onBackPressed();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Game.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Game.resume();
	}
}
