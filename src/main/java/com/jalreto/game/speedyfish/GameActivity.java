package com.jalreto.game.speedyfish;
// SKELETON

import android.app.Activity;

/** The game's activity. */
public class GameActivity extends Activity {
}
