/*
 * A sprite that does nothing special until setFlag(true) is called. After that, each managed
 * update steps its colour around the hue wheel through colorChange, and every 100th update turns
 * it a further 90 degrees.
 */
package com.game.tka;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class LightClass extends Sprite
{
      public LightClass(float pX, float pY,TextureRegion pTextureRegion) {
      super(pX, pY,pTextureRegion);
    }
      /**
       * Defaults to false, so a new instance neither changes colour nor rotates.
       */
      boolean startFlage=false;
      int rotatValue = 0, count = 0,colorStatusCount=0;
      
      // cycles the sprite colour through the hue wheel over 360 updates
      public void colorChange()
      {
    	  if(colorStatusCount <= 60)																						
  		  {
    		  // The 255 factors cancel out, so for example a count of 30 gives colour (1, 0.5, 0)
    		  // and a count of 90 gives (0.5, 1, 0).
    		  setColor(1.0f, ((255*colorStatusCount/60f)/255), 0.0f );    							
  		  
  		  }
    	  else if(colorStatusCount <= 120)																					
  		  {
  			  setColor((255*(2-colorStatusCount/60f))/255, 1.0f, 0.0f );    							
  		  }
    	  else if(colorStatusCount <= 180)																					
  		  {
  			  setColor(0.0f, 1.0f, (255*(colorStatusCount/60f-2))/255);    							
  		  }
    	  else if(colorStatusCount <= 240)																					
  		  {
  			  setColor( 0.0f, (255*(4-colorStatusCount/60f))/255, 1.0f);    						  
  		  }
    	  else if(colorStatusCount <= 300)																					
  		  {
  			  setColor((255*(colorStatusCount/60f-4))/255, 0.0f, 1.0f );    							  
  		  }
    	  else																		
  		  {
    		  setColor(1.0f, 0.0f, (255*(6-colorStatusCount/60f))/255);    
  		  }
    	  // The counter runs from 0 to 359 before it wraps to 0, so one full cycle is 360 updates.
    	  if(colorStatusCount < 359)
    		  colorStatusCount++;
    	  else 
    		  colorStatusCount = 0;
      }
      
      @Override
      protected void onManagedUpdate(float pSecondsElapsed) {
    	  if(startFlage)
    	  {
    		  count++;
    		  colorChange();
    		  // The rotation steps at updates 100, 200 and so on, and rotatValue keeps adding up
    		  // (90, 180, 270, 360, 450…) without being wrapped.
    		  if(count%100==0)
        	  {
    			  rotatValue = rotatValue+90;
        		  this.setRotation(rotatValue);
        	  }
    	  }
    	  // The base update always runs, flag or not, so the sprite's normal engine updates go on.
    	  super.onManagedUpdate(pSecondsElapsed);
      }
      
      public void setFlag(boolean tmp)
      {
    	  startFlage = tmp;
      }
}
