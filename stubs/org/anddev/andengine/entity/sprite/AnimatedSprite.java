// Stand-in for the 2D game engine (no registry serves it): draws nothing, keeps the state the game reads.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/** A sprite that steps through the frames of its tiled region. */
public class AnimatedSprite extends Sprite {

	private long mFrameDurationMs;
	private float mSecondsInFrame;
	private int mCurrentTileIndex;

	public AnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
	}

	@Override
	public TiledTextureRegion getTextureRegion() {
		return (TiledTextureRegion) super.getTextureRegion();
	}

	/** Steps to the next frame every given number of milliseconds. */
	public void animate(long pFrameDurationMs) {
		mFrameDurationMs = pFrameDurationMs;
		mSecondsInFrame = 0;
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if (mFrameDurationMs > 0) {
			mSecondsInFrame += pSecondsElapsed;
			float frameSeconds = mFrameDurationMs / 1000f;
			while (mSecondsInFrame >= frameSeconds) {
				mSecondsInFrame -= frameSeconds;
				mCurrentTileIndex = (mCurrentTileIndex + 1) % getTextureRegion().getTileCount();
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
