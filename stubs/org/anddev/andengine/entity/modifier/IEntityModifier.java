// Stand-in for the 2D game engine (no registry serves it): draws nothing, keeps the state the game reads.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

/** Changes an entity over time. */
public interface IEntityModifier {

	/** Moves on by the seconds elapsed and returns how many of them it used. */
	float onUpdate(float pSecondsElapsed, Entity pEntity);

	boolean isFinished();

	void reset();
}
