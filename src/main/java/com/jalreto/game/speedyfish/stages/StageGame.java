/*
 * Runs one level of play: loadLevel reads the level's blobs, links and waves from packed raw data,
 * bakes the static scene into a background bitmap and resets every pool and counter, after which
 * onAction advances the game each tick and onRender draws it. All state is static, so helpers such
 * as smoke, gain, healstar and drop can be reached without a stage reference. The isReady flag
 * gates both onAction and onRender, so nothing runs until a level is fully built. The gmode field
 * picks between play, tutorial, win dialog and lose dialog handling.
 */
package com.jalreto.game.speedyfish.stages;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;

import com.jalreto.game.engine.BackgroundMusic;
import com.jalreto.game.engine.BufferedInt;
import com.jalreto.game.engine.BufferedTime;
import com.jalreto.game.engine.FadeInOut;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameArray;
import com.jalreto.game.engine.GameList;
import com.jalreto.game.engine.GamePak;
import com.jalreto.game.engine.GameRate;
import com.jalreto.game.engine.GameStage;
import com.jalreto.game.engine.InputStreamEx;
import com.jalreto.game.engine.Label;
import com.jalreto.game.engine.MathUtils;
import com.jalreto.game.engine.thirdparty.GoogleAnalytics;
import com.jalreto.game.engine.tmp.CanvasEx;
import com.jalreto.game.speedyfish.App;
import com.jalreto.game.speedyfish.BonusManager;
import com.jalreto.game.speedyfish.Cellule;
import com.jalreto.game.speedyfish.Circle;
import com.jalreto.game.speedyfish.CoinPopper;
import com.jalreto.game.speedyfish.Collectible;
import com.jalreto.game.speedyfish.Defender;
import com.jalreto.game.speedyfish.DropBadoPlancton;
import com.jalreto.game.speedyfish.DropCuroplancton;
import com.jalreto.game.speedyfish.DropPerle;
import com.jalreto.game.speedyfish.DropPlancton;
import com.jalreto.game.speedyfish.DropSpeedoplancton;
import com.jalreto.game.speedyfish.Ennemies;
import com.jalreto.game.speedyfish.HealStar;
import com.jalreto.game.speedyfish.InfoLevel;
import com.jalreto.game.speedyfish.InfoPack;
import com.jalreto.game.speedyfish.InfoWorld;
import com.jalreto.game.speedyfish.K;
import com.jalreto.game.speedyfish.LevelManager;
import com.jalreto.game.speedyfish.Lien;
import com.jalreto.game.speedyfish.LooseDialog;
import com.jalreto.game.speedyfish.OneUp;
import com.jalreto.game.speedyfish.QuitDialog;
import com.jalreto.game.speedyfish.RetryNextDialog;
import com.jalreto.game.speedyfish.Smoke;
import com.jalreto.game.speedyfish.SpeedBubble;
import com.jalreto.game.speedyfish.Tutorial;
import com.jalreto.game.speedyfish.WaveScript;
import com.jalreto.game.speedyfish.WaveScriptBuilder;

import java.util.ArrayList;

public final class StageGame extends GameStage {
	public static LooseDialog dlgLoose;
	public static GameArray<HealStar> healstars;
	public static GameArray<OneUp> oneups;
	public static GameArray<Smoke> smokes;
	/**
	 * Set true only at the end of loadLevel and cleared on enter and leave; onAction and onRender
	 * do nothing while it is false.
	 */
	public static boolean isReady;
	public static Paint paint;
	public static Bitmap back;
	public static CanvasEx backcnv;
	public static BufferedInt points;
	/**
	 * Ticks of the current level, reset to 0 on load and counted only while gmode is GMODE_PLAY.
	 */
	public static int tick;
	public static BufferedTime time;
	public static WaveScript script;
	/**
	 * Count of blobs flagged living when the level was read; doWin gives the sponge star when at
	 * least this many are still living.
	 */
	public static int spongeNum;
	/**
	 * Reset to 0 on each load together with dropCollected; doWin gives the drop star when
	 * dropCollected has reached dropNum.
	 */
	public static int dropNum;
	public static int dropCollected;
	/**
	 * Stars earned in the last win, from 0 to 3, recomputed by doWin.
	 */
	public static int starNum;
	/**
	 * Holds one of the GMODE_ constants below and picks which branch of onAction runs.
	 */
	public static int gmode;
	public static RetryNextDialog retrynext;
	public static final int GMODE_PLAY = 0;
	public static final int GMODE_WIN = 1;
	public static final int GMODE_LOOSE = 2;
	public static final int GMODE_TUTORIAL = 3;
	public static InfoLevel level;
	/**
	 * Level after the one just won, set by doWin; when null, Next sends the player to stage 9.
	 */
	public static InfoLevel nextlevel;
	public static Defender defender;
	/**
	 * Blobs still alive; the level is lost when this empties and can only be won while it is
	 * non-empty.
	 */
	public static ArrayList<Cellule> living;
	public static Ennemies ennemis;
	public static GameArray<Cellule> cellules;
	public static GameArray<Lien> liens;
	public static GameList<Collectible> drops;
	public static Bitmap gauge2;
	public static Paint oneup;
	public static GameArray<Circle> circles;
	public static GameArray<SpeedBubble> bubbles;
	public static Tutorial tutorial;
	public static QuitDialog dialog;

