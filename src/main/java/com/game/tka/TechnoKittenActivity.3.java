package com.game.tka;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.util.FPSCounter;
import org.anddev.andengine.input.touch.TouchEvent;

public class TechnoKittenActivity extends Scene implements MenuScene.IOnMenuItemClickListener{

	public static PhysicsHandler physicsHandlerBoat,physicsHandlerParty,physicsHandlerCate,physicsHandlerMountan,physicsHandlerMountan1,physicsHandlerFly,physicsHandlerSea;
	public static PhysicsHandler physicsHandlerCloud,physicsHandlerHorse,physicsHandlerShip,physicsHandlerCloud1,physicsHandlerCrow;
	public static PhysicsHandler[] physicsHandlerTunelUP,physicsHandlerStar,physicsHandlerTunelDoun;
	static SharedPreferences prefs;
	static SharedPreferences.Editor spe;
	private static float DEMO_VELOCITY =260,Cloud_VELOCITY = 60;
	private static float Mountan_VELOCITY = 180,HORCE_VELOCITY = 250,PARTY_VELOCITY = 200,SHIP_VELOCITY=200,CROW_VELOCITY=200;
	private static float FLY_VELOCITY = 10,BOAT_VELOCITY = 10;
	MediaPlayer DreamMusig;
	public Sprite bkCloud1,bkCloud2,mountain1,smallRainbow,bkSea;
	public Sprite mountain,boat,splashRainbow,fish,dilfin,splachSprite,pause;
	public Sprite[] tunnelTop,tunnelBotum;
	public  AnimatedSprite horceAnimation,shipAnimation,flyAnimation,cateAnimation,partyAnimation,crowAnimation;
	public static FPSCounter fpsCounter;
	float x,y,tarX,tarY,tempX,tempY,dx,dy,distance,fx,fy,ftarX,ftarY,ftempX,ftempY,fdy,fdistance,temptTarX,temptTarY,ftemptTarX,ftemptTarY;
	public Sprite[] firewareSprite;
	Hugobject hugStar;
	public Sprite rainbow;
	AudioManager audioManager;
	public Sprite scoreSprit,highScoreSprite;
	HandClass handClass;
	public ChangeableText highScoreTxt;
	public ChangeableText scoreTxt;
	public Sprite[] star;
	public static int[] eventTimes;
	int updateCount=0,colluctionCount=0;
	static int tunnelGoal=0;
	public static int tempHigh=0;
	int hugObjflage =0,hugCount =0,fishCounr=0,dolfinCount=0;
	protected MenuScene mMenuInapp;
	public MenuScene mMenuScene;
	boolean UPdateFlage = false,rainbow1 = false,rainbow2 = false,rainbow3=false,splashScreenFlage = false,fireWare=false,startfire=false;
	public int  currEvent=0,acclurationFlage=0;
	int splashScreen;
	boolean firstStar=false,leftStar=false,rightStar=false,startScoreF=false;
	boolean hugObject=false,colorBKFlage =false,rainbowClor =false;
	int  starShowerStart = 0;
	float blinkFStarW=0,blinkFStarH=0;
	public float startTime=0,catVelocity=0,colectionDedec=0,startTimeScore =0,tempScore = 0,ttScore=0;
	int starCount_ = 0;
	float starsInitiated_ = 0,initialX_ = 1,maximumX_ = 750, initialDy_ = 120,dx_= 0,dy_= 0;
	int flage =0,flyFlage=0;
	IEntityModifier spriteBatchEntityModifier1;
	public MenuScene subMenuScene;
	float rotatfish =0,rotatdol=0;
	int count =90,smallCount = 90,splashCount = 90;
	float rainbowW=0,smallRainW =0,rainpos=0,splashRainW=0;
	static float[] starDirectionX,starDirectionY,starUpStandardY,starDownStandardY;
	float[] ssVelocityX_,ssVelocityY_;
	int fireCount=0;
	boolean addlaserLight = false;
	MediaPlayer cateSound,cateSound1,cateSound2,cateSound3;

	MenuPLay _engine;

	/**
	 * Allocates the star and tunnel tables before ObjInstiall() runs, because that method writes
	 * into starDirectionY, starUpStandardY and starDownStandardY. Moving these allocations after
	 * it would fail on the first tunnel loop.
	 */
	public void onLoadScene() {

		fpsCounter= new FPSCounter();
		
		prefs = PreferenceManager.getDefaultSharedPreferences(_engine);
		spe = prefs.edit();
		_engine.getEngine().registerUpdateHandler(fpsCounter);
		startTime=SystemClock.uptimeMillis();
		starDirectionX = new float[100];
		starDirectionY = new float[100];
		starUpStandardY = new float[100];
		starDownStandardY = new float[100];
		ssVelocityX_ = new float[30];
		ssVelocityY_ = new float[30];
		currEvent =0;
		// Sized for the Sea of Love event list that LoadEventInfoSeaOfLove() fills. currEvent
		// starts at 0 so the choreography replays from the first event.
		eventTimes = new int[42];
		LoadEventInfoSeaOfLove();
		tunnelGoal =80;
		// The boat bobs between two target heights. It starts at y=380, heads first for 420, and
		// later returns toward the temp values.
		x=-50;
		y=380;
		tarX=800;
		tarY=420;
		temptTarX=800;
		temptTarY=420;
		tempX=-50;
		tempY=380;
		ObjInstiall();
		setDreamScen();
}
	/**
	 * On the first path the scene is only made current and the flag is consumed. Otherwise the
	 * scene is reset: the hug star, laser and zoom score are removed, the music restarts and the
	 * main menu is shown over the scene.
	 */
	public  void setDreamScen()
	{
		if(_engine.DreamOption){
			_engine.DreamOption=false;
			_engine.getEngine().setScene(this);
		}
		else{
			acclurationFlage = 0;
			if(hugStar!=null){
				System.out.println("work star");
				hugStar.setVisible(false);
				detachChild(hugStar);
			}
			if(addlaserLight)
			{
				LazerOff();
				addlaserLight=false;
			}
			if(spriteBatchEntityModifier1!=null)
			{
				removeZoomScore();
			}

			// Clearing the flag lets the per-frame update handler run again; every branch of that
			// handler is skipped while the flag is true.
			UPdateFlage = false;
			DreamMusig = MediaPlayer.create(_engine,R.raw.seaoflove);
			DreamMusig.setLooping(false);

			// With the "musicooff" setting the track still starts but is muted, so
			// DreamMusig.getCurrentPosition() keeps advancing and the choreography stays in time.
			if(prefs.getString(_engine.getString(R.string.music), null).equals("musicooff")){
				DreamMusig.setVolume(0.0f, 0.0f);
			}
			DreamMusig.start();
			_engine.getEngine().setScene(this);

			setUpMainMenu(_engine.getEngine());
			setChildScene(mMenuScene, false, false, true);	
		}
		
	}

