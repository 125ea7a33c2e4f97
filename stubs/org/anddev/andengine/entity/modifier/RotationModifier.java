// Stand-in for the 2D game engine (no registry serves it): draws nothing, keeps the state the game reads.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

/** Turns its entity from one angle to another over a duration in seconds. */
public class RotationModifier extends SpanModifier {

	public RotationModifier(float pDuration, float pFromRotation, float pToRotation) {
		super(pDuration, pFromRotation, pToRotation);
	}

	@Override
	protected void onSetValue(Entity pEntity, float pValue) {
		pEntity.setRotation(pValue);
	}
}