	@Override
	public void onInitialize() {
		drops = new GameList<Collectible>();
		dialog = new QuitDialog();
		dlgLoose = new LooseDialog();
		retrynext = new RetryNextDialog();
		living = new ArrayList<Cellule>();
		tutorial = new Tutorial();
		// Each pool is a GameArray whose anonymous subclass supplies the element and array
		// factories it needs; allocate on these pools can return null, which the helpers below
		// check.
		healstars = new GameArray<HealStar>(16) {
			@Override
			public HealStar createObject() {
				return new HealStar();
			}

			@Override
			public HealStar[] createArray(int size) {
				return new HealStar[size];
			}
		};
		oneups = new GameArray<OneUp>(20) {
			@Override
			public OneUp createObject() {
				return new OneUp();
			}

			@Override
			public OneUp[] createArray(int size) {
				return new OneUp[size];
			}
		};
		smokes = new GameArray<Smoke>(24) {
			@Override
			public Smoke createObject() {
				return new Smoke();
			}

			@Override
			public Smoke[] createArray(int size) {
				return new Smoke[size];
			}
		};
		circles = new GameArray<Circle>(4) {
			@Override
			public Circle createObject() {
				return new Circle();
			}

			@Override
			public Circle[] createArray(int size) {
				return new Circle[size];
			}
		};
		bubbles = new GameArray<SpeedBubble>(32) {
			@Override
			public SpeedBubble createObject() {
				return new SpeedBubble();
			}

			@Override
			public SpeedBubble[] createArray(int size) {
				return new SpeedBubble[size];
			}
		};
		cellules = new GameArray<Cellule>(16) {

			@Override
			public Cellule[] createArray(int size) {
				return new Cellule[size];
			}

			@Override
			public Cellule createObject() {
				return new Cellule();
			}

		};
		ennemis = new Ennemies(60);
		liens = new GameArray<Lien>(16) {

			@Override
			public Lien[] createArray(int size) {
				return new Lien[size];
			}

			@Override
			public Lien createObject() {
				return new Lien();
			}

		};

		gauge2 = Game.getBitmap(K.GFX_GAUGE2);
		oneup = Label.createLabelPaint(12, Color.WHITE, true, true, false);

		points = new BufferedInt();
		time = new BufferedTime();
		time.setPaint(Label.createLabelPaint(14, Color.WHITE, true, true, false));
		points.setPaint(Label.createLabelPaint(14, Color.WHITE, true, false, false));
	}

	@Override
	public boolean enterOnResume() {
		return false;
	}

	@Override
	public void onBackButton() {
		if (retrynext.visible) {
			Game.setStage(4);
		} else if (dlgLoose.visible) {
			Game.setStage(4);
		} else {
			dialog.pop();
		}
	}

	@Override
	public void onEnter() {
		super.onEnter();
		// Cleared before loadLevel so no tick or frame runs on stale state; loadLevel sets it
		// again once the level is built.
		isReady = false;
		Game.hideAds();
		// The faster rate applies only during play and is set back to normal in onLeave.
		Game.setRate(GameRate.faster);
		BackgroundMusic.play(K.MUSIC_INGAME);
		loadLevel(App.getLevel());
	}

	@Override
	public void onLeave() {
		super.onLeave();
		isReady = false;
		Game.setRate(GameRate.normal);
	}

