/*
 * Plays the aquarium, stage 8, through the real activity via GameTestSupport. The first test
 * unlocks the aquarium and gives one catfish. It opens the item bar by tapping the tank and places
 * the catfish from its bar slot. It drags the fish to the buffer centre to return it to stock,
 * places it again, and checks that leaving and reopening the stage keeps it. The second test
 * writes a two-byte aquarium file and checks that the stage still loads a live background.
 */
package com.jalreto.game.speedyfish;

import static com.jalreto.game.GameTestSupport.drag;
import static com.jalreto.game.GameTestSupport.frames;
import static com.jalreto.game.GameTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalreto.game.GameTestSupport;
import com.jalreto.game.engine.Game;
import com.jalreto.game.speedyfish.aquarium.BaseObject;
import com.jalreto.game.speedyfish.stages.StageAquarium;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;
import java.io.IOException;

/** The aquarium as it runs: a catfish from the bar into the tank, back to stock, and kept across visits; a broken save. */
@RunWith(RobolectricTestRunner.class)
public class AquariumTest {
	// Slot 4 (cleaner, camera, fish tank, red fish, catfish) is 50 wide from x 36.
	private static final int CATFISH_X = 36 + 4 * 50 + 25, SLOT_Y = 25;

	@Test
	public void catfishInAndOutAndKept() {
		GameTestSupport.startGame();
		frames(5);
		BonusManager.getBonus().get(BonusManager.BONUS_AQUARIUM).unlock();
		// The bonus at BONUS_FISH + 1 shows up in the tank as fish type 1.
		InfoBonus catfish = BonusManager.getBonus().get(BonusManager.BONUS_FISH + 1);
		catfish.increment();
		Game.setStage(8);
		frames(5);
		assertTrue(Game.getCurrentStage() instanceof StageAquarium);
		assertEquals(0, StageAquarium.fishes.size());

		// A tap in the tank brings the bar in; after 15 frames it rests at y 0.
		tap(160, 300);
		frames(15);
		assertTrue(StageAquarium.bar.visible);
		assertEquals(0, (int) StageAquarium.bar.y);

		// CATFISH_X is 36 + 200 + 25 = 261, the centre of slot 4.
		tap(CATFISH_X, SLOT_Y);
		frames(3);
		assertEquals(1, StageAquarium.fishes.size());
		assertEquals(1, StageAquarium.fishes.get(0).getType());
		assertEquals(0, catfish.getQuantity());

		// The fish is parked and stopped so that the drag below starts right on it.
		BaseObject fish = StageAquarium.fishes.get(0);
		fish.x = 100;
		fish.y = 380;
		fish.vx = fish.vy = 0;
		// Dragging the fish to the buffer centre removes it from the tank and puts it back in
		// stock.
		drag(100, 380, Game.mBufferCW, Game.mBufferCH);
		frames(3);
		assertEquals(0, StageAquarium.fishes.size());
		assertEquals(1, catfish.getQuantity());

		tap(CATFISH_X, SLOT_Y);
		frames(3);
		assertEquals(1, StageAquarium.fishes.size());
		assertEquals(0, catfish.getQuantity());

		// Leaving and re-entering stage 8 reloads the tank, which still holds the catfish placed
		// last.
		Game.onBackPressed();
		frames(5);
		Game.setStage(8);
		frames(5);
		assertEquals(1, StageAquarium.fishes.size());
		assertEquals(1, StageAquarium.fishes.get(0).getType());
	}

	@Test
	public void aSaveCutShortStillShowsTheTank() throws IOException {
		GameTestSupport.startGame();
		frames(5);
		BonusManager.getBonus().get(BonusManager.BONUS_AQUARIUM).unlock();
		// Background 2, then the object count is missing.
		FileOutputStream os = new FileOutputStream(Game.getFile("aquarium"));
		os.write(new byte[] {0, 1});
		os.close();
		Game.setStage(8);
		frames(5);
		// The background bitmap is loaded and not recycled, though the file stops before the
		// object count.
		assertFalse(StageAquarium.background.getBitmap().isRecycled());
		Game.onBackPressed();
		frames(5);
	}
}