	/** Object Instiallation **/
	public void ObjInstiall()
	{
		// Builds every sprite once and attaches it to the last child layer. Attach order is draw
		// order, so later sprites are drawn over earlier ones.
		setBackground(new ColorBackground(0.09804f, 0.6274f, 0.8784f));
		bkCloud1 = new Sprite(0, 0, CloudTextureRegion);
		physicsHandlerCloud = new PhysicsHandler(bkCloud1);
		bkCloud1.registerUpdateHandler(physicsHandlerCloud);
		getLastChild().attachChild(bkCloud1); 

		audioManager = (AudioManager) _engine.getSystemService(Context.AUDIO_SERVICE);

		/** 2nd Cloud sprit, placed right after the 1st **/
		bkCloud2 = new Sprite(bkCloud1.getWidth(), 0, CloudTextureRegion);
		physicsHandlerCloud1 = new PhysicsHandler(bkCloud2);
		bkCloud2.registerUpdateHandler(physicsHandlerCloud1);
		getLastChild().attachChild(bkCloud2);

		/** 1st Sea sprit **/
		bkSea = new Sprite(0, 80, cloudTextureRegion) {};
		physicsHandlerSea = new PhysicsHandler(bkSea);
		bkSea.registerUpdateHandler(physicsHandlerSea);
		getLastChild().attachChild(bkSea); 

		/** 1st rainbowTextureRegion **/
		rainbow = new Sprite(100, 50,rainbowTextureRegion);
		rainbow.setVisible(false);
		getLastChild().attachChild(rainbow); 
		// count starts at the full width. The update loop then slides the texture window from
		// fully hidden to fully shown.
		rainbowW = rainbow.getWidth();
		count = (int) rainbowW;

		/** 1st smallRainbowTextureRegion **/
		smallRainbow = new Sprite(-200, 290,smallRainbowTextureRegion);
		getLastChild().attachChild(smallRainbow); 
		smallRainW = smallRainbow.getWidth();
		smallCount = (int) smallRainW;


		/** 1st HorceTextureRegion **/
		horceAnimation= new AnimatedSprite(-10, 290, horseTextureRegion);
		physicsHandlerHorse= new PhysicsHandler(horceAnimation);
		horceAnimation.registerUpdateHandler(physicsHandlerHorse);
		getLastChild().attachChild(horceAnimation);
		horceAnimation.setScale(1.5f);
		horceAnimation.animate(80);

		/** 1st mountTextureRegion **/
		mountain = new Sprite(-10, 290, mountainTextureRegion);
		mountain.setScaleX(1.5f);
		mountain.setScaleY(1.5f);
		physicsHandlerMountan = new PhysicsHandler(mountain);
		mountain.registerUpdateHandler(physicsHandlerMountan);
		getLastChild().attachChild(mountain);

		/** 2nd mountTextureRegion **/
		mountain1 = new Sprite(mountain.getWidth() * 1.5f, 290, mountainTextureRegion) {};
		mountain1.setScaleX(1.5f);
		mountain1.setScaleY(1.5f);
		physicsHandlerMountan1 = new PhysicsHandler(mountain1);
		mountain1.registerUpdateHandler(physicsHandlerMountan1);
		getLastChild().attachChild(mountain1);

		addFireware();
		addFireware1();
		addFireware3();
		StartLightOn();
		AddAnglurLight();
		AddshowingLights();

		// Both flags are set so the firework cycle in the update handler runs from the first
		// frame.
		fireWare =true;
		startfire = true;
		firewareVisible();

		/** 1st Tunnel Oject TextureRegion **/
		tunnelTop = new Sprite[40];
		physicsHandlerTunelUP = new PhysicsHandler[40];
		// Each top tunnel piece starts at the previous piece's unscaled width plus 12 px. The x
		// and y of each piece get a small random jitter of ±5.
		int startX =0;
		for(int i=0;i<40;i++)
		{
			starDirectionY[i] = generateRandomNumber(-0.5f,0.5f);
			float  tempTunel= generateRandomNumber(0.5f,  2.0f);

			tunnelTop[i] = new Sprite(startX
					+ generateRandomNumber(-5f,5f), 80 + generateRandomNumber(-5f,5f), mTunnelTextureRegion) {

			};
			tunnelTop[i].setScaleX(tempTunel);
			tunnelTop[i].setScaleY(tempTunel);
			// The base height each piece returns to when its shrink cycle resets. The wrap logic
			// in the update loop later moves this height toward tunnelGoal.
			starUpStandardY[i] = 80;
			startX=(int) (startX+tunnelTop[i].getWidth()+12);
			physicsHandlerTunelUP[i] = new PhysicsHandler(tunnelTop[i]);
			tunnelTop[i].registerUpdateHandler(physicsHandlerTunelUP[i]);
			getLastChild().attachChild(tunnelTop[i]);
			tunnelTop[i].setVisible(false);
		}

		/** 1st Tunnel Botom Object TextureRegion **/
		int startX1 =0;
		tunnelBotum = new Sprite[40];
		physicsHandlerTunelDoun = new PhysicsHandler[40];
		for(int i=0;i<40;i++)
		{
			float  tempTunel= generateRandomNumber(0.5f,  2.0f);

			// Bottom pieces sit at y=410 with no x jitter and use the same width+12 spacing.
			tunnelBotum[i] = new Sprite(startX1, 410, mTunnelTextureRegion) {

			};
			tunnelBotum[i].setScaleX(tempTunel);
			tunnelBotum[i].setScaleY(tempTunel);
			starDownStandardY[i] = 410;
			startX1=(int) (startX1+tunnelBotum[i].getWidth()+12);
			physicsHandlerTunelDoun[i] = new PhysicsHandler(tunnelBotum[i]);
			tunnelBotum[i].registerUpdateHandler(physicsHandlerTunelDoun[i]);
			getLastChild().attachChild(tunnelBotum[i]);
			tunnelBotum[i].setVisible(false);
		}

		/** Ship Texture Region **/
		shipAnimation = new AnimatedSprite(-10, 350,shipTextureRegion);
		shipAnimation.setScale(1.5f);
		shipAnimation.animate(100);
		physicsHandlerShip= new PhysicsHandler(shipAnimation);
		shipAnimation.registerUpdateHandler(physicsHandlerShip);
		getLastChild().attachChild(shipAnimation);

		/** Fly Texture Region **/
		flyAnimation= new AnimatedSprite(-10, 100,flyTextureRegion);
		flyAnimation.setScale(1.5f);
		flyAnimation.animate(150);
		physicsHandlerFly= new PhysicsHandler(flyAnimation);
		flyAnimation.registerUpdateHandler(physicsHandlerFly);
		getLastChild().attachChild(flyAnimation);

		/** Party Texture Region **/
		partyAnimation= new AnimatedSprite(900, 150,partyTextureRegion);
		partyAnimation.setScale(1.5f);
		partyAnimation.animate(100);
		physicsHandlerParty= new PhysicsHandler(partyAnimation);
		partyAnimation.registerUpdateHandler(physicsHandlerParty);
		getLastChild().attachChild(partyAnimation);

		/** Boat Texture Region **/
		boat = new Sprite(-10, 380,boatTextureRegion) {

		};
		boat.setScale(1.5f);
		physicsHandlerBoat = new PhysicsHandler(boat);
		boat.registerUpdateHandler(physicsHandlerBoat);
		getLastChild().attachChild(boat);

		cateAnimation = new AnimatedSprite(240, 240,cateTextureRegion);
		cateAnimation.setScale(0.8f);
		cateAnimation.animate(100);
		physicsHandlerCate= new PhysicsHandler(cateAnimation);
		cateAnimation.registerUpdateHandler(physicsHandlerCate);
		cateAnimation.setRotation(catRot);
		getLastChild().attachChild(cateAnimation);

		cateAnimation.setVisible(false);

		/** star Texture Region **/
		star = new Sprite[25];
		// The stars start above the screen at staggered positions. Each star is one width+10
		// further left, and each row is i+30 lower than the last, so they fall in as a diagonal
		// spread.
		blinkFStarH = -250;
		physicsHandlerStar =new PhysicsHandler[25];
		for(int i =0;i<25;i++)
		{
			star[i] = new Sprite(500-blinkFStarW,blinkFStarH,
					starTextureRegion) {
			};
			star[i].setVisible(false);
			blinkFStarW =blinkFStarW+ star[i].getWidth() + 10;
			blinkFStarH =blinkFStarH+(i+30);

			physicsHandlerStar[i] = new PhysicsHandler(star[i]);
			star[i].registerUpdateHandler(physicsHandlerStar[i]);
			getLastChild().attachChild(star[i]);
		}

		//score sprite
		scoreSprit= new Sprite(0,440, scoreTextureRegion) {};
		getLastChild().attachChild(scoreSprit); 
		scoreSprit.setVisible(false);
		scoreSprit.setScale(0.8f);
		scoreTxt = new ChangeableText(185, 428, _engine.mFont, "0", 10);
		getLastChild().attachChild(scoreTxt);
		scoreTxt.setVisible(false);

		//high  score sprite
		highScoreSprite= new Sprite(530,440, highScoreTectureRegion) {};
		getLastChild().attachChild(highScoreSprite); 
		highScoreSprite.setVisible(false);
		highScoreSprite.setScale(0.8f);
		highScoreTxt = new ChangeableText(655, 428, _engine.mFont, "10", 10);
		getLastChild().attachChild(highScoreTxt);
		highScoreTxt.setVisible(false);

		// Loads the stored high score. If none is stored, "0" is written and shown, so later
		// Integer.parseInt calls on this key find a number. On any exception "0" is stored, but
		// the text keeps whatever retValue already holds.
		String retValue ="";

		try {
			retValue = prefs.getString(_engine.getString(R.string.high), null);
			if(retValue == null)
				
			{
				setScoreStorage("0");
				retValue="0";
			}
			else
			{
				retValue = prefs.getString(_engine.getString(R.string.high), null);
				tempHigh = Integer.parseInt(retValue);
			}

		} catch (Exception e) {
			setScoreStorage("0");
		}

		highScoreTxt.setText(retValue);
		AddBoxTarget();

		/** hand Texture Region **/
		handClass = new HandClass(400,-100,400,20,handTextureRegion);
		handClass.setScale(1.7f);
		getLastChild().attachChild(handClass); 
		handClass.setFlag(false);

		/** fish Texture Region **/
		fish = new Sprite(900, 650,fishTextureRegion) {};
		fish.setScale(1.5f);
		fish.setRotation(90);
		getLastChild().attachChild(fish); 

		/** doilfen Texture Region **/
		dilfin = new Sprite(-200, 580,dolfinTextureRegion) {};
		getLastChild().attachChild(dilfin); 
		dilfin.setScale(1.5f);
		dilfin.setRotation(-90);

		/** crow Texture Region **/
		crowAnimation = new AnimatedSprite(480, 50,crowTextureRegion);
		getLastChild().attachChild(crowAnimation); 
		physicsHandlerCrow= new PhysicsHandler(crowAnimation);
		crowAnimation.registerUpdateHandler(physicsHandlerCrow);
		crowAnimation.animate(80);

		/** pause Texture Region **/
		pause = new Sprite(740,5,pausTextureRegion) {
			@Override
			public  boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				// Setting the flag freezes the whole update handler while the pause sub-menu is
				// open.
				UPdateFlage =true;
				setUpsubMenu(_engine.getEngine());
				setChildScene(subMenuScene, false, true, true);

				return true;

			}
		};
		pause.setVisible(false);
		getLastChild().attachChild(pause);
		registerTouchArea(pause);