	@Override
	public void onAction() {
		if (isReady == true) {
			// These three update in every mode, including while the quit dialog is open.
			App.unlock.onAction();
			FadeInOut.onAction();
			CoinPopper.onAction();
			// An open quit dialog pauses the level: no play object updates until it closes.
			if (dialog.enabled) {
				dialog.onAction();
				int r = dialog.getResult();
				if (r == QuitDialog.BTN_QUIT) {
					Game.setStage(4);
				}
			} else if (gmode == GMODE_PLAY) {
				// Update order is effects and pickups, then the defender, enemies and cells, then
				// the wave script, then drops are cleaned.
				tick++;
				time.capture();
				oneups.onAction();
				circles.onAction();
				drops.onAction();
				smokes.onAction();
				healstars.onAction();
				bubbles.onAction();
				defender.onAction();
				ennemis.onAction();
				cellules.onAction();

				script.execute();
				drops.clean();

				// A win needs the script done, no enemies, smoke or score pops left, and at least
				// one living blob, so the last effects finish before the win dialog appears.
				if (script.hasFinish() && ennemis.total == 0 && smokes.total == 0 && oneups.total == 0
						&& living.size() > 0) {
					doWin();
				}

				// Losing happens when every living blob is gone, even on the tick the script ends.
				if (living.size() <= 0) {
					gmode = GMODE_LOOSE;
					dlgLoose.show();
				}
			} else if (gmode == GMODE_TUTORIAL) {
				tutorial.onAction();
			} else if (gmode == GMODE_WIN) {
				retrynext.onAction();
				int r = retrynext.getResult();
				// Next moves to the next level, or to stage 9 when no next level exists; Retry
				// replays the current level.
				if (r == RetryNextDialog.BTN_NEXT) {
					retrynext.dismiss();
					if (nextlevel != null) {
						loadLevel(nextlevel);
					} else {
						Game.setStage(9);
					}
				} else if (r == RetryNextDialog.BTN_RETRY) {
					retrynext.dismiss();
					loadLevel(level);
				}
			} else if (gmode == GMODE_LOOSE) {
				// The lose dialog is only checked for Retry here; leaving is handled by
				// onBackButton.
				dlgLoose.onAction();
				final int r = dlgLoose.getResult();
				if (r == LooseDialog.BTN_RETRY) {
					dlgLoose.dismiss();
					loadLevel(level);
				}
			}
		}
	}

	@Override
	public void onRender() {
		if (isReady == true) {
			// The baked background already holds the top bar, icons, empty gauge, cells and links
			// drawn in loadLevel; only live values and moving objects go on top.
			Game.drawBitmap(back);
			Game.drawText(points.toString(), 25, 20, points.getPaint());
			Game.drawText(time.toString(), 150, 20, time.getPaint());
			// Only the left part of the full gauge is drawn, its width scaled by speedpercent: at
			// 0.5 on a 100-wide gauge, 50 columns show over the empty gauge baked at the same
			// spot.
			Game.drawBitmapParcel(gauge2, Game.mBufferWidth - 110, 5, (int) (defender.speedpercent * gauge2.getWidth()),
					gauge2.getHeight());
			// Draw order is back to front, so the dialogs, fade, coin popper and unlock overlay
			// come last and sit above the play field.
			cellules.onRender();
			liens.onRender();
			circles.onRender();
			ennemis.onRender();
			drops.onRender();
			defender.onRender();
			smokes.onRender();
			healstars.onRender();
			bubbles.onRender();
			oneups.onRender();
			tutorial.onRender();
			dialog.onRender();
			retrynext.onRender();
			dlgLoose.onRender();
			FadeInOut.onRender();
			CoinPopper.onRender();
			App.unlock.onRender();
		}
	}

	/**
	 * Spawns at most one heal star every tenth engine tick, so calling it each tick for a cell
	 * gives one star per ten ticks; a null allocation is skipped.
	 */
	public static void healstar(Cellule c) {
		if (Game.tick % 10 == 0) {
			HealStar sk = healstars.allocate();
			if (sk != null) {
				sk.push(c);
			}
		}
	}

	/**
	 * Takes a smoke from the pool and shows it at (x, y); when allocate returns null the effect is
	 * dropped.
	 */
	public static void smoke(int x, int y, int type) {
		Smoke sk = smokes.allocate();
		if (sk != null) {
			sk.show(type);
			sk.x = x;
			sk.y = y;
		}
	}

