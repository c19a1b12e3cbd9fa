/*
 * Runs levels of the first world of the real pack through StageGame. JUnit builds a new instance
 * for each test method, so every test starts the game afresh in the constructor. play selects a
 * level and switches to stage 7. win swaps in an empty wave script. Taps are in buffer coordinates
 * on the stage's buttons and dialogs.
 */
package com.jalreto.game.speedyfish;

import static com.jalreto.game.GameTestSupport.frames;
import static com.jalreto.game.GameTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.jalreto.game.GameTestSupport;
import com.jalreto.game.engine.Game;
import com.jalreto.game.speedyfish.stages.StageGame;
import com.jalreto.game.speedyfish.stages.StageLevelSelect;
import com.jalreto.game.speedyfish.stages.StageNextPack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** A level played through stage 7: play, win, lose and quit. */
@RunWith(RobolectricTestRunner.class)
public class LevelTest {
	private final InfoWorld world;

	public LevelTest() {
		GameTestSupport.startGame();
		world = App.curPack.getWorld(0);
	}

	private static void play(InfoLevel level) {
		// The level is set before switching to stage 7, and two frames then run the stage.
		App.setLevel(level);
		Game.setStage(7);
		frames(2);
	}

	/** Ends the level's waves at once, so the next frame wins it. */
	private static void win() {
		WaveScriptBuilder.open();
		StageGame.script = WaveScriptBuilder.close();
		frames(2);
	}

	@Test
	public void levelLoadsShowsTheTutorialAndSendsWaves() {
		// The pack as the level data (pak entry 104) writes it: two worlds, the second locked.
		assertEquals(2, App.curPack.getWorlds().size());
		assertEquals(201, world.totalLevel);
		assertTrue(App.curPack.getWorld(1).locked);
		InfoLevel first = world.getLevels().get(0);
		assertEquals("1-1", first.name);
		assertFalse(first.locked);
		assertTrue(world.getLevels().get(1).locked);
		play(first);
		assertTrue(StageGame.isReady);
		assertTrue(StageGame.cellules.total > 0);
		assertEquals(StageGame.spongeNum, StageGame.living.size());
		assertEquals(StageGame.GMODE_TUTORIAL, StageGame.gmode);
		// Four taps go through the tutorial into play mode.
		for (int i = 0; i < 4; i++) {
			tap(160, 240);
		}
		assertEquals(StageGame.GMODE_PLAY, StageGame.gmode);
		String time = StageGame.time.toString();
		// The first wave's blob may run into the fish and die before frame 150, so any frame counts.
		int sent = 0;
		// Keeps the highest enemy count seen over 150 frames.
		for (int i = 0; i < 150; i++) {
			frames(1);
			sent = Math.max(sent, StageGame.ennemis.total);
		}
		assertTrue(sent > 0);
		assertNotEquals(time, StageGame.time.toString());
		// The clock stands still while the quit dialog is open.
		Game.onBackPressed();
		frames(1);
		time = StageGame.time.toString();
		frames(200);
		// (227, 235) closes the quit dialog; across the 200 frames it was open, the clock did not
		// change.
		tap(227, 235);
		assertEquals(time, StageGame.time.toString());
	}

	@Test
	public void winSavesTheLevelUnlocksTheNextAndItsBonus() {
		InfoLevel level = world.getLevels().get(5);
		play(level);
		// Score 123 and 5 coins, set before winning, are what the checks below find in the saved
		// level and in App.curPack.coins.
		StageGame.points.setValue(123);
		CoinPopper.pop(5);
		win();
		assertEquals(StageGame.GMODE_WIN, StageGame.gmode);
		assertTrue(StageGame.retrynext.visible);
		assertEquals(5, App.curPack.coins);
		assertTrue(BonusManager.bnAquarium());
		// A new InfoLevel for index 5 reads the stored state, so done and bestScore show that the
		// win was saved; index 6 is now unlocked.
		InfoLevel saved = new InfoLevel(world, 5);
		assertTrue(saved.done);
		assertEquals(123, saved.bestScore);
		assertFalse(new InfoLevel(world, 6).locked);
		// (80, 365) retries the same level, and after another win (240, 365) moves on to index 6.
		tap(80, 365);
		assertEquals("retry", StageGame.GMODE_PLAY, StageGame.gmode);
		assertEquals(level, StageGame.level);
		win();
		tap(240, 365);
		assertEquals("next", world.getLevels().get(6), StageGame.level);
	}

	@Test
	public void winningTheLastLevelLeadsToTheNextPack() {
		// totalLevel - 1 indexes the last level, 200 given the 201 checked in the first test.
		play(world.getLevels().get(world.totalLevel - 1));
		win();
		// Next from the last level leads to StageNextPack and unlocks world 1.
		tap(240, 365);
		frames(2);
		assertEquals(StageNextPack.class, Game.getCurrentStage().getClass());
		assertFalse(App.curPack.getWorld(1).locked);
	}

	@Test
	public void losingEverySpongeOffersARetry() {
		play(world.getLevels().get(2));
		// With living emptied, the next frame ends in GMODE_LOOSE with the lose dialog shown;
		// (160, 365) restarts with live sponges again.
		StageGame.living.clear();
		frames(1);
		assertEquals(StageGame.GMODE_LOOSE, StageGame.gmode);
		assertTrue(StageGame.dlgLoose.visible);
		tap(160, 365);
		assertEquals(StageGame.GMODE_PLAY, StageGame.gmode);
		assertFalse(StageGame.living.isEmpty());
	}

	@Test
	public void backOpensTheQuitDialog() {
		play(world.getLevels().get(2));
		Game.onBackPressed();
		frames(1);
		assertTrue(StageGame.dialog.visible);
		tap(227, 235);
		assertFalse("no resumes", StageGame.dialog.enabled);
		Game.onBackPressed();
		frames(1);
		// (160, 295) leaves the dialog enabled, and at least one log line under the tag MMUSIA
		// must exist by then.
		tap(160, 295);
		assertTrue(StageGame.dialog.enabled);
		assertTrue(ShadowLog.getLogsForTag("MMUSIA").size() > 0);
		// (92, 235) quits the level to level select.
		tap(92, 235);
		frames(2);
		assertEquals(StageLevelSelect.class, Game.getCurrentStage().getClass());
	}
}
