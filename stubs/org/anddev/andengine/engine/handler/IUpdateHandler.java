// Stand-in for the 2D game engine (no registry serves it): draws nothing, keeps the state the game reads.
package org.anddev.andengine.engine.handler;

/** Called on every engine tick with the seconds elapsed. */
public interface IUpdateHandler {

	void onUpdate(float pSecondsElapsed);

	void reset();
}
