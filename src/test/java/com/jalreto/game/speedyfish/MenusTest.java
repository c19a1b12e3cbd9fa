/*
 * Drives the game's menu stages through a Robolectric-started activity, tapping and dragging
 * screen points and stepping frames with the shared test helpers, then checking the current stage
 * class, open dialogs, started intents and saved settings. Private stage and widget fields are
 * read by reflection through field, which lockedDialog and refusal build on. Many tests first run
 * 40 frames before any tap, the same span over which launchRollsTheMenuButtonsIn sees the menu
 * change on screen.
 */
package com.jalreto.game.speedyfish;

import static com.jalreto.game.GameTestSupport.drag;
import static com.jalreto.game.GameTestSupport.frames;
import static com.jalreto.game.GameTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.WindowManager;

import com.jalreto.game.GameTestSupport;
import com.jalreto.game.engine.Dialog;
import com.jalreto.game.engine.Game;
import com.jalreto.game.speedyfish.stages.StageFishSelect;
import com.jalreto.game.speedyfish.stages.StageGame;
import com.jalreto.game.speedyfish.stages.StageLevelSelect;
import com.jalreto.game.speedyfish.stages.StageMainMenu;
import com.jalreto.game.speedyfish.stages.StageOptions;
import com.jalreto.game.speedyfish.stages.StageStore;
import com.jalreto.game.speedyfish.stages.StageWorldSelect;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The menus as the player goes through them, from the splash on. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {
	/**
	 * JUnit makes a new instance for each test method, so each test starts its own game;
	 * optionsToggleAndSurviveARestart replaces it to check a second start.
	 */
	private GameActivity activity = GameTestSupport.startGame();

	private static Class<?> stage() {
		return Game.getCurrentStage().getClass();
	}

	private String nextIntent() {
		Intent i = shadowOf(activity).getNextStartedActivity();
		return i == null ? null : i.getAction() + " " + i.getDataString();
	}

	@Test
	public void launchRollsTheMenuButtonsIn() {
		assertEquals(StageMainMenu.class, stage());
		// One pixel is sampled before and after 40 frames; a changed colour there shows the screen
		// moved.
		int before = Game.getBuffer().getPixel(40, 178);
		frames(40);
		assertNotEquals(before, Game.getBuffer().getPixel(40, 178));
	}

	@Test
	public void mainMenuButtons() {
		frames(40);
		tap(160, 212);
		// While the bonus is still locked this button only shows the locked dialog; the tap at
		// 160,295 closes it.
		assertTrue(lockedDialog("dlgLocked"));
		tap(160, 295);
		assertFalse(lockedDialog("dlgLocked"));
		tap(160, 308);
		assertTrue(nextIntent().startsWith("android.intent.action.VIEW market://search"));
		tap(54, 366);
		assertTrue(nextIntent().contains("facebook"));
		tap(126, 366);
		// The share button starts a chooser rather than a view intent, so only its action is
		// compared.
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
		tap(198, 366);
		assertTrue(nextIntent().startsWith("android.intent.action.VIEW market://"));
		// Once the bonus is unlocked the same button switches stage; the class is compared by name
		// because it is not imported here.
		BonusManager.getBonus().get(BonusManager.BONUS_AQUARIUM).unlock();
		tap(160, 212);
		frames(3);
		assertEquals("com.jalreto.game.speedyfish.stages.StageAquarium", stage().getName());
		Game.setStage(1);
		frames(40);
		tap(160, 260);
		frames(40);
		assertEquals(StageStore.class, stage());
		Game.setStage(1);
		frames(40);
		// Pressing back on this stage finishes the activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void optionsToggleAndSurviveARestart() {
		frames(40);
		tap(270, 366);
		frames(40);
		assertEquals(StageOptions.class, stage());
		// After the five taps, 48 pixels apart from y 102, sound, music, vibration and aliasing
		// are off and wakeup is on, which also sets FLAG_KEEP_SCREEN_ON on the window.
		tap(282, 102);
		tap(282, 150);
		tap(282, 198);
		tap(282, 246);
		tap(282, 294);
		assertFalse(Game.getSoundEnable() || Game.getMusicEnable() || Game.getVibrateEnable() || Game.getAliasing());
		assertTrue(Game.getWakeupEnable());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		tap(160, 378);
		AlertDialog log = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(log.isShowing());
		assertTrue(shadowOf(log).getMessage().toString().contains("1.0"));
		log.dismiss();
		// Twelve taps at the top right, then one at the top left, turn on App.godMode.
		for (int i = 0; i < 12; i++) {
			tap(270, 20);
		}
		tap(50, 20);
		assertTrue(App.godMode);

		// A fresh start must load the same settings, showing they outlive the activity.
		activity = GameTestSupport.startGame();
		assertFalse(Game.getSoundEnable() || Game.getMusicEnable() || Game.getVibrateEnable() || Game.getAliasing());
		assertTrue(Game.getWakeupEnable());
	}

	@Test
	public void worldAndLevelSelectOpenOnlyWhatIsUnlocked() {
		frames(40);
		tap(160, 164);
		frames(40);
		assertEquals(StageWorldSelect.class, stage());
		// Swiping left reaches a locked world; swiping back right returns to world 0, which opens
		// level select.
		drag(250, 200, 50, 200);
		tap(160, 200);
		assertTrue(lockedDialog("dlgLocked"));
		tap(160, 295);
		drag(50, 200, 250, 200);
		tap(160, 200);
		frames(2);
		assertEquals(StageLevelSelect.class, stage());
		assertEquals(0, App.getWorld().index);
		// In level select the slot at x 160 is locked, while the one at x 60 opens fish select
		// with level index 0.
		tap(160, 119);
		assertTrue(lockedDialog("dlgLocked"));
		tap(160, 295);
		tap(60, 119);
		frames(2);
		assertEquals(StageFishSelect.class, stage());
		assertEquals(0, App.getLevel().index);
	}

	@Test
	public void fishSelectStartsTheLevelWithTheChosenFish() {
		// Level 0 of world 0 is set before entering the stage; the tap at 240,342 picks fish 1 and
		// starts the game on that level.
		App.setLevel(App.curPack.getWorld(0).getLevels().get(0));
		Game.setStage(6);
		frames(2);
		tap(240, 342);
		frames(2);
		assertEquals(1, App.fishID);
		assertEquals(StageGame.class, stage());
		assertEquals(App.getLevel(), StageGame.level);
	}

	@Test
	public void storeBuysOnlyWhatCanBeBought() {
		BonusManager.getBonus().get(BonusManager.BONUS_AQUARIUM).unlock();
		InfoBonus cleaner = BonusManager.getBonus().get(BonusManager.BONUS_SWEEP);
		InfoBonus camera = BonusManager.getBonus().get(BonusManager.BONUS_CAMERA);
		// The aquarium is made owned first so the cleaner sits in the second row; 150 coins pay
		// for the cleaner and leave 50.
		App.curPack.coins = 150;
		Game.setStage(5);
		frames(60);
		// Rows of 90 from y 70: the aquarium (owned), the cleaner, the camera.
		tap(160, 205);
		// A tap on a row opens it and 95,295 confirms; a purchase also shows App.unlock.
		tap(95, 295);
		assertTrue(cleaner.isBought());
		assertEquals(50, App.curPack.coins);
		assertTrue(App.unlock.visible);
		// The cleaner is now out of stock; the camera is refused for stars, then, with 100 stars,
		// for coins, and refusals leave coins at 50.
		tap(160, 205);
		assertEquals(Game.getResString(R.string.res_outofstock), refusal());
		tap(160, 295);
		assertEquals(Game.getResString(R.string.res_nostars), refusal());
		App.curPack.stars = 100;
		tap(160, 295);
		assertEquals(Game.getResString(R.string.res_nomoney), refusal());
		assertFalse(camera.isBought());
		assertEquals(50, App.curPack.coins);
		// Each further background is offered once the one before it is owned.
		InfoBonus background3 = BonusManager.getBonus().get(BonusManager.BONUS_BACK_INDEX2);
		assertFalse(BonusManager.getAvailableBonus().contains(background3));
		BonusManager.getBonus().get(BonusManager.BONUS_BACK_INDEX1).unlock();
		assertTrue(BonusManager.getAvailableBonus().contains(background3));
	}

	/** The store's message dialog text, read while it is open, then closed with its OK button. */
	private static String refusal() {
		// dlgOk is read as a static field of StageStore; text stays null when the dialog is not
		// open, so a missing refusal fails the equality check.
		Dialog d = (Dialog) field(StageStore.class, "dlgOk");
		String text = d.visible ? (String) field(d, "message") : null;
		tap(160, 295);
		return text;
	}

	/** A private field of the stage or widget (or a static one of the class given). */
	private static Object field(Object owner, String name) {
		try {
			// A Class owner means a static field, read with a null instance; getDeclaredField
			// looks only in that exact class, not its superclasses.
			Class<?> c = owner instanceof Class ? (Class<?>) owner : owner.getClass();
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(owner instanceof Class ? null : owner);
		} catch (ReflectiveOperationException e) {
			// Reflection errors, such as a renamed field, fail the test as unchecked exceptions.
			throw new RuntimeException(e);
		}
	}

	private static boolean lockedDialog(String name) {
		// Reads the named field of whatever stage is current, so it must be called while that
		// stage is shown.
		return ((Dialog) field(Game.getCurrentStage(), name)).visible;
	}

	@Test
	public void nextPackRatesAndOpensTheNextWorld() {
		InfoWorld first = App.curPack.getWorld(0);
		// The last level of world 0 is set before entering the stage; the upper button starts the
		// store-page intent and the lower one starts world 1, now unlocked.
		App.setLevel(first.getLevels().get(first.totalLevel - 1));
		Game.setStage(9);
		frames(40);
		tap(160, 320);
		assertEquals("android.intent.action.VIEW market://details?id=com.jalreto.game.speedyfish", nextIntent());
		tap(160, 368);
		frames(2);
		assertEquals(StageGame.class, stage());
		assertEquals(App.curPack.getWorld(1), App.getLevel().world);
		assertFalse(App.curPack.getWorld(1).locked);
	}
}
