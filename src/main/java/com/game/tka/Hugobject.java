/*
 * A sprite that plays a looping burst every frame. It steps its colour through a fixed cycle,
 * turns 45 degrees every tenth frame, and grows by 0.1 while drifting up-left. Once the scale
 * reaches 1.6 it jumps back to its first position and starts growing again.
 */
package com.game.tka;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class Hugobject 
extends Sprite{
	float x,y;
	float dx,dy,distance;
	float tarX,tarY,temptTarX,temptTarY,tempX,tempY;
	boolean startFlage = false;
	public Hugobject(float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
		x  = pX;
		y  = pY;
		tarX   = pX;
		tarY   = pY;
		this.setScale(0.2f);
		
		tempX= pX;
		tempY= pY;
	}
	int rotatValue = 0;
	int count      = 0;
	int flage      = 0;
	int flageStart = 0;	
	public void colorChange() {
		// The counter moves in steps of 60, and the offset changes from one lap to the next: 300
		// becomes 360 (black), then 20 (red).
		if(colorStatusCount <= 60) {
			this.setColor(1, 0, 0);
		} else if(colorStatusCount <= 120) {
			this.setColor(1, 0, 0);
		} else if(colorStatusCount <= 180) {//Yellow
			this.setColor(1, 1, 0);
		} else if(colorStatusCount <= 240) {
			this.setColor(0, 0, 0);
		} else if(colorStatusCount <= 300) {
			this.setColor(0, 0, 1);
		} else {
			this.setColor(0, 0, 0);
		}
		if(colorStatusCount <= 340) {
			colorStatusCount = colorStatusCount + 60;
		} else {
			colorStatusCount = colorStatusCount - 340;
		}	  
	}
	int colorStatusCount = 0;
	float scaleVal = 0;
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		
			colorChange();
			count++;
			if(count % 10 == 0) {
				rotatValue = rotatValue + 45;
				// The angles run 0, 45 and so on up to 315, then 360 is caught here and wraps to
				// 0, giving eight positions.
				if(rotatValue > 320) {
					rotatValue = 0;
				}
				this.setRotation(rotatValue);
			}
			
			// Grow while drifting up-left, then restart from the original position
			if(scaleVal < 1.6f) {
				this.setScale(scaleVal);
				scaleVal = scaleVal + 0.1f;
				// The position is set before the target moves, so the first frame of a burst sits
				// on the original point.
				this.setPosition(tarX, tarY);
				tarY = tarY - 15;
				tarX = tarX - 5;
			}
			else {
				// This frame keeps the last scale and position, and the next frame redraws at
				// scale 0 on the original point.
				tarY = tempY;
				tarX = tempX;
				scaleVal = 0.0f;
			}
		
		super.onManagedUpdate(pSecondsElapsed);
	}
	public void setFlag(boolean chekFlag) {
		startFlage = chekFlag;		
	}
}
