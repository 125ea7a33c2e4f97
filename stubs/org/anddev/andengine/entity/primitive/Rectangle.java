// Stand-in for the 2D game engine (no registry serves it): draws nothing, keeps the state the game reads.
package org.anddev.andengine.entity.primitive;

import org.anddev.andengine.entity.Entity;

/** A box of the given size. */
public class Rectangle extends Entity {

	public Rectangle(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
	}
}