		/** cat sounds **/
		cateSound= MediaPlayer.create(_engine,R.raw.cat_01);
		cateSound.setLooping(false);
		cateSound1= MediaPlayer.create(_engine,R.raw.cat_02);
		cateSound1.setLooping(false);
		cateSound2= MediaPlayer.create(_engine,R.raw.cat_03);
		cateSound2.setLooping(false);
		cateSound3= MediaPlayer.create(_engine,R.raw.cat_04);
		cateSound3.setLooping(false);


		/** Rainbow2 Texture Region **/
		splashRainbow= new Sprite(10, 480,splashRainbowTextureRegion);
		getLastChild().attachChild(splashRainbow); 
		splashRainW = splashRainbow.getWidth();
		splashCount = (int) splashRainW;
		splashRainbow.setVisible(false);

		/** Splash screen Texture Region **/
		splachSprite= new Sprite(0,0, splachTectureRegion);
		getLastChild().attachChild(splachSprite); 
		// The splash fade length is taken from the splash rainbow width, not from the splash
		// sprite.
		fadeScreen = splashRainbow.getWidth();
		splashScreen = (int) fadeScreen;
		splachSprite.setVisible(false);
	
		// Replaced with a fresh reading when play starts (see startScoreF below).
		startTimeScore=(int) System.currentTimeMillis();

