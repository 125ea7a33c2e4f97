package com.game.tka;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class TechnoKittenActivity extends Scene implements MenuScene.IOnMenuItemClickListener {

	/* Events */
	boolean rainbow1 = false;
	boolean rainbow2 = false;
	boolean rainbow3 = false;

	boolean splashScreenFlage = false;

	boolean fireWare = false;


	int splashScreen;

	public int currEvent = 0;
	public int acclurationFlage = 0;
	
	boolean firstStar = false;
	boolean leftStar  = false;
	boolean rightStar = false;
	boolean starShowerFlage = false;
	boolean starShowerRunFlage = false;
	boolean hugObject = false;
	boolean colorBKFlage = false;
	boolean rainbowClor = false;

	int starShowerStart = 0;
	public static int drawmoveheart = 0;
	public static int drawmovestar = 0;
	public Sprite[]   star;
	public Sprite smallRainbow;
	public static PhysicsHandler[]   physicsHandlerStar; 
	float blinkFStarW  = 0;
	float blinkFStarH  = 0;

	float fadeScreen = 0; 

	private TextureRegion hugStarTextureRegion;
	private TextureRegion hugHeartTextureRegion;
	private TextureRegion hugCrownTextureRegion;
	private TextureRegion hugCatTextureRegion;
	private TextureRegion hugRatTextureRegion;
	private TextureRegion hugMoonTextureRegion;
	private TextureRegion hugAtomTextureRegion;
	private TextureRegion hugBflyTextureRegion;

	//Laser
	boolean addlaserLight = false;
	DrawLine line;
	DrawLine line2;
	DrawLine line3;
	DrawLine line4;
	DrawLine line5;

	Hugobject hugStar;
	boolean addHugStar = false;
	/**
	 * Attaches to the scene's last child, not to the scene itself. The detachChild calls in the
	 * swap methods below target the scene directly.
	 */
	public void hugStar(){
		hugStar = new Hugobject (300, 240, hugStarTextureRegion);
		getLastChild().attachChild(hugStar);
	}
	public void hugStarOff(){
		hugStar.setVisible(false);
	}
	public void hugStarOn(){
		hugStar.setVisible(true);
	}
	/**
	 * Each swap method replaces hugStar with a new object at the same spot (300, 240), using a
	 * different texture.
	 */
	public void hugheart(){
		detachChild(hugStar);
		hugStar = new Hugobject (300, 240, hugHeartTextureRegion);
		getLastChild().attachChild(hugStar);
	}
	public void hugcrown(){
		detachChild(hugStar);
		hugStar = new Hugobject (300, 240, hugCrownTextureRegion);
		getLastChild().attachChild(hugStar);
	}
	public void hugcat(){
		detachChild(hugStar);
		hugStar = new Hugobject (300, 240, hugCatTextureRegion);
		getLastChild().attachChild(hugStar);
	}
	public void hugrat(){
		detachChild(hugStar);
		hugStar = new Hugobject (300, 240, hugRatTextureRegion);
		getLastChild().attachChild(hugStar);
	}
	public void hugMoon(){
		detachChild(hugStar);
		hugStar = new Hugobject (300, 240, hugMoonTextureRegion);
		getLastChild().attachChild(hugStar);
	}
	public void hugatom(){
		detachChild(hugStar);
		hugStar = new Hugobject (300, 240, hugAtomTextureRegion);
		getLastChild().attachChild(hugStar);
	}
	public void hugbfly(){
		detachChild(hugStar);
		hugStar = new Hugobject (300, 240, hugBflyTextureRegion);
		getLastChild().attachChild(hugStar);
	}

	/**
	 * Hides the object before detaching it, so it stays invisible even if the detach does not find
	 * it among this scene's children.
	 */
	public void hugheartOff(){
		hugStar.setVisible(false);
		detachChild(hugStar);
	}

	boolean addstarlight = false;	
	LightClass light1;
	LightClass light2;
	LightClass light3;
	LightClass light4;

	/**
	 * Visibility and the flag are switched together. The On and Off methods below follow the same
	 * rule, and all of them require the lights to be created first.
	 */
	public void LightOff(){
		light1.setVisible(false);
		light2.setVisible(false);
		light3.setVisible(false);
		light4.setVisible(false);

		light1.setFlag(false);
		light2.setFlag(false);
		light3.setFlag(false);
		light4.setFlag(false);
	}
	public void LightOn(){
		light1.setVisible(true);
		light2.setVisible(true);
		light3.setVisible(true);
		light4.setVisible(true);

		light1.setFlag(true);
		light2.setFlag(true);
		light3.setFlag(true);
		light4.setFlag(true);
	}
	SowingLight swLight1;
	SowingLight swLight2;
	SowingLight swLight3;
	SowingLight swLight4;
	SowingLight swLight5;
	SowingLight swLight6;

	boolean addSowingLight = false;
	public void SowingLightOff(){
		swLight1.setVisible(false);
		swLight2.setVisible(false);
		swLight3.setVisible(false);
		swLight4.setVisible(false);
		swLight5.setVisible(false);
		swLight6.setVisible(false);

		swLight1.setFlag(false);
		swLight2.setFlag(false);
		swLight3.setFlag(false);
		swLight4.setFlag(false);
		swLight5.setFlag(false);
		swLight6.setFlag(false);
	}
	public void SowingLightOn(){
		swLight1.setVisible(true);
		swLight2.setVisible(true);
		swLight3.setVisible(true);
		swLight4.setVisible(true);
		swLight5.setVisible(true);
		swLight6.setVisible(true);

		swLight1.setFlag(true);
		swLight2.setFlag(true);
		swLight3.setFlag(true);
		swLight4.setFlag(true);
		swLight5.setFlag(true);
		swLight6.setFlag(true);
	}

	boolean addAngularLight = false;
	AngularLight anLight1;
	AngularLight anLight2;
	AngularLight anLight3;
	AngularLight anLight4;
	AngularLight anLight5;
	AngularLight anLight6;

	public void AngularLightOn(){
		anLight1.setVisible(true);
		anLight2.setVisible(true);
		anLight3.setVisible(true);
		anLight4.setVisible(true);
		anLight5.setVisible(true);
		anLight6.setVisible(true);

		anLight1.setFlag(true);
		anLight2.setFlag(true);
		anLight3.setFlag(true);
		anLight4.setFlag(true);
		anLight5.setFlag(true);
		anLight6.setFlag(true);
	}
	public void AngularLightOff(){
		anLight1.setVisible(false);
		anLight2.setVisible(false);
		anLight3.setVisible(false);
		anLight4.setVisible(false);
		anLight5.setVisible(false);
		anLight6.setVisible(false);

		anLight1.setFlag(false);
		anLight2.setFlag(false);
		anLight3.setFlag(false);
		anLight4.setFlag(false);
		anLight5.setFlag(false);
		anLight6.setFlag(false);
	}
	HandClass handClass;

	public void LazerOn(){

		// Draws five vertical lines at x = 100, 240, 400, 560 and 740, each running from y = 0 to
		// 480. The line fields are reassigned on every call, so LazerOff detaches only the most
		// recent set.
		line   = new DrawLine(100, 0, 100, 480);
		attachChild(line);
		line.setFlag(true);

		line2  = new DrawLine(240, 0, 240, 480);
		attachChild(line2);
		line2.setFlag(true);

		line3  = new DrawLine(400, 0, 400, 480);
		attachChild(line3);
		line3.setFlag(true);

		line4  = new DrawLine(560, 0, 560, 480);
		attachChild(line4);
		line4.setFlag(true);

		line5  = new DrawLine(740, 0, 740, 480);
		attachChild(line5);
		line5.setFlag(true);

	}
	public void LazerOff(){
		line.setFlag(false);	
		line2.setFlag(false);	
		line3.setFlag(false);	
		line4.setFlag(false);	
		line5.setFlag(false);

		detachChild(line);	
		detachChild(line2);	
		detachChild(line3);	
		detachChild(line4);	
		detachChild(line5);	

	}


	static public int[] eventTimes;

	/**
	 * Moves all 25 stars off screen in a staggered diagonal and stops their motion. Star i goes
	 * left of x = 500 by the summed widths plus 10 px each of the stars before it, and down by
	 * i+30 more than the star before. Example: stars 0, 1 and 2 start at y = -250, -220 and -189.
	 */
	public void ResetStar(){ 
		blinkFStarW  = 0;
		blinkFStarH  = -250;
		for (int i=0; i<25; i++){
			physicsHandlerStar[i].setVelocity(0, 0);
			star[i].setVisible(false);

			star[i].setPosition(500-blinkFStarW, blinkFStarH); 
			blinkFStarW = blinkFStarW + (float) (star[i].getWidth() + 10 );
			blinkFStarH = blinkFStarH + (float) (i+30);

		}
	}

	/**
	 * Parks all 25 stars at (0, -100), hidden. The W and H accumulators are updated here but never
	 * used for positioning.
	 */
	public void ResetStarShower(){
		blinkFStarW  = 0;
		blinkFStarH  = 0;

		for (int i=0; i<25; i++){
			star[i].setVisible(false);

			star[i].setPosition(0, -100); 
			blinkFStarW = blinkFStarW + (float) (star[i].getWidth() + 10 );
			blinkFStarH = blinkFStarH + (float) (i+30);
		}
	}
	// Star draw Star 

	static float[] starPointX = {
		112.15f, 124.15f, 137.00f, 179.95f, 222.95f, 187.95f, 
		154.00f, 167.00f, 178.95f, 145.00f, 113.00f,  76.00f, 
		44.00f, 56.00f, 69.00f, 34.00f, 0.00f, 43.00f, 85.00f, 97.15f
	}; 
	static float[] starPointY = {
		0.00f, 41.00f, 85.50f, 86.50f, 86.50f, 112.50f, 138.5f, 182.5f, 224.5f, 197.5f,
		171.50f, 198.50f, 224.50f, 182.50f, 137.50f, 111.50f, 87.50f, 86.50f, 86.50f, 44f
	}; 

	static float[] heartPointX = {
		21f, 56f, 90.5f, 112.15f, 135.5f, 167.5f, 
		203f, 223.5f, 205f, 169f, 141.5f, 113.00f, 
		81.5f, 55.5f, 17.5f, 0.00f
	}; 
	static float[] heartPointY = {
		19.5f, 1.5f, 10f, 34.5f, 11.5f, 0f, 18f, 69f, 120.5f, 166f,
		197.5f, 226.5f, 195.5f, 165f, 121f, 68f
	}; 



	static PhysicsHandler[] physicsHandlerTunelUP;
	static float[] starUpStandardY;
	static PhysicsHandler[] physicsHandlerTunelDoun;
	static float[] starDownStandardY;

	/**
	 * Places the first 20 stars (one per outline point) at the star outline offset by (inx, indY).
	 * The star array must hold at least 20 entries.
	 */
	public void starDraw(final float inx, final float indY){
		for (int i =0; i <starPointX.length; i++){
			star[i].setVisible(true);
			star[i].setPosition(starPointX[i] + inx, starPointY[i] + indY);
		}
	}
	/**
	 * Uses only the first 16 stars (one per heart point), so stars 16 to 24 keep their earlier
	 * state.
	 */
	public void starHeart(final float indX, final float indY){
		for (int i =0; i <heartPointX.length; i++){
			star[i].setVisible(true);
			star[i].setPosition(heartPointX[i] + indX, heartPointY[i] + indY);
		}
	}

	/**
	 * Mode 1 makes the star shape fall at 100 px/s, and mode 2 moves it left at 100 px/s. Any
	 * other value leaves the velocities as they are.
	 */
	public void DrawingStarAnimation(){
		if (drawmovestar == 1){
			for (int i =0; i <starPointX.length; i++){
				star[i].setVisible(true);
				physicsHandlerStar[i].setVelocityY(100);
			}
		}
		else if (drawmovestar == 2){

			for (int i =0; i <starPointX.length; i++){
				star[i].setVisible(true);
				physicsHandlerStar[i].setVelocityX(-100);
			}
		}
	}
	/**
	 * The heart falls in mode 1 and moves right in mode 2, whereas the star shape moves left in
	 * its mode 2.
	 */
	public void DrawingHartAnimation(){
		if (drawmoveheart == 1){
			for (int i =0; i <heartPointX.length; i++){
				star[i].setVisible(true);
				physicsHandlerStar[i].setVelocityY(100);
			}
		}
		else if (drawmoveheart == 2){

			for (int i =0; i <heartPointX.length; i++){
				star[i].setVisible(true);
				physicsHandlerStar[i].setVelocityX(100);
			}
		}
	}
	/**
	 * Returns a value in [st, end), since Math.random() never reaches 1. If st > end, the range is
	 * reversed.
	 */
	public float generateRandomNumber(float st, float end) {
		double xSeed = st + Math.random() * ((end - st)); 
		return( (float) xSeed);
	}

	static SharedPreferences prefs;

	// load Sea Of Love GamePlay Choregraphy
	void LoadEventInfoSeaOfLove()
	{
		// event times in milliseconds
		eventTimes[0] =        0;
		eventTimes[1] =    1594;

		eventTimes[2] =    6900;
		eventTimes[3] =   12100;
		eventTimes[4] =   12300;
		eventTimes[5] =   17800;
		eventTimes[6] =   23000;		
		eventTimes[7] =   25500;
		eventTimes[8] =   28000;
		eventTimes[9] =   28500;
		eventTimes[10] =  31000;
		eventTimes[11] =  32800;
		eventTimes[12] =  34200;
		eventTimes[13] =  45300;		
		eventTimes[14] =  56000;
		eventTimes[15] =  57000;
		eventTimes[16] =  59000;
		eventTimes[17] =  70000;
		eventTimes[18] =  74500;
		eventTimes[19] =  79000;
		eventTimes[20] =  80500;
		eventTimes[21] = 102000;
		eventTimes[22] = 102680;
		eventTimes[23] = 124500;
		eventTimes[24] = 129700;
		eventTimes[25] = 135200;
		eventTimes[26] = 140700;
		eventTimes[27] = 146200;
		eventTimes[28] = 151200;
		eventTimes[29] = 157100;
		// This time is earlier than event 29's, so event 30 fires on the update right after event
		// 29.
		eventTimes[30] = 157000;
		eventTimes[31] = 159500;
		eventTimes[32] = 162000;
		eventTimes[33] = 162600;
		eventTimes[34] = 165500;

		eventTimes[35] = 167400;
		eventTimes[36] = 168000;
		eventTimes[37] = 180500;
		eventTimes[38] = 189500;
		eventTimes[39] = 192500;
		eventTimes[40] = 235000;
		eventTimes[41] = 235500;	
	}


	// Update game choreographically so music will sync with the visuals
	void UpdateChoreographySeaOfLove(float dt, int elapsedMilliseconds)
	{

		// First check if we need to update the choreography with a new event
		if (elapsedMilliseconds > eventTimes[currEvent])
		{
			// Runs at most one event per call, and only once the elapsed time is past the current
			// event's timestamp. Several events that are already due fire on consecutive updates,
			// not all in one frame.
			switch(currEvent)
			{

			// 1st Sea of Love Event
			case 0:
				fireWare = false;
				splashScreen = (int) fadeScreen;
				splashScreenFlage = true;
				firewareVisible();
				firstStar = true;
				break;

			case 1:
				addstarlight = true;
				LightOn();
				smallRainbow.setPosition( -200,  290);			
				rainbowReset();
				rainbow1 = true;
				rainbow2 = true;
				break;

			case 2:
				firstStar = false;
				leftStar  = true;
				ResetStar();
				break;

			case 3:
				leftStar  = false;
				rightStar = true;
				ResetStar();
				addAngularLight = true;
				break;

			case 4:
				LightOff();
				addstarlight = false;
				AngularLightOn();
				break;

			case 5: 
				rightStar = false;
				leftStar  = true;
				ResetStar();
				break;

			case 6:
				leftStar  = false;
				rightStar = true;
				ResetStar();
				break;

			case 7:
				rainbow3 = true;
				break;

			case 8:
				handClass.setFlag(true);
				break;

			case 9: 
				rightStar = false;
				leftStar  = true;
				ResetStar();
				break;

			case 10: 
				leftStar  = false;
				rightStar = true;
				ResetStar();
				break;

			case 11: 
				rightStar = false;
				addAngularLight = false;
				AngularLightOff();
				break;

			// If the laser lines are already attached, they are detached first, so LazerOn never
			// stacks a second set of lines on the scene.
			case 12:
				addZoomScore();
				if (addlaserLight) LazerOff();
				LazerOn();			
				addlaserLight = true;
				colorBKFlage = true;
				fireWare = true;
				break;

			case 13:
				addlaserLight = false;
				LazerOff();
				break;

			case 14:
				fireWare = false;
				firewareVisible();
				removeZoomScore();
				ResetNormalColor();
				break;

			case 15:
				firstStar = false;
				leftStar  = false;
				rightStar = false;
				drawmovestar  = 0;
				drawmoveheart = 0;
				for (int i=0; i<25; i++){
					physicsHandlerStar[i].setVelocity(0, 0);
				}
				break;

			case 16:
				starShowerStart = 1;
				doStarShower();
				break;

			case 17:
				acclurationFlage = 1;
				break;

			case 19:
				starShowerStart = 0;
				break;

			// Clears any star motion before drawing the star shape above the screen at (300,
			// -250). Mode 1 then makes it fall.
			case 20: // {80500};
				addZoomScore();
				
				fireWare = true;
				rainbowClor = true;

				firstStar = false;
				leftStar  = false;
				rightStar = false;
				starShowerStart = 0;

				for (int i=0; i<25; i++){
					physicsHandlerStar[i].setVelocity(0, 0);
				}
				drawmoveheart = 0;
				drawmovestar  = 1;
				starDraw(300,-250);				
				addHugStar = true;
				hugStar();				
				rainbowClor = true;
				break;


			case 21: // {102000};
				hugStarOff();				
				rainbowClor = false;
				removeZoomScore();
				fireWare = false;
				firewareVisible();
				break;

			// Swaps the hug object to a heart and draws the heart outline above the screen, ready
			// to fall.
			case 22: // {102680}
				addZoomScore();
				addSowingLight = true;
				SowingLightOn();		
				hugheart();		

				rainbowClor = true;

				firstStar = false;
				leftStar  = false;
				rightStar = false;
				starShowerStart = 0;

				for (int i=0; i<25; i++){
					physicsHandlerStar[i].setVelocity(0, 0);
				}
				drawmovestar  = 0;
				drawmoveheart = 1;
				starHeart(300,-250);
				break;

			case 23: // {124500};
				rainbowClor = true;
				firstStar = false;
				leftStar  = false;
				rightStar = false;
				starShowerStart = 0;
				for (int i=0; i<25; i++){
					physicsHandlerStar[i].setVelocity(0, 0);
				}
				hugheartOff();				
				addHugStar = false;
				rainbowClor = false;
				colorBKFlage = true;

				break;

			// Redraws the heart at (0, 150) and sends it moving right.
			case 24: // {129700};
				firstStar = false;
				leftStar  = false;
				rightStar = false;
				starShowerStart = 0;
				for (int i=0; i<25; i++){
					physicsHandlerStar[i].setVelocity(0, 0);
				}
				drawmovestar  = 0;
				drawmoveheart = 2;
				starHeart(0,150);
				break;

			case 25: // {135200};
				firstStar = false;
				leftStar  = false;
				rightStar = false;
				drawmoveheart = 0;
				starShowerStart = 0;
				break;

			case 27: // {146200}  Like Event 1
				ResetNormalColor();
				rainbowReset();		
				rainbow1 = true;
				smallRainbow.setPosition( -200,  290);	
				rainbow2 = true;
				acclurationFlage = 2;
				removeZoomScore();
				rightStar = true;
				leftStar  = false;
				ResetStar();

				SowingLightOff();
				break;

			case 28: // {151200}
				rightStar = false;
				break;

			case 31: //{159500};
				rainbow3 = true;
				break;

			case 32: //{162000};
				handClass.setFlag(true);
				break;

			case 34: //{165500}
				rightStar = true;
				leftStar  = false;
				ResetStar();
				break;


			case 36: // {168000}
				firstStar = false;
				leftStar  = false;
				rightStar = false;
				drawmovestar  = 0;
				drawmoveheart = 0;
				for (int i=0; i<25; i++){
					physicsHandlerStar[i].setVelocity(0, 0);
				}

				// Restarts the star shower after stopping every star, and sets acclurationFlage to
				// 1 as event 17 does.
				starShowerRunFlage = true;
				doStarShower();
				starShowerStart = 1;
				starShowerFlage = true;
				acclurationFlage = 1;
				break;

			case 38: // Reset StarShower.
				starShowerStart = 0;
				break;


				//Cloasing music event	
			case 39: // {192500};
				fireWare = true;
				rainbowClor = true;
				hugObject   = true;
				addHugStar	= true;

				addZoomScore();
				SowingLightOn();

				if (addlaserLight) LazerOff();
				LazerOn();			
				addlaserLight = true;
				break;

			// Turns off everything event 39 turned on, so the lights, lasers and hug object are
			// not left active when the track restarts.
			case 40:
				removeZoomScore();
				rainbowClor = false;

				fireWare = false;
				firewareVisible();

				addHugStar	= false;
				hugObject   = false;

				SowingLightOff();
				addlaserLight = false;
				LazerOff();
				addSowingLight = false;
				acclurationFlage = 2;
				break;

				// Restart the music.
			case 41: // {235500}
				ResetNormalColor();
				acclurationFlage = 0;

				// The old player is stopped and released before a new one is created and started
				// from the beginning, and the wrap below resets the event index to 0. Together
				// these restart the track and the choreography in step.
				DreamMusig.stop();
				DreamMusig.release();

				DreamMusig = MediaPlayer.create(_engine, R.raw.seaoflove);
				DreamMusig.setLooping(false);  
				DreamMusig.start();

				// A stored value of "musicooff" only mutes the new player; it still plays, so
				// elapsed time and events keep advancing.
				if ("musicooff".equals(prefs.getString(_engine.getString(R.string.music),   null)) ){
					DreamMusig.setVolume(0.0f, 0.0f);
				}
				break;
			}

			// Indexes with no case (18, 26, 29, 30, 33, 35, 37) still advance here, so each table
			// time acts as a slot even when nothing happens at it.
			currEvent++;
			// Wraps after index 41 so a replayed track starts again at event 0. This bound must
			// equal the number of entries LoadEventInfoSeaOfLove fills.
			if (currEvent == 42)
				currEvent = 0;
		}
	}

	/**
	 * Stops the first 40 bars on each side and returns them to their standard heights: 420 for the
	 * lower row and 80 for the upper row. All four arrays must hold at least 40 entries.
	 */
	public void StopTunnalBar(){

		for(int i=0; i<40; i++){
			physicsHandlerTunelUP[i].setVelocityX(0);
			physicsHandlerTunelDoun[i].setVelocityX(0);
			starDownStandardY[i] = 420;			
			starUpStandardY[i]   = 80;
		}

	}
	//Resourece 

	public void onLoadCoDreamMusiglete() {
	}


	MediaPlayer DreamMusig;


	MenuPLay _engine;

}
