// Stand-in for the 2D game engine (no registry serves it): draws nothing, keeps the state the game reads.
package org.anddev.andengine.engine.camera;

/** The visible part of the world, in the game's own units. */
public class Camera {

	private final float mX, mY, mWidth, mHeight;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}
