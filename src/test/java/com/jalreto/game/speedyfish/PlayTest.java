/*
 * Runs the play stage under Robolectric with a wave script holding only a long pause, so enemies
 * and drops appear only where a test places them. Each test calls play to start the game, choose a
 * level and get the defender, then puts enemies, cells or drops at chosen positions and steps
 * frames to check shields, cell life, healing, drop effects and link jumps.
 */
package com.jalreto.game.speedyfish;

import static com.jalreto.game.GameTestSupport.frames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jalreto.game.GameTestSupport;
import com.jalreto.game.engine.Game;
import com.jalreto.game.speedyfish.stages.StageGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Stage 7's rules as they run: shields, cells eaten and healed, drops, and the jump through a link. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

	/** Plays level index of the first world (2+: no tutorial) with a script that spawns nothing. */
	private static Defender play(int index) {
		GameTestSupport.startGame();
		App.setLevel(App.curPack.getWorld(0).getLevels().get(index));
		Game.setStage(7);
		frames(2);
		// The stage is entered before its script is replaced, so the frames that follow run this
		// pause-only script.
		WaveScriptBuilder.open();
		WaveScriptBuilder.addPause(30000);
		WaveScriptBuilder.endWave();
		StageGame.script = WaveScriptBuilder.close();
		return StageGame.defender;
	}

	private static Ennemies.Ennemy spawn(int type, boolean shield, float x, float y) {
		// addRandom appends to StageGame.ennemis, so the new enemy is the last filled slot at
		// total - 1; its position is then overwritten.
		Ennemies.addRandom(type, shield);
		Ennemies.Ennemy e = StageGame.ennemis.array[StageGame.ennemis.total - 1];
		e.x = x;
		e.y = y;
		return e;
	}

	@Test
	public void shieldedEnemyNeedsTwoHits() {
		Defender d = play(2);
		// Spawned on the defender, the first frame's contact only removes the shield and scores
		// nothing; after 30 frames a second contact removes the enemy and scores.
		Ennemies.Ennemy e = spawn(1, true, d.x, d.y);
		frames(1);
		assertFalse(e.shield);
		assertEquals(1, StageGame.ennemis.total);
		assertEquals(0, StageGame.points.getValue());
		frames(30);
		e.x = d.x;
		e.y = d.y;
		frames(1);
		assertEquals(0, StageGame.ennemis.total);
		assertTrue(StageGame.points.getValue() > 0);
	}

	@Test
	public void enemyEatsCellToDeath() {
		Defender d = play(2);
		Cellule c = StageGame.living.get(0);
		// The fish swims off to a far dead cell so it neither heals c nor hits the enemy.
		Cellule far = new Cellule();
		far.x = far.y = 2000;
		far.r = 40;
		d.c = far;
		Ennemies.Ennemy e = spawn(0, false, c.x, c.y);
		assertSame(c, e.target);
		// At life 50, ten frames of eating lower it but the cell lives; at 0.5 it dies and leaves
		// living.
		c.l = 50;
		frames(10);
		assertTrue(c.alive);
		assertTrue(c.l < 50);
		c.l = 0.5f;
		frames(10);
		assertFalse(c.alive);
		assertFalse(StageGame.living.contains(c));
	}

	@Test
	public void fishHealsItsLivingCell() {
		Defender d = play(2);
		assertTrue(d.c.alive);
		// Healing raises life from 40 and spawns heal stars; from 99.95 it stops at exactly 100.
		d.c.l = 40;
		frames(20);
		assertTrue(d.c.l > 40);
		assertTrue(StageGame.healstars.total > 0);
		d.c.l = 99.95f;
		frames(5);
		assertEquals(100, d.c.l, 0);
	}

	@Test
	public void dropsApplyTheirEffect() {
		Defender d = play(2);
		// The speed drop raises speed and counts one collected drop, the pearl adds 5 coins, and
		// the bad drop resets speed to the minimum and takes more than 10 life from the cell.
		assertEquals(d.c_MinSpeed, d.s, 0);
		assertEquals(0, d.speedpercent, 0);
		StageGame.drops.add(new DropSpeedoplancton((int) d.x, (int) d.y));
		frames(1);
		assertTrue(d.s > d.c_MinSpeed + 1);
		assertTrue(d.speedpercent > 0);
		assertEquals(1, StageGame.dropCollected);

		StageGame.drops.add(new DropPerle((int) d.x, (int) d.y));
		frames(1);
		assertEquals(5, CoinPopper.getValue());

		float l = d.c.l;
		StageGame.drops.add(new DropBadoPlancton((int) d.x, (int) d.y));
		frames(1);
		assertEquals(d.c_MinSpeed, d.s, 0);
		assertTrue(d.c.l < l - 10);
	}

	@Test
	public void tapOnLinkedCellJumpsThroughLink() {
		// Level index 40 has several cells, cell 0 linked to cell 1.
		Defender d = play(40);
		Cellule next = StageGame.cellules.array[1];
		assertSame(StageGame.cellules.array[0], d.c);
		// The tap activates the link; after 100 frames the defender is on the next cell, the link
		// is off, and it sits one radius, within 1, from that cell's centre.
		GameTestSupport.tap((int) next.x, (int) next.y);
		Lien l = d.c.liens.get(0);
		assertTrue(l.activated);
		frames(100);
		assertSame(next, d.c);
		assertFalse(l.activated);
		float dx = d.x - next.x, dy = d.y - next.y;
		assertEquals(next.r, Math.sqrt(dx * dx + dy * dy), 1);
	}
}
