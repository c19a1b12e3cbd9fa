package com.jalreto.game.engine;

/** A screen of the game; Game runs the current one each frame. */
public class GameStage {
	/** Runs onCall(id) on the UI thread. */
	public void call(final int id) {
		// Posted, not run, so onCall runs after the current frame finishes.
		Game.mHandler.post(new Runnable() {
			@Override
			public void run() {
				onCall(id);
			}
		});
	}

	public void onInitialize() {
	}

	public void onEnter() {
	}

	public void onLeave() {
	}

	public void onAction() {
	}

	public void onRender() {
	}

	public void onBackButton() {
	}

	public void onCall(int id) {
	}

	/** True: Game.resume() leaves and enters this stage again. */
	public boolean enterOnResume() {
		return true;
	}
}
