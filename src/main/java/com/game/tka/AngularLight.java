/*
 * Once started, this sprite shuttles between its spawn point and a target point at a fixed step
 * per update and cycles its tint around a colour wheel. The constructor stores both end points and
 * seeds the colour counter. It also registers a looping rotation that runs from construction on.
 * onManagedUpdate does no movement or colouring until setFlag(true).
 */
package com.game.tka;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class AngularLight extends Sprite{
/**
 * Position kept by this object; it accumulates each step and is written back with setPosition.
 */
float x,y;
float distance;
float tarX,tarY;
float temptTarX,temptTarY;
float tempX,tempY;
float dx,dy;
int rotatValue=0,temprotatValue=0;
int count=0,flage=0,flageStart=0,colorStatusCount=0;
boolean startFlage=false;
LoopEntityModifier spriteBatchEntityModifier1;

public AngularLight(float pX, float pY,float tX,float tY, int color,TextureRegion pTextureRegion) 
{
        super(pX, pY, pTextureRegion);
        setPosition(pX, pY);
        x=pX;y=pY;
        tarX=tX;tarY=tY;
        temptTarX=tX;temptTarY=tY;
        tempX=pX;tempY=pY;
        // Starting value of the colour counter (0 to 359), so instances can begin at different
        // hues.
        colorStatusCount=color;
        // Rotates from 0 to 160 degrees over one second and back over the next, repeating forever.
        spriteBatchEntityModifier1 = new LoopEntityModifier(new ParallelEntityModifier(new SequenceEntityModifier( new RotationModifier(1, 0, 160), new RotationModifier(1, 160, 0))));
        this.registerEntityModifier(spriteBatchEntityModifier1);
}

/**
 * Example: a counter of 90 falls in the second band, giving red 2-1.5=0.5, green 1, blue 0.
 */
public void colorChange()
{
// Six 60-step bands over a counter of 0 to 359; each band moves one channel linearly between 0
// and 1.
if(colorStatusCount<=60)
       setColor(1.0f,(colorStatusCount*255/60f)/255,0.0f);
else if(colorStatusCount<=120)
       setColor(((2-(colorStatusCount/60f))*255)/255,1.0f,0.0f);
else if(colorStatusCount<=180)
       setColor(0.0f,1.0f,(((colorStatusCount/60f)-2)*255)/255);
else if(colorStatusCount<=240)         
	   setColor(0.0f,((4-(colorStatusCount/60f))*255)/255,1.0f);
else if(colorStatusCount<=300)
	   setColor((((colorStatusCount/60f)-4)*255)/255,0.0f,1.0f);
else 
       setColor(1.0f,0.0f,((6-(colorStatusCount/60f))*255)/255);
		
// The counter climbs to 359 and then restarts at 0, so one full colour cycle takes 360 updates.
if(colorStatusCount<359)
      colorStatusCount +=1;
else
      colorStatusCount=0;	
}


@Override
protected void onManagedUpdate(float pSecondsElapsed) {

	if(startFlage){

		count++;
		
		 colorChange();

	// move towards the current target at a fixed step
	dx=tarX-this.getX();
	dy=tarY-this.getY();

	distance=(float) Math.sqrt((dx*dx)+(dy*dy));

	// Scales the offset to a step 8 long; at distance 100 the speed is 0.08, so x moves by
	// dx*0.08.
	float speed=8/distance;

	x+=dx*speed;
	y+=dy*speed;
	this.setPosition(x,y);

	// target reached: switch between the two end points
	if(distance<10){

		// flage starts at 0, so the first arrival heads back to the spawn point and the next one
		// heads to the original target shifted 5 right (the shift never accumulates).
		if(flage==1){
			flage=0;
			tarX=temptTarX+5.0f;
			tarY=temptTarY;
		
		}
		else{
			
			flage=1;
			tarX=tempX;
			tarY=tempY;
		}

	}
	}
	// Runs even when stopped so the rotation modifier keeps animating.
	super.onManagedUpdate(pSecondsElapsed);
}


public void setFlag(boolean b){
	startFlage=b;
}

}
