/*
 * Drives the game from a text script under Robolectric and prints what each step leads to. After
 * GameTestSupport.startGame, each line that is neither blank nor starts with # is split on
 * whitespace, its numeric arguments are parsed and its action is run. One output line then names
 * the current stage and adds any newly shown dialog's title, message and items, plus every
 * activity intent started since the last step. The shown variable keeps a dialog from being
 * reported again on later lines.
 */
package com.jalreto.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;

import com.jalreto.game.engine.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start command: plays the game from a script (-Dscript=file, shots into -Dout=folder, default
 * shots). Lines: wait N | tap X Y | drag X1 Y1 X2 Y2 | back | shot NAME, in buffer coordinates, and
 * button positive|negative|neutral, which presses that button of the Android dialog showing.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() throws Exception {
		// Shots default to a shots folder under the working directory, made if missing.
		File out = new File(System.getProperty("out", "shots"));
		out.mkdirs();
		GameTestSupport.startGame();
		Dialog shown = null;
		for (String line : Files.readAllLines(Paths.get(System.getProperty("script")))) {
			String[] a = line.trim().split("\\s+");
			if (a[0].isEmpty() || a[0].startsWith("#")) {
				continue;
			}
			int[] n = new int[a.length];
			// Arguments of shot and button are words and are not parsed; for the other commands
			// every argument must be an integer or parseInt throws and the run stops. n[0] stays
			// unused so that n[i] lines up with a[i].
			for (int i = 1; i < a.length && !a[0].equals("shot") && !a[0].equals("button"); i++) {
				n[i] = Integer.parseInt(a[i]);
			}
			if (a[0].equals("wait")) {
				GameTestSupport.frames(n[1]);
			} else if (a[0].equals("tap")) {
				GameTestSupport.tap(n[1], n[2]);
			} else if (a[0].equals("drag")) {
				GameTestSupport.drag(n[1], n[2], n[3], n[4]);
			} else if (a[0].equals("back")) {
				// Back is sent as a key down then up, and two frames let the game react.
				GameTestSupport.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				GameTestSupport.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
				GameTestSupport.frames(2);
			} else if (a[0].equals("button")) {
				// The latest dialog must be an AlertDialog; after the click the main looper is
				// idled so the click's handlers run before the report.
				int which = a[1].equals("positive") ? DialogInterface.BUTTON_POSITIVE
						: a[1].equals("negative") ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_NEUTRAL;
				((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
				shadowOf(Looper.getMainLooper()).idle();
			} else if (a[0].equals("shot")) {
				FileOutputStream os = new FileOutputStream(new File(out, a[1] + ".png"));
				// Writes the engine's buffer bitmap as PNG at quality 100.
				Game.getBuffer().compress(Bitmap.CompressFormat.PNG, 100, os);
				os.close();
			}
			StringBuilder sb = new StringBuilder(line.trim() + " -> stage "
					+ Game.getCurrentStage().getClass().getSimpleName());
			if (GameTestSupport.activity.isFinishing()) {
				sb.append(", activity finished");
			}
			Dialog d = ShadowDialog.getLatestDialog();
			// A dialog is logged only if it is showing and differs from the last one reported.
			if (d != null && d != shown && d.isShowing()) {
				shown = d;
				sb.append("\n  dialog: ");
				if (d instanceof AlertDialog) {
					ShadowAlertDialog s = shadowOf((AlertDialog) d);
					sb.append(s.getTitle()).append(" | ").append(s.getMessage());
					if (((AlertDialog) d).getListView() != null && s.getItems() != null) {
						sb.append(" | items: ").append(String.join(", ", toStrings(s.getItems())));
					}
				}
			}
			Intent i;
			// Drains the application's queue of started activities, so each intent is printed
			// once.
			while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
				sb.append("\n  intent: ").append(i).append(i.getExtras() != null ? " " + i.getExtras() : "");
			}
			System.out.println(sb);
		}
	}

	/**
	 * Turns dialog list items into Strings for String.join.
	 */
	private static String[] toStrings(CharSequence[] items) {
		String[] s = new String[items.length];
		for (int i = 0; i < items.length; i++) {
			s[i] = items[i].toString();
		}
		return s;
	}
}
