// Stand-in for the 2D game engine (no registry serves it): draws nothing, keeps the state the game reads.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

/** Moves one value linearly from one number to another over a duration in seconds. */
abstract class SpanModifier implements IEntityModifier {

	private final float mDuration, mFrom, mTo;
	private float mElapsed;

	SpanModifier(float pDuration, float pFrom, float pTo) {
		mDuration = pDuration;
		mFrom = pFrom;
		mTo = pTo;
	}

	protected abstract void onSetValue(Entity pEntity, float pValue);

	@Override
	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		float used = Math.min(pSecondsElapsed, mDuration - mElapsed);
		mElapsed += used;
		onSetValue(pEntity, mFrom + (mTo - mFrom) * (mDuration == 0 ? 1 : mElapsed / mDuration));
		return used;
	}

	@Override
	public boolean isFinished() {
		return mElapsed >= mDuration;
	}

	@Override
	public void reset() {
		mElapsed = 0;
	}
}
