// Stand-in for the 2D game engine (no registry serves it): draws nothing, keeps the state the game reads.
package org.anddev.andengine.entity.primitive;

import org.anddev.andengine.entity.Entity;

/** A line between two end points. */
public class Line extends Entity {

	private float mX2, mY2;

	public Line(float pX1, float pY1, float pX2, float pY2) {
		super(pX1, pY1);
		mX2 = pX2;
		mY2 = pY2;
	}

	public void setPosition(float pX1, float pY1, float pX2, float pY2) {
		setPosition(pX1, pY1);
		mX2 = pX2;
		mY2 = pY2;
	}

	public float getX2() {
		return mX2;
	}
}