	/**
	 * Score is always added, even when no OneUp can be allocated to show the floating amount.
	 */
	static public void gain(int x, int y, int n) {
		points.add(n);
		OneUp ou = oneups.allocate();
		if (ou != null) {
			ou.set(x, y, n);
		}
	}

	/**
	 * Random value 1 to 5 each adds one drop type at (x, y); any other value adds nothing, so some
	 * calls leave no drop.
	 */
	public static void drop(int x, int y) {
		int t = MathUtils.randomi(6);
		switch (t) {
		case 1:
			drops.add(new DropCuroplancton(x, y));
			break;
		case 2:
			drops.add(new DropSpeedoplancton(x, y));
			break;
		case 3:
			drops.add(new DropPlancton(x, y));
			break;
		case 4:
			drops.add(new DropPerle(x, y));
			break;
		case 5:
			drops.add(new DropBadoPlancton(x, y));
			break;
		}
	}

	/**
	 * Scores the win, saves the level record, updates world and pack totals, unlocks level
	 * bonuses, then switches to the win dialog.
	 */
	private void doWin() {

		starNum = 0;
		int p = points.getValue();

		// Only the first bonus that holds applies, and the boosted p feeds best score and
		// analytics while points itself is unchanged; for example 200 points with bnScore50 as the
		// first true bonus gives (int)(200 * 1.5f) = 300.
		if (BonusManager.bnScore100()) {
			p = (int) (p * 2f);
		} else if (BonusManager.bnScore75()) {
			p = (int) (p * 1.75f);
		} else if (BonusManager.bnScore50()) {
			p = (int) (p * 1.5f);
		} else if (BonusManager.bnScore25()) {
			p = (int) (p * 1.25f);
		} else if (BonusManager.bnScore10()) {
			p = (int) (p * 1.1f);
		}

		if (level.isBestScore(p))
			level.bestScore = p;

		// Up to three stars, one per condition, and each needs its own bonus as well.
		if (BonusManager.bnBlobStar()) {
			starNum += 1;
		}
		if (dropCollected >= dropNum && BonusManager.bnDropStar()) {
			starNum += 1;
		}
		if (living.size() >= spongeNum && BonusManager.bnSpongeStar()) {
			starNum += 1;
		}
		if (level.isBestStar(starNum))
			level.bestStar = starNum;

		// The record is saved only after both best values are updated.
		level.done = true;
		level.saveRec();

		InfoWorld wr = level.world;
		InfoPack pk = wr.pack;
		// Coins gathered this level go to the pack before world and pack totals are recalculated.
		pk.coins += CoinPopper.getValue();
		wr.recalcStats();
		pk.recalcStats();

		GoogleAnalytics.trackPackAndLevelFinishedStar(wr.index, level.index, p, starNum);

		// Finishing certain level indexes unlocks a bonus; any other index unlocks nothing.
		switch (level.index) {
		case 5:
			BonusManager.getBonus().get(BonusManager.BONUS_AQUARIUM).unlock();
			break;
		case 6:
			BonusManager.getBonus().get(BonusManager.BONUS_FISH).unlock();
			break;
		case 50:
			BonusManager.getBonus().get(100).unlock();
			break;
		case 100:
			BonusManager.getBonus().get(600).unlock();
			break;
		case 200:
			BonusManager.getBonus().get(500).unlock();
			break;
		}
		nextlevel = LevelManager.getNextLevel(level);

		// gmode switches only after nextlevel is set, so the win branch of onAction sees the right
		// next level.
		gmode = GMODE_WIN;
		retrynext.show();
	}

