/*
 * A sprite that, once started through setFlag, slides toward a target point at a fixed 4 units per
 * frame and, on getting within 10 units of it, turns around toward its starting point. Its own x
 * and y fields, not the sprite's position, carry the moving position from frame to frame.
 */
package com.game.tka;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class HandClass 
extends Sprite{
	float x,y;
	float dx,dy,distance;
	float tarX,tarY,temptTarX,temptTarY,tempX,tempY;
	boolean startFlage = false;
	/**
	 * Keeps the target twice: tarX and tarY change in flight, while temptTarX and temptTarY hold
	 * the target that setFlag restores.
	 */
	public HandClass(float pX, float pY, float tX, float tY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
		x  = pX;
		y  = pY;
		tarX   = tX;
		tarY   = tY;
		temptTarX = tX;
		temptTarY = tY;
		tempX= pX;
		tempY= pY;
	}
	int rotatValue = 0;
	int count      = 0;
	int flage      = 0;
	int flageStart = 0;
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		
		if(startFlage) {
			count++;
			dx = tarX - this.getX();
			dy = tarY - this.getY();
			distance = (float) Math.sqrt((dx * dx) + (dy * dy));
			// Normalises the direction so each frame moves 4 units; on the point itself it stays.
			float s= distance == 0 ? 0 : (4/distance);
			x  += s*(dx);
			y  += s*(dy);
			
			this.setPosition(x, y);
			
			// Target reached: head back to the starting point
			if(distance < 10) {
				flage = 2;
				tarX = tempX;
				tarY = tempY;
			}
			
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
	/**
	 * Restores the outbound target, so each call starts a fresh trip; passing false stops movement
	 * but still resets the target.
	 */
	public void setFlag(boolean chekFlag) {
		startFlage = chekFlag;
		tarX = temptTarX;
		tarY = temptTarY;
	}
	int colorStatusCount = 0;
}