		setTouchAreaBindingEnabled(true);
		registerUpdateHandler(new IUpdateHandler() {
			public void onUpdate(final float pSecondsElapsed) {

				if(!UPdateFlage){
					// Limits the handler to at most one step per 20 ms, about 50 per second. All
					// per-frame constants below (pixel steps, modulo counts) assume this rate.
					if(SystemClock.uptimeMillis()-startTime<20){ //(1000/50)
						return;
					}
					startTime=SystemClock.uptimeMillis();
					// The choreography is driven by the music's playback position, so events
					// follow the track even when frames are dropped.
					UpdateChoreographySeaOfLove(pSecondsElapsed,DreamMusig.getCurrentPosition());

					updateCount += 1;
					if(fireWare){

						fireCount +=1;
						// fireCount runs on a 12-step cycle. At step 10 all ten sparks hide, at 11
						// sparks 1–5 appear at a random point, and at 12 sparks 6–10 appear and
						// the counter returns to 0. Because of this reset, step 10 comes before 11
						// and 12 in every cycle.
						if(fireCount%10==0){
							for(int i=1;i<11;i++){
								firewareSprite[i].setVisible(false);
							}
						}

						if(fireCount%11==0){
							float x = generateRandomNumber(10, 750);
							float y = generateRandomNumber(80, 240);

							for(int i=1;i<6;i++)
							{
								firewareSprite[i].setVisible(true);
								firewareSprite[i].setPosition(x, y);
							}
						}
						if(fireCount%12==0){
							fireCount=0;
							float x = generateRandomNumber(100, 650);
							float y = generateRandomNumber(130, 200);
							for(int i=6;i<11;i++)
							{
								firewareSprite[i].setVisible(true);
								firewareSprite[i].setPosition(x, y);
							}

						}
						// Each spark drifts by its own fixed per-frame offset, so each group
						// bursts outward from its shared start point.
						firewareSprite[1].setPosition(firewareSprite[1].getX()+1, firewareSprite[1].getY()-2);
						firewareSprite[2].setPosition(firewareSprite[2].getX()+4, firewareSprite[2].getY()+3);
						firewareSprite[3].setPosition(firewareSprite[3].getX()-2, firewareSprite[3].getY()-1);
						firewareSprite[4].setPosition(firewareSprite[4].getX()+2, firewareSprite[4].getY());
						firewareSprite[5].setPosition(firewareSprite[5].getX()-4, firewareSprite[5].getY()+2);

						firewareSprite[6].setPosition(firewareSprite[6].getX()-3, firewareSprite[6].getY()+2);
						firewareSprite[7].setPosition(firewareSprite[7].getX(), firewareSprite[7].getY()-2);
						firewareSprite[8].setPosition(firewareSprite[8].getX()+1, firewareSprite[8].getY()+3);
						firewareSprite[9].setPosition(firewareSprite[9].getX()+2, firewareSprite[9].getY()-3);
						firewareSprite[10].setPosition(firewareSprite[10].getX()+3, firewareSprite[10].getY()+1);




					}
					if(rainbow1){
						// The reveal moves 8 px per frame. It stops once count reaches -width,
						// i.e. after about 2*width/8 frames; for a 400 px rainbow that is 100
						// frames.
						count =count-8;
						if(count<=-rainbowW){
							rainbow1=false;
						}
						rainbow.setVisible(true);
						rainbow.getTextureRegion().setTexturePosition(-count, 0);
						rainbow.setPosition(100-count, 20);


					}
					if(rainbow2){
						smallCount =smallCount-8;
						// Each time the small rainbow has scrolled a full width, it restarts from
						// its current x. It stops once that x has passed 850.
						if(smallCount<=-smallRainW){
							smallCount = (int) smallRainW;
							rainpos = smallRainbow.getX();
							if(rainpos>850){
								rainbow2=false;
							}
						}
						smallRainbow.setVisible(true);
						smallRainbow.getTextureRegion().setTexturePosition(-smallCount, 0);
						smallRainbow.setPosition(rainpos-smallCount, 290);

					}
					if(rainbow3){
						// Fades over width/12 frames. Alpha and tint both fall linearly from 1 to
						// 0 as splashCount drops to 0.
						splashCount =splashCount-12;
						if(splashCount<=0){
							splashCount = (int) splashRainW;
							splashRainbow.setVisible(false);
							rainbow3=false;
						}
						splashRainbow.setVisible(true);
						splashRainbow.getTextureRegion().setTexturePosition(-splashCount, 0);
						splashRainbow.setPosition(0-splashCount, 0);
						splashRainbow.setAlpha(splashCount/splashRainW);
						splashRainbow.setColor(splashCount/splashRainW,splashCount/splashRainW, splashCount/splashRainW);
					}


					if(splashScreenFlage){
						// Falls 100 per frame from the splash rainbow width. For a 400 px width
						// the fade takes about 5 frames.
						splashScreen =splashScreen-100;
						if(splashScreen<-1){
							System.out.println("Splashscreen");
							splachSprite.setVisible(false);
							splashScreenFlage=false;
						}
						else{
							splachSprite.setVisible(true);
							splachSprite.setAlpha(splashScreen/fadeScreen);
							splachSprite.setColor(splashScreen/fadeScreen, splashCount/fadeScreen, splashCount/fadeScreen);
						}
					}

					fishCounr++;
					dolfinCount++;
					rotatfish = rotatfish-1;
					fish.setRotation(fish.getRotation()-2);
					// The fish jumps in an arc: it rises while x > 450, falls until x reaches
					// -250, then waits in place.
					if(fish.getX()>450){
						fish.setPosition(fish.getX()-12,fish.getY()-8);
					}
					else if(fish.getX()<=450 && fish.getX()> -250) {
						fish.setPosition(fish.getX()-12,fish.getY()+6);
					}
					else{
						rotatfish = 0;
					}

					// The fish is put back at the right edge every 800 frames, about 16 s at 50
					// steps per second.
					if(fishCounr%800==0){
						fishCounr =0;
						rotatfish=0;
						fish.setRotation(90);
						fish.setPosition(950, 580);
					}

					rotatdol = rotatdol+2;
					dilfin.setRotation(dilfin.getRotation()+2);

					// The dolphin mirrors the fish from the left. It rises until x = 450, falls
					// until 1000, and is reset every 600 frames.
					if(dilfin.getX()<450){
						dilfin.setPosition(dilfin.getX()+12,dilfin.getY()-5);
					}
					else if(dilfin.getX()<1000) {
						dilfin.setPosition(dilfin.getX()+12,dilfin.getY()+8);
					}
					else{
						rotatdol = 0;
					}

					if(dolfinCount%600==0){
						dolfinCount =0;
						rotatdol =0;
						dilfin.setRotation(-90);
						dilfin.setPosition(-200, 580);
					}
					if(starShowerStart==1)
					{
						// After 13 and then 43 stars have been placed, the vertical gap between
						// stars is halved and then quartered, so the shower becomes denser.
						if(starsInitiated_==13){
							dy_ = initialDy_/2;
						}
						if(starsInitiated_==43){
							dy_ = initialDy_/4;
						}

						// a star that fell off the screen is put back above the previous one
						if(star[starCount_].getY() > 485){

							// (starCount_+19)%20 is the star placed just before this one in the
							// ring of 20. The horizontal step dx_ flips sign when the next x would
							// leave initialX_..maximumX_, so the shower zigzags across the screen.
							if( ((star[(starCount_+19)%20].getX() + dx_) <initialX_) ||
									((star[(starCount_+19)%20].getX() + dx_) > maximumX_)){
								dx_ = -dx_;
							}
							// Places the star above the previous one, dy_ * 0.68182 higher. With
							// initialDy_ = 120 and dy_ at 60, that is about 41 px.
							star[starCount_].setPosition(star[(starCount_+19)%20].getX() + dx_ ,
									star[(starCount_+19)%20].getY() - (dy_ *0.68182f));

							star[starCount_].setVisible(true);	
							starCount_ = (starCount_+1)%20;
							starsInitiated_ = starsInitiated_+1;
						}


						for(int i =0;i<20;i++){
							physicsHandlerStar[i].setVelocityY(450);
						}

					}

					Accluration();

					if(colorBKFlage){
						blockChange();
					}

					if(rainbowClor){
						colorChange();
					}

					if(hugObject){
						hugCount += 1;
						// The hug shape changes every 15 frames. hugObjflage values 1–7 show the
						// seven shapes in turn. Values 0 and 8 show nothing, and the value is
						// reset to 1 once it passes 8.
						if(hugCount%15==0){
							if(hugObjflage >8){
								hugObjflage =1;
							}


							if(hugObjflage ==1){
								hugheartOff();
								hugheart();
							}
							else if(hugObjflage==2){
								hugheartOff();
								hugcrown();
							}
							else if(hugObjflage ==3){
								hugheartOff();
								hugcat();
							}
							else if(hugObjflage ==4){
								hugheartOff();
								hugrat();
							}
							else if(hugObjflage ==5){
								hugheartOff();
								hugMoon();
							}
							else if(hugObjflage ==6){
								hugheartOff();
								hugatom();
							}
							else if(hugObjflage ==7){
								hugheartOff();
								hugbfly();
							}

							hugObjflage = hugObjflage+1;
						}
					}

					// The crash sequence: the cat-fire sparks drift for 20 frames, then the cat is
					// reset to 240,240 and the high score is saved if it was beaten.
					if(colectionDedec==1){
						colluctionCount +=1;
						System.out.println("cate fire"); 

						firewareSprite[11].setPosition(firewareSprite[11].getX()+1, firewareSprite[11].getY()-2);
						firewareSprite[12].setPosition(firewareSprite[12].getX()+4, firewareSprite[12].getY()+3);
						firewareSprite[13].setPosition(firewareSprite[13].getX()-2, firewareSprite[13].getY());
						firewareSprite[14].setPosition(firewareSprite[14].getX()+2, firewareSprite[14].getY()-1);



						if(colluctionCount%20==0){
							carFireVisible();

							catRot =20;
							cateAnimation.setRotation(catRot);
							catVelocity=0;
							physicsHandlerCate.setVelocityY(catVelocity);
							cateAnimation.setVisible(true);
							_engine.catSeclected =true;
							cateAnimation.setPosition(240, 240);
							colectionDedec=0;

							// Relies on the "0" written at load time. If no number is stored under
							// this key, parseInt throws here.
							String retValue = prefs.getString(_engine.getString(R.string.high), null);
							tempHigh = Integer.parseInt(retValue);

							if(tempScore >   tempHigh){
								setScoreStorage(""+(int) tempScore);
							}
							ttScore =0.0f;
							tempScore=0.0f;
						}

					}
					else{
						if(_engine.catSeclected == true) {
							int maxValue=250;
							// Each frame adds 30 per unit of catDirection. The result is clamped
							// to ±250, and at the limits the cat tilts by 2° steps, at most up to
							// 20° and at least down to 14°.
							catVelocity = catVelocity + _engine.catDirection*30;
							if(catVelocity > maxValue){

								if(catRot<20){
									catRot=catRot+2;
									cateAnimation.setRotationCenter(0,0);
									cateAnimation.setRotation(catRot);
								}

								catVelocity = maxValue;
							}

							if(catVelocity < -maxValue) {
								if(catRot>14){
									catRot=catRot-2;
									cateAnimation.setRotationCenter(0,0);
									cateAnimation.setRotation(catRot);
								}

								catVelocity = -maxValue;
							}

							physicsHandlerCate.setVelocityY(catVelocity);
						}
					}


					if(_engine.playing) {
						// The score clock starts on the first playing frame, not at load time, so
						// time spent in menus is not counted.
						if(!startScoreF){
							startScoreF = true;
							if(startScoreF){
								startTimeScore =(int) System.currentTimeMillis();
							}
						}

						// The score counts milliseconds of play plus ttScore. The high-score label
						// is only updated on screen here; the stored value is written after a
						// crash.
						tempScore =ttScore +	((int)System.currentTimeMillis()- startTimeScore);
						scoreTxt.setText(((int)tempScore)+ "");
						scoreTxt.setScaleCenter(-150.0f,0);

						String retValue = prefs.getString(_engine.getString(R.string.high), null);
						tempHigh = Integer.parseInt(retValue);

						if(tempScore >   tempHigh){
							highScoreTxt.setText(""+(int) tempScore);
						}

						highScoreTxt.setScaleCenter( 100.0f,0);
						String levelStatus= prefs.getString(_engine.getString(R.string.lock), null);

						// While the level is locked, play stops once the score passes 30000 (30 s
						// of play). The cat is reset, the music pauses and the in-app menu is
						// shown. Freezing the update flag keeps this from firing again on later
						// frames.
						if(levelStatus.equals("lock") && tempScore>30000){
							_engine.cateTouchEvent=0;
							_engine.catDirection=0;
							DreamMusig.pause();
							physicsHandlerCate.setVelocityY(0);
							cateAnimation.setPosition(240, 240);
							setUpInAppMenu(_engine.getEngine());
							UPdateFlage=true;
							setChildScene(mMenuInapp, false, true, true);


						}
				
						BarFun(pSecondsElapsed);

					}

					if(_engine.catSeclected)
					{
						Target();
					}

					// A new target height for the tunnel, between 20 and 140, is chosen every 60
					// frames (about 1.2 s). The bottom row aims 340 px lower.
					if(updateCount%60==0){
						tunnelGoal = (int) generateRandomNumber(20,140);
					}

					// When one mountain has fully left on the left, it moves to just behind the
					// other. The pieces are placed at width-2 to overlap by 2 px, scaled by 1.5,
					// so no gap shows.
					if((mountain.getX()+(mountain.getWidth()*1.5f))<= 0){
						mountain.setPosition(mountain1.getX()+((mountain1.getWidth()-2)*1.5f), mountain.getY());
					}
					else if((mountain1.getX()+(mountain1.getWidth()*1.5f))<= 0){
						mountain1.setPosition(mountain.getX()+((mountain.getWidth()-2)*1.5f), mountain1.getY());
					}

					physicsHandlerMountan.setAcceleration(0);
					physicsHandlerMountan1.setAcceleration(0);
					physicsHandlerMountan.setVelocityX(-Mountan_VELOCITY);
					physicsHandlerMountan1.setVelocityX(-Mountan_VELOCITY);

					// The same leapfrog as the mountains, unscaled, with a 2 px overlap.
					if((bkCloud1.getX()+bkCloud1.getWidth())<= 0){
						bkCloud1.setPosition(bkCloud2.getX()+(bkCloud2.getWidth()-2), bkCloud1.getY());
					}
					else if((bkCloud2.getX()+bkCloud2.getWidth())<= 0){
						bkCloud2.setPosition(bkCloud1.getX()+bkCloud1.getWidth()-2, bkCloud2.getY());
					}

					physicsHandlerCloud.setAcceleration(0);
					physicsHandlerCloud1.setAcceleration(0);
					physicsHandlerCloud.setVelocityX(-Cloud_VELOCITY);
					physicsHandlerCloud1.setVelocityX(-Cloud_VELOCITY);

					for(int i=0;i<40;i++)
					{
						// The pieces pulse. Scale falls 0.1 per frame until it is at most 0.5,
						// then jumps back to 2.0, so one pulse takes about 15 frames. The top
						// piece also gets a fresh base height with ±5 jitter.
						if(tunnelTop[i].getScaleX()>0.5f)
						{
							tunnelTop[i].setScaleX(tunnelTop[i].getScaleX()-0.1f);
							tunnelTop[i].setScaleY(tunnelTop[i].getScaleY()-0.1f);
						}else{
							tunnelTop[i].setScaleX(2.0f);
							tunnelTop[i].setScaleY(2.0f);

							starDirectionY[i] = generateRandomNumber(-0.5f,0.5f);
							tunnelTop[i].setPosition(tunnelTop[i].getX(), starUpStandardY[i] + generateRandomNumber(-5f,5f));
						}
					}

					if(_engine.playing){
						for(int i=0;i<40;i++)
						{
							physicsHandlerTunelUP[i].setVelocityX(-DEMO_VELOCITY);

							// A piece that has left the left edge moves to 20 px after its
							// neighbour in the ring; piece 0 follows piece 39. Every 1000 frames,
							// up to frame 8000, it is also raised by 5 px, which narrows the
							// tunnel over time.
							if(tunnelTop[i].getX()<0)
							{
								if(updateCount%1000==0 && updateCount<8000){
									if(i>0){
										tunnelTop[i].setPosition(tunnelTop[i-1].getX()+8+12, tunnelTop[i-1].getY()-5);
									}
									else{
										tunnelTop[i].setPosition(tunnelTop[39].getX()+8+12, tunnelTop[39].getY()-5);
									}
								}
								else{
									if(i>0)
									{
										tunnelTop[i].setPosition(tunnelTop[i-1].getX()+8+12, tunnelTop[i-1].getY());
									}
									else
									{
										tunnelTop[i].setPosition(tunnelTop[39].getX()+8+12, tunnelTop[39].getY());
									}
								}
								// Each wrapped piece steps 4 px toward tunnelGoal. This becomes
								// the new base height that the pulse reset returns to.
								int starY = 0;
								if(tunnelTop[i].getY()<tunnelGoal)
								{
									starY=4;
								}
								if(tunnelTop[i].getY()>tunnelGoal)
								{
									starY=-4;
								}
								tunnelTop[i].setPosition(tunnelTop[i].getX(), tunnelTop[i].getY()+starY);
								starUpStandardY[i] = tunnelTop[i].getY();
							}
						}
					}


					for(int i=0;i<40;i++)
					{
						if(tunnelBotum[i].getScaleX()>0.5f)
						{
							tunnelBotum[i].setScaleX(tunnelBotum[i].getScaleX()-0.1f);
							tunnelBotum[i].setScaleY(tunnelBotum[i].getScaleY()-0.1f);
						}else{
							tunnelBotum[i].setScaleX(2.0f);
							tunnelBotum[i].setScaleY(2.0f);

							tunnelBotum[i].setPosition(tunnelBotum[i].getX(), starDownStandardY[i] + generateRandomNumber(-5f,5f));
						}
					}

					if(_engine.playing){
						for(int i=0;i<40;i++)
						{
							physicsHandlerTunelDoun[i].setAcceleration(0);
							physicsHandlerTunelDoun[i].setVelocityX(-DEMO_VELOCITY);

							if(tunnelBotum[i].getX()<0)
							{
								if(updateCount%1000==0 && updateCount<8000){
									if(i>0){
										tunnelBotum[i].setPosition(tunnelBotum[i-1].getX()+8+12, tunnelBotum[i-1].getY()-5);
									}
									else{
										tunnelBotum[i].setPosition(tunnelBotum[39].getX()+8+12, tunnelBotum[39].getY()-5);
									}
								}
								else{
									if(i>0)
									{
										tunnelBotum[i].setPosition(tunnelBotum[i-1].getX()+8+12, tunnelBotum[i-1].getY());
									}
									else
									{
										tunnelBotum[i].setPosition(tunnelBotum[39].getX()+8+12, tunnelBotum[39].getY());
									}
								}


								int starY = 0;
								// The bottom row follows the same goal offset by 340, so the
								// tunnel gap stays centred on the goal.
								if(tunnelBotum[i].getY()<tunnelGoal+340)
								{
									starY=4;
								}
								if(tunnelBotum[i].getY()>tunnelGoal+340)
								{
									starY=-4;
								}
								tunnelBotum[i].setPosition(tunnelBotum[i].getX(), tunnelBotum[i].getY()+starY);
								starDownStandardY[i] = tunnelBotum[i].getY();
							}
						}

					}

					// Once off-screen, the horse comes back from a random side. With
					// acclurationFlage set, both choices move left at a higher speed.
					if(horceAnimation.getX()>1000 || horceAnimation.getX()< -300){
						int horceReverse = (int) generateRandomNumber(1.0f,5.0f);
						if(horceReverse%2==0){
							horceAnimation.getTextureRegion().setFlippedHorizontal(true);
							physicsHandlerHorse.setVelocityX(0);
							horceAnimation.setPosition(1000,horceAnimation.getY());
							if(acclurationFlage==1){
								HORCE_VELOCITY = -500;
							}
							else{HORCE_VELOCITY =  -200;}
						}
						else{
							horceAnimation.getTextureRegion().setFlippedHorizontal(false);
							physicsHandlerHorse.setVelocityX(0);
							if(acclurationFlage==1){
								HORCE_VELOCITY = -400;
								horceAnimation.setPosition(900,horceAnimation.getY());
							}else{
								HORCE_VELOCITY =  200;
								horceAnimation.setPosition(-200,horceAnimation.getY());
							}
						}
					}
					physicsHandlerHorse.setVelocityX(HORCE_VELOCITY);

					if(shipAnimation.getX()>1160||shipAnimation.getX()<-800){
						int shipReverse = (int) generateRandomNumber(1.0f,5.0f);
						if(shipReverse%2==0){
							shipAnimation.getTextureRegion().setFlippedHorizontal(true);
							physicsHandlerShip.setVelocityX(0);
							shipAnimation.setPosition(1160,shipAnimation.getY());
							if(acclurationFlage==1){
								SHIP_VELOCITY = -500;
							}
							else{SHIP_VELOCITY =  -200;}
						}
						else{

							shipAnimation.getTextureRegion().setFlippedHorizontal(false);
							physicsHandlerShip.setVelocityX(0);
							if(acclurationFlage==1){
								SHIP_VELOCITY = -400;
								shipAnimation.setPosition(900,shipAnimation.getY());
							}else{
								SHIP_VELOCITY =  200;
								shipAnimation.setPosition(-800,shipAnimation.getY());
							}
						}
					}
					physicsHandlerShip.setVelocityX(SHIP_VELOCITY);


					if(crowAnimation.getX()>1160||crowAnimation.getX()<-800)
					{
						int crowReverse = (int) generateRandomNumber(1.0f,5.0f);
						if(crowReverse%2==0){
							crowAnimation.getTextureRegion().setFlippedHorizontal(true);
							physicsHandlerCrow.setVelocityX(0);
							crowAnimation.setPosition(1160,crowAnimation.getY());
							if(acclurationFlage==1){
								CROW_VELOCITY = -500;
							}
							else{CROW_VELOCITY =  -200;}
						}
						else{
							crowAnimation.getTextureRegion().setFlippedHorizontal(false);
							physicsHandlerCrow.setVelocityX(0);
							if(acclurationFlage==1){
								CROW_VELOCITY = -400;
								crowAnimation.setPosition(900,crowAnimation.getY());
							}else{
								CROW_VELOCITY =  200;
								crowAnimation.setPosition(-800,crowAnimation.getY());
							}
						}
					}

					physicsHandlerCrow.setVelocityX(CROW_VELOCITY);
					if(flyAnimation.getX()>1000 || flyAnimation.getX()<-800){
						fx =-50;
						fy= 100;
						ftarX =800;
						ftarY=50;
						ftemptTarX=800;
						ftemptTarY=50;
						ftempX=-50;
						ftempY=100;

						int flyReverse = (int) generateRandomNumber(1.0f,5.0f);
						if(flyReverse%2==0){
							flyAnimation.getTextureRegion().setFlippedHorizontal(true);
							flyAnimation.setPosition(1000,100);
							if(acclurationFlage==1){
								FLY_VELOCITY = -20;
							}
							else{FLY_VELOCITY =  -10;}
						}
						else{
							flyAnimation.getTextureRegion().setFlippedHorizontal(false);

							if(acclurationFlage==1){
								FLY_VELOCITY = -15;
								flyAnimation.setPosition(900,100);
							}else{
								FLY_VELOCITY =  10;
								flyAnimation.setPosition(-800,100);
							}
						}
					}
					// moves one unit per frame toward the target height, switching target when close
					fdy  = ftarY -  flyAnimation.getY();
					fdistance = (float) Math.sqrt(fdy*fdy);
					float speed1 = 1/fdistance;
					fy=fy+(fdy*speed1);
					flyAnimation.setPosition(flyAnimation.getX()+FLY_VELOCITY, fy);
					if(fdistance<10){
						if(flyFlage==1){

							flyFlage=0;
							ftarX=ftemptTarX+5;
							ftarY=ftemptTarY;
						}
						else{
							flyFlage=1;
							ftarX=ftempX;
							ftarY=ftempY;
						}
					}

					if(partyAnimation.getX()>1000 ||partyAnimation.getX()<-300){
						int partyReverse = (int) generateRandomNumber(1.0f,5.0f);
						if(partyReverse%2==0){
							partyAnimation.getTextureRegion().setFlippedHorizontal(true);
							physicsHandlerParty.setVelocityX(0);
							partyAnimation.setPosition(1000,partyAnimation.getY());
							if(acclurationFlage==1){
								PARTY_VELOCITY = -500;
							}
							else{PARTY_VELOCITY =  -200;}
						}
						else{
							partyAnimation.getTextureRegion().setFlippedHorizontal(false);
							physicsHandlerParty.setVelocityX(0);

							if(acclurationFlage==1){
								PARTY_VELOCITY = -400;
								partyAnimation.setPosition(900,partyAnimation.getY());
							}else{
								PARTY_VELOCITY =  200;
								partyAnimation.setPosition(-800,partyAnimation.getY());
							}
						}
					}
					physicsHandlerParty.setVelocityX(PARTY_VELOCITY);

					if(boat.getX()>1000 || boat.getX()<-800){
						x =-50;
						y= 380;
						tarX =800;
						tarY=420;
						temptTarX=800;
						temptTarY=420;
						tempX=-50;
						tempY=380;

						int boatReverse = (int) generateRandomNumber(1.0f,5.0f);
						if(boatReverse%2==0){
							boat.getTextureRegion().setFlippedHorizontal(true);
							boat.setPosition(1000,380);
							if(acclurationFlage==1){
								BOAT_VELOCITY = -20;
							}
							else{BOAT_VELOCITY =  -10;}
						}
						else{
							boat.getTextureRegion().setFlippedHorizontal(false);
							if(acclurationFlage==1){
								BOAT_VELOCITY = -15;
								boat.setPosition(900,380);
							}else{
								BOAT_VELOCITY =  10;
								boat.setPosition(-800,380);
							}
						}
					}
					// The boat bobs the same way: 1 px per frame between y 380 and 420, while
					// drifting sideways at BOAT_VELOCITY per frame.
					dx = tarX - boat.getX();
					dy  = tarY -  boat.getY();
					distance = (float) Math.sqrt(dy*dy);
					float speed = 1/distance;
					y=y+(dy*speed);
					boat.setPosition(boat.getX()+BOAT_VELOCITY, y);

					if(distance<10){
						if(flage==1){

							flage=0;
							tarX=temptTarX+5;
							tarY=temptTarY;
						}
						else{
							flage=1;
							tarX=tempX;
							tarY=tempY;
						}
					}

					DrawingStarAnimation();
					DrawingHartAnimation();

					// firstStar sends all 25 stars down to the right. leftStar and rightStar send
					// only stars 0–4. The early return in those two branches ends the frame.
					if(firstStar){

						for(int k =0;k<25;k++)
						{
							star[k].setVisible(true);
							physicsHandlerStar[k].setVelocity(100, 250);
						}
					}
					else if(leftStar)
					{

						for(int k =0;k<5;k++)
						{
							star[k].setVisible(false);
						}

						for(int k =0;k<5;k++)
						{
							star[k].setVisible(true);
							physicsHandlerStar[k].setVelocity(-100, 250);
						}
						return;
					}
					else if(rightStar)
					{
						for(int k =0;k<5;k++)
						{
							star[k].setVisible(false);
						}

						for(int k =0;k<5;k++)
						{
							star[k].setVisible(true);
							physicsHandlerStar[k].setVelocity(100, 250);
						}
						return;
					}
				}

			}

			@Override
			public void reset() {

			}
		});


	}

}