	/**
	 * A null level changes nothing; otherwise it resets counters and pools, reads the level record
	 * from the raw data, rebuilds the wave script and background, then marks the stage ready.
	 */
	private static void loadLevel(InfoLevel lev) {
		Game.hideAds();

		if (lev != null) {
			level = lev;
			App.setLevel(level);
			FadeInOut.fadeIn();

			tick = 0;
			spongeNum = 0;
			dropCollected = 0;
			dropNum = 0;
			gmode = GMODE_PLAY;
			// Both result dialogs are hidden directly so a retry or next load starts with none
			// showing.
			retrynext.visible = false;
			dlgLoose.visible = false;
			points.setValue(0);
			CoinPopper.clear();

			living.clear();
			oneups.clear();
			healstars.clear();
			cellules.clear();
			liens.clear();
			ennemis.clear();
			bubbles.clear();
			smokes.clear();
			circles.clear();
			drops.clear();

			// The tutorial shows only for level indexes 0 and 1 of world index 0.
			if (level.world.index == 0 && level.index < 2) {
				tutorial.show();
			} else {
				tutorial.visible = false;
			}

			// A fresh defender each load, bound to the first cell slot, at minimum speed and
			// placed at (-1000, -1000).
			defender = new Defender();
			defender.c = cellules.array[0];
			defender.s = defender.c_MinSpeed;
			defender.x = -1000;
			defender.y = -1000;
			defender.r = 17;
			// The builder is opened before reading and closed after, even if reading fails, so
			// script is always replaced on load.
			WaveScriptBuilder.open();
			int bk = 0;

			try {
				InputStreamEx is = GamePak.getStreamEx(K.RAW_DATA);
				// The stream is positioned at the current level's offset; App.setLevel above makes
				// that the record of lev.
				is.skip(App.getLevel().offset);
				is.readLString(); // nom
				// After the name, an int and a byte are skipped, and the next byte is the
				// background index into LevelManager.BACKGROUNDS.
				is.readInt();

				is.readUnsignedByte();
				
				bk = is.readUnsignedByte();

				// Blob
				int n = is.readUnsignedByte();
				// Each blob record is three shorts (x, y, radius) and a flag byte; a non-zero flag
				// makes the cell living and counts it in spongeNum.
				for (int i = 0; i < n; i++) {

					int cx = is.readShort();
					int cy = is.readShort();
					int cr = is.readShort();
					boolean z = is.readUnsignedByte() != 0;
					Cellule cc = Cellule.add(cx, cy, cr, z);
					if (z) {
						living.add(cc);
						spongeNum++;
					}
				}

				// Lien
				n = is.readUnsignedByte();
				// Each link is three shorts and two byte indexes into cellules.array; the link is
				// registered on both end cells, so the indexes must refer to blobs read above.
				for (int i = 0; i < n; i++) {
					int cx = is.readShort();
					int cy = is.readShort();
					int cr = is.readShort();
					int la = is.readUnsignedByte();
					int lb = is.readUnsignedByte();
					Lien ll = Lien.add(cx, cy, cr, cellules.array[la], cellules.array[lb]);
					cellules.array[la].liens.add(ll);
					cellules.array[lb].liens.add(ll);
				}

				// Wave
				n = is.readByte();
				// Each wave record is an unsigned short and four bytes, the last one padding; a
				// non-zero third byte becomes the boolean flag.
				for (int i = 0; i < n; i++) {
					int wp = is.readUnsignedShort();
					int wt = is.readUnsignedByte();
					int wc = is.readUnsignedByte();
					int ws = is.readUnsignedByte();
					is.readUnsignedByte(); // align
					WaveScriptBuilder.addWave(wp, wt, wc, ws != 0);
				}

				is.close();

			} catch (Exception e) {
				e.printStackTrace();
			}

			script = WaveScriptBuilder.close();

			// The previous background is recycled before a buffer-sized one replaces it.
			if (back != null) {
				back.recycle();
				back = null;
			}
			back = Game.createBitmap(Game.mBufferWidth, Game.mBufferHeight);
			backcnv = new CanvasEx(back);
			Bitmap dummy = Game.loadBitmap(LevelManager.BACKGROUNDS[bk]);
			// Background art, top bar, gauge frame, icons and then every cell and link are painted
			// once into back, so onRender draws the static scene as one bitmap.
			backcnv.drawBitmap(dummy, 0, 0, null);
			backcnv.draw(Game.getBitmap(K.GFX_TOPBAR), 0, 0, Game.mBufferWidth, 30, null);
			backcnv.draw(Game.getBitmap(K.GFX_GAUGE1), Game.mBufferWidth - 110, 5);
			backcnv.draw(Game.getBitmap(K.GFX_PLANCTON1), 5, 7);
			backcnv.draw(Game.getBitmap(K.GFX_HORLOGE), 100, 5);
			backcnv.draw(Game.getBitmap(K.GFX_SPEED), 190, 5);
			for (int i = 0; i < cellules.total; i++) {
				cellules.array[i].draw(backcnv);
			}
			for (int i = 0; i < liens.total; i++) {
				liens.array[i].draw(backcnv);
			}

			// The source background is recycled once it has been copied into back.
			dummy.recycle();

			System.gc();
			// The timer starts now and isReady is set last, so play time counts from the end of
			// loading.
			time.fromNow();
			isReady = true;
		}
	}

}
