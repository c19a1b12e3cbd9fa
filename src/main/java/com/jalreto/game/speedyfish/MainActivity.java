/*
 * Configures the engine's SplashActivity with GameActivity's class, the image jalreto.png, and the
 * numbers 1000 and 2000.
 */
package com.jalreto.game.speedyfish;

import com.jalreto.game.engine.SplashActivity;

public class MainActivity extends SplashActivity {

	public MainActivity() {
		super(   GameActivity.class, 
				"jalreto.png", 
				1000, 
				2000
		);
	}
}
