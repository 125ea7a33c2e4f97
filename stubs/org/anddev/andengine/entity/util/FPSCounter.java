// Stand-in for the 2D game engine (no registry serves it): draws nothing, keeps the state the game reads.
package org.anddev.andengine.entity.util;

import org.anddev.andengine.engine.handler.IUpdateHandler;

/** Counts the frames and the seconds they took. */
public class FPSCounter implements IUpdateHandler {

	private int mFrames;
	private float mSeconds;

	@Override
	public void onUpdate(float pSecondsElapsed) {
		mFrames++;
		mSeconds += pSecondsElapsed;
	}

	@Override
	public void reset() {
		mFrames = 0;
		mSeconds = 0;
	}
}
