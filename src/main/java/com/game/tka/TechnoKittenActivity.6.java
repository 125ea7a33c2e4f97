package com.game.tka;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class TechnoKittenActivity extends Scene implements MenuScene.IOnMenuItemClickListener{

	public Sprite scoreSprit;
	public Sprite highScoreSprite;
	public Sprite borSprit1;
	public Sprite borSprit2;
	public Sprite polySprit;
	public Sprite circleSprit;
	public Sprite hexagonSprit;
	public Sprite umbrellaSprit;
	public Sprite arrowSprit;
	public Sprite polySprit1;
	public Sprite circleSprit1;
	public Sprite hexagonSprit1;
	public Sprite umbrellaSprit1;
	public Sprite arrowSprit1;
	public ChangeableText scoreTxt;
	public ChangeableText highScoreTxt;
	public Sprite[] star;
	public Sprite[] tunnelTop;
	public Sprite[] tunnelBotum;
	public Sprite[] firewareSprite;
	int updateCount=0;

	private TextureRegion[] firewareTextureRegion;

	private TextureRegion lightTextureRegion;
	private TextureRegion lightTextureRegion1;

	boolean black=false;

	// Every 10th update, toggles all tunnel blocks and HUD items between black and white
	public void blockChange(){
		 // This method never changes updateCount, so the caller must advance it. While updateCount
		 // stays on a multiple of 10, every call flips the colour again.
		 if(updateCount%10==0){
			 if(black==false){
		 black=true;
		 for (int j=0;j<40;j++)
			{
				tunnelTop[j].setColor(0,0,0);
			}
			for (int j=0;j<40;j++)
			{
				tunnelBotum[j].setColor(0,0,0);

			}
			
			scoreTxt.setColor(0,0,0);
			highScoreTxt.setColor(0,0,0);
			scoreSprit.setColor(0,0,0);
			highScoreSprite.setColor(0,0,0);

			borSprit1.setColor(0,0,0);
			borSprit2.setColor(0,0,0);
			polySprit.setColor(0,0,0);
			hexagonSprit.setColor(0,0,0);
			umbrellaSprit.setColor(0,0,0);
			circleSprit.setColor(0,0,0);
			arrowSprit.setColor(0,0,0);				

			hexagonSprit1.setColor(0,0,0);
			umbrellaSprit1.setColor(0,0,0);
			circleSprit1.setColor(0,0,0);
			polySprit1.setColor(0,0,0);
			arrowSprit1.setColor(0,0,0);
			}
			else{
				 black=false;
				 for (int j=0;j<40;j++)
					{
						tunnelTop[j].setColor(1,1,1);
					}
					for (int j=0;j<40;j++)
					{
						tunnelBotum[j].setColor(1,1,1);

					}
					
					scoreTxt.setColor(1,1,1);
					highScoreTxt.setColor(1,1,1);
					scoreSprit.setColor(1,1,1);
					highScoreSprite.setColor(1,1,1);

					borSprit1.setColor(1,1,1);
					borSprit2.setColor(1,1,1);
					polySprit.setColor(1,1,1);
					hexagonSprit.setColor(1,1,1);
					umbrellaSprit.setColor(1,1,1);
					circleSprit.setColor(1,1,1);
					arrowSprit.setColor(1,1,1);				

					hexagonSprit1.setColor(1,1,1);
					umbrellaSprit1.setColor(1,1,1);
					circleSprit1.setColor(1,1,1);
					polySprit1.setColor(1,1,1);
					arrowSprit1.setColor(1,1,1);
			}
			    
			   }
	}
	
	boolean colorBKFlage=false;
    /**
     * Only colorBKFlage is cleared here. The black flag and colorStatusCount keep their values, so
     * blockChange and colorChange carry on from where they stopped.
     */
    public void ResetNormalColor(){
    	colorBKFlage=false;
    	
    	 for (int j=0;j<40;j++)
			{
				tunnelTop[j].setColor(1,1,1);
			}
			for (int j=0;j<40;j++)
			{
				tunnelBotum[j].setColor(1,1,1);

			}
			
			scoreTxt.setColor(1,1,1);
			highScoreTxt.setColor(1,1,1);
			scoreSprit.setColor(1,1,1);
			highScoreSprite.setColor(1,1,1);

			borSprit1.setColor(1,1,1);
			borSprit2.setColor(1,1,1);
			polySprit.setColor(1,1,1);
			hexagonSprit.setColor(1,1,1);
			umbrellaSprit.setColor(1,1,1);
			circleSprit.setColor(1,1,1);
			arrowSprit.setColor(1,1,1);				

			hexagonSprit1.setColor(1,1,1);
			umbrellaSprit1.setColor(1,1,1);
			circleSprit1.setColor(1,1,1);
			polySprit1.setColor(1,1,1);
			arrowSprit1.setColor(1,1,1);
    }

	public int colorStatusCount=0;
	/**
	 * Each call recolours every tunnel block and HUD item for the current band, then advances
	 * colorStatusCount.
	 */
	public void colorChange(){
		
		
		// Bands are checked from the lowest bound up, so a value on a boundary (for example 60)
		// takes the earlier colour. Values up to 120 both give red, and anything above 300 falls
		// to black.
		if(colorStatusCount<=60){
			for (int j=0;j<40;j++)
			{
				tunnelTop[j].setColor(1,0,0);
			}
			for (int j=0;j<40;j++)
			{
				tunnelBotum[j].setColor(1,0,0);

			}
			
			scoreTxt.setColor(1,0,0);
			highScoreTxt.setColor(1,0,0);
			scoreSprit.setColor(1,0,0);
			highScoreSprite.setColor(1,0,0);

			borSprit1.setColor(1,0,0);
			borSprit2.setColor(1,0,0);
			polySprit.setColor(1,0,0);
			hexagonSprit.setColor(1,0,0);
			umbrellaSprit.setColor(1,0,0);
			circleSprit.setColor(1,0,0);
			arrowSprit.setColor(1,0,0);				

			hexagonSprit1.setColor(1,0,0);
			umbrellaSprit1.setColor(1,0,0);
			circleSprit1.setColor(1,0,0);
			polySprit1.setColor(1,0,0);
			arrowSprit1.setColor(1,0,0);
			
		}
		else if(colorStatusCount<=120){
			for (int j=0;j<40;j++)
			{
				tunnelTop[j].setColor(1,0,0);
			}
			for (int j=0;j<40;j++)
			{
				tunnelBotum[j].setColor(1,0,0);

			}
			
			scoreTxt.setColor(1,0,0);
			highScoreTxt.setColor(1,0,0);
			scoreSprit.setColor(1,0,0);
			highScoreSprite.setColor(1,0,0);

			borSprit1.setColor(1,0,0);
			borSprit2.setColor(1,0,0);
			polySprit.setColor(1,0,0);
			hexagonSprit.setColor(1,0,0);
			umbrellaSprit.setColor(1,0,0);
			circleSprit.setColor(1,0,0);
			arrowSprit.setColor(1,0,0);				

			hexagonSprit1.setColor(1,0,0);
			umbrellaSprit1.setColor(1,0,0);
			circleSprit1.setColor(1,0,0);
			polySprit1.setColor(1,0,0);
			arrowSprit1.setColor(1,0,0);
		}
		else if(colorStatusCount<=180){
			for (int j=0;j<40;j++)
			{
				tunnelTop[j].setColor(1,1,0);
			}
			for (int j=0;j<40;j++)
			{
				tunnelBotum[j].setColor(1,1,0);

			}
			
			scoreTxt.setColor(1,1,0);
			highScoreTxt.setColor(1,1,0);
			scoreSprit.setColor(1,1,0);
			highScoreSprite.setColor(1,1,0);

			borSprit1.setColor(1,1,0);
			borSprit2.setColor(1,1,0);
			polySprit.setColor(1,1,0);
			hexagonSprit.setColor(1,1,0);
			umbrellaSprit.setColor(1,1,0);
			circleSprit.setColor(1,1,0);
			arrowSprit.setColor(1,1,0);				

			hexagonSprit1.setColor(1,1,0);
			umbrellaSprit1.setColor(1,1,0);
			circleSprit1.setColor(1,1,0);
			polySprit1.setColor(1,1,0);
			arrowSprit1.setColor(1,1,0);
		}
		else if(colorStatusCount<=240){
			for (int j=0;j<40;j++)
			{
				tunnelTop[j].setColor(0,0,0);
			}
			for (int j=0;j<40;j++)
			{
				tunnelBotum[j].setColor(0,0,0);

			}
			
			scoreTxt.setColor(0,0,0);
			highScoreTxt.setColor(0,0,0);
			scoreSprit.setColor(0,0,0);
			highScoreSprite.setColor(0,0,0);

			borSprit1.setColor(0,0,0);
			borSprit2.setColor(0,0,0);
			polySprit.setColor(0,0,0);
			hexagonSprit.setColor(0,0,0);
			umbrellaSprit.setColor(0,0,0);
			circleSprit.setColor(0,0,0);
			arrowSprit.setColor(0,0,0);				

			hexagonSprit1.setColor(0,0,0);
			umbrellaSprit1.setColor(0,0,0);
			circleSprit1.setColor(0,0,0);
			polySprit1.setColor(0,0,0);
			arrowSprit1.setColor(0,0,0);
		}
		else if(colorStatusCount<=300){
			for (int j=0;j<40;j++)
			{
				tunnelTop[j].setColor(0,0,1);
			}
			for (int j=0;j<40;j++)
			{
				tunnelBotum[j].setColor(0,0,1);

			}
			
			scoreTxt.setColor(0,0,1);
			highScoreTxt.setColor(0,0,1);
			scoreSprit.setColor(0,0,1);
			highScoreSprite.setColor(0,0,1);

			borSprit1.setColor(0,0,1);
			borSprit2.setColor(0,0,1);
			polySprit.setColor(0,0,1);
			hexagonSprit.setColor(0,0,1);
			umbrellaSprit.setColor(0,0,1);
			circleSprit.setColor(0,0,1);
			arrowSprit.setColor(0,0,1);				

			hexagonSprit1.setColor(0,0,1);
			umbrellaSprit1.setColor(0,0,1);
			circleSprit1.setColor(0,0,1);
			polySprit1.setColor(0,0,1);
			arrowSprit1.setColor(0,0,1);
		}
		else{
			for (int j=0;j<40;j++)
			{
				tunnelTop[j].setColor(0,0,0);
			}
			for (int j=0;j<40;j++)
			{
				tunnelBotum[j].setColor(0,0,0);

			}
			
			scoreTxt.setColor(0,0,0);
			highScoreTxt.setColor(0,0,0);
			scoreSprit.setColor(0,0,0);
			highScoreSprite.setColor(0,0,0);

			borSprit1.setColor(0,0,0);
			borSprit2.setColor(0,0,0);
			polySprit.setColor(0,0,0);
			hexagonSprit.setColor(0,0,0);
			umbrellaSprit.setColor(0,0,0);
			circleSprit.setColor(0,0,0);
			arrowSprit.setColor(0,0,0);				

			hexagonSprit1.setColor(0,0,0);
			umbrellaSprit1.setColor(0,0,0);
			circleSprit1.setColor(0,0,0);
			polySprit1.setColor(0,0,0);
			arrowSprit1.setColor(0,0,0);
		}
		if(colorStatusCount<=340){
			colorStatusCount+=60;
		}else{
			// The counter steps by 60 and wraps by subtracting 340 rather than resetting, so each
			// lap starts 20 higher. From 0 the values run 0,60,…,360, then 20,80,…,380, then 40,
			// and so on, which shifts which band each call lands in.
			colorStatusCount=colorStatusCount-340;
		}
	}


	//////////Code for Star//////////

	float[] ssVelocityY_;
	boolean starShowerActive_=true;
	int starCount_=0;
	float starsInitiated_=0.0f;
	float initialX_=1.0f;
	float maximumX_=750.0f;
	float initialDx_=80.0f;
	float initialDy_=120.0f;
	float dx_=0.0f;
	float dy_=0.0f;


	/**
	 * star and ssVelocityY_ must both hold at least 20 entries. Every star is repositioned and
	 * given the same upward velocity.
	 */
	public void doStarShower()
	{
		float x	= initialX_;

		starCount_ = 0;
		starsInitiated_ = 0.0f;

		dx_ = initialDx_;
		dy_ = initialDy_;

		for (int i = 0; i < 20; i++)
		{
			// Stars are stacked above the top edge. With dy_=120, each star sits about 81.8 units
			// higher than the one before, so i=1 is at y=-81.8 and i=19 is at about -1554.5.
			star[i].setPosition(x, -(i * (0.68182f)*dy_));

			ssVelocityY_[i] = -270.0f;
			star[i].setVisible(true);

			// Zig-zag the stars horizontally, bouncing back at maximumX_
			x += dx_;
			// Only the right edge reflects. From x=1 in steps of 80, i=9 is at 721, and the next
			// step gives 801, which reflects to 641 with dx_ now -80. The remaining stars keep
			// moving left with no check, so i=19 lands at x=-79.
			if( x > maximumX_)	 {
				x		-= 2.0f*dx_;
				dx_	*= -1.0f;
			}
		}

		starShowerActive_ = true;
	}

	//////////Code for Fireware//////////
	public void addFireware(){
		// Allocates a new array, so this must run before addFireware1 and addFireware3. Calling it
		// again drops the sprites stored earlier in the array. Slots 0, 15 and 16 are never filled
		// and stay null.
		firewareSprite= new Sprite[17];
		for (int j=1;j<6;j++)
		{
			// firewareTextureRegion must cover indices 1 to 14 across the three add methods.
			firewareSprite[j]=new Sprite(10,1f,firewareTextureRegion[j]);
			// Sprites go under whatever child is last at the time of the call. They must be
			// detached from that same node.
			this.getLastChild().attachChild(firewareSprite[j]);
		}
	}

	public void addFireware1(){

		for (int j=6;j<11;j++)
		{
			firewareSprite[j]=new Sprite(10,1f,firewareTextureRegion[j]);
			this.getLastChild().attachChild(firewareSprite[j]);
		}
		
	}
	public void addFireware3(){

		for (int j=11;j<15;j++)
		{
			// These four sprites are hidden as soon as they are added, and FireVisible shows them
			// again.
			firewareSprite[j]=new Sprite(240f,240f,firewareTextureRegion[j]);
			this.getLastChild().attachChild(firewareSprite[j]);
		}
		carFireVisible();
	}

	public void firewareVisible(){
		// Touches slots 1 to 10, so addFireware and addFireware1 must both have run first.
		for (int j=1;j<11;j++)
		{
			firewareSprite[j].setVisible(false);
		}
	}
	public void carFireVisible(){
		for (int j=11;j<15;j++)
		{
			firewareSprite[j].setVisible(false);
		}
	}
	float cateY=0;
	public void FireVisible(){
		for (int j=11;j<15;j++)
		{
			firewareSprite[j].setVisible(true);
		}
		// The four sprites are spread a few units around x=240 and cateY. Each call re-reads
		// cateY, so update it before calling.
		firewareSprite[11].setPosition(240f,cateY + 2);
		firewareSprite[12].setPosition(240f,cateY - 2);
		firewareSprite[13].setPosition(238f,cateY );
		firewareSprite[14].setPosition(242f,cateY - 1);
	}

	AngularLight anLight1;
	AngularLight anLight2;
	AngularLight anLight3;
	AngularLight anLight4;
	AngularLight anLight5;
	AngularLight anLight6;
	
	/**
	 * Each call creates six new lights and overwrites the fields. Lights added by an earlier call
	 * are no longer referenced, and RemoveAnglurLight cannot reach them.
	 */
	public void AddAnglurLight(){
		
		// Add Angular lights////////////////////////////////////////
		
		 anLight1 = new AngularLight(100f, 400f, 200f, 80f, 40,lightTextureRegion);
		 this.getLastChild().attachChild(anLight1);
		 anLight2 = new AngularLight(150f, 80f, 300f, 400f, 80,lightTextureRegion);
		 this.getLastChild().attachChild(anLight2);
		 anLight3 = new AngularLight(250f, 80f, 200f, 400f, 20,lightTextureRegion);
		 this.getLastChild().attachChild(anLight3);
		 anLight4 = new AngularLight(300f, 400f, 400f, 80f, 150,lightTextureRegion1);
		 this.getLastChild().attachChild(anLight4);
		 anLight5 = new AngularLight(400f, 400f, 667f, 80f, 220,lightTextureRegion1);
		 this.getLastChild().attachChild(anLight5);
		 anLight6 = new AngularLight(500f, 120f, 300f, 400f, 150,lightTextureRegion1);
		 this.getLastChild().attachChild(anLight6);
		 // The lights start switched off right after they are attached.
		 AngularLightOff();
	}
	
	public void RemoveAnglurLight(){
		/////////////////// Remove all light//////////////////////////////////////
		 this.getLastChild().detachChild(anLight1);
		 this.getLastChild().detachChild(anLight2);
		 this.getLastChild().detachChild(anLight3);
		 this.getLastChild().detachChild(anLight4);
		 this.getLastChild().detachChild(anLight5);
		 this.getLastChild().detachChild(anLight6);
	}

	LightClass light1;
	LightClass light2;
	LightClass light3;
	LightClass light4;
	
	/**
	 * Like AddAnglurLight, this replaces the four fields on every call and leaves the lights off.
	 */
	public void StartLightOn(){
		//////////////	 Start straight light	/////////////////////////////////
		light1 = new LightClass(50f, 80f,lightTextureRegion);
		 this.getLastChild().attachChild(light1);
		 light2 = new LightClass(550f, 80f,lightTextureRegion);
		 this.getLastChild().attachChild(light2);
		 light3 = new LightClass(50f, 350f,lightTextureRegion);
		 this.getLastChild().attachChild(light3);
		 light4 = new LightClass(550f, 350f,lightTextureRegion);
		 this.getLastChild().attachChild(light4);
		 LightOff();
	}
	public void StartLightRemove(){
		///// Remove start light///	////////////////////////////////////////////
		
		 this.getLastChild().detachChild(light1);
		 this.getLastChild().detachChild(light2);
		 this.getLastChild().detachChild(light3);
		 this.getLastChild().detachChild(light4);
	}
    
}
