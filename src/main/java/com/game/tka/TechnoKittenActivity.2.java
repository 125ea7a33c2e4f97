package com.game.tka;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * This scene builds and loads every texture and region the game draws when it is constructed. It
 * keeps them in fields that are read later. Each image has its own texture rather than sharing one
 * atlas.
 */
public class TechnoKittenActivity extends Scene implements MenuScene.IOnMenuItemClickListener {
	
	MenuPLay _engine;
	
	/**
	 * Each texture here is paired with the region of the same stem name that is declared on the
	 * next line.
	 */
	private Texture mMenuCat1Texture, mMenuCat2Texture,
			mMenuCat3Texture, mMenuLockTexture,titleTexture,boxTexture,
			textTexture1,textTexture2,textTexture3,inapptextTexture1,inapptextTexture2,inapptextTexture3,inapptextTexture4;
	protected TextureRegion mMenuCat1TextureRegion, mMenuCat2TextureRegion,
			mMenuCat3TextureRegion, mMenuLockTextureRegion,boxTextureRegion,titleTextureRegion,
			textTextureRegion1,textTextureRegion2,textTextureRegion3,inapptextTextureRegion1,inapptextTextureRegion2,inapptextTextureRegion3,inapptextTextureRegion4;
	
	private Texture mTextureMountain;
	private TextureRegion mountainTextureRegion;
	private Texture mTextureCloud;
	private TextureRegion CloudTextureRegion;
	private Texture mTexture;	
	
	private Texture fishTexture;
	private TextureRegion fishTextureRegion;
	
	private Texture dolfinTexture;
	private TextureRegion dolfinTextureRegion;
	
	
	private TextureRegion cloudTextureRegion;
	
	private Texture splachTecture;
	private TextureRegion splachTectureRegion;
	
	private Texture mTextureHorse;
	private TiledTextureRegion horseTextureRegion;
	
	
	private Texture smallRainbowTexture;
	private TextureRegion smallRainbowTextureRegion;
	
	
	private Texture rainbowTexture;
	private TextureRegion rainbowTextureRegion;
	
	private Texture mTextureSea; 
	private TextureRegion mTunnelTextureRegion ;
	
	
	private Texture mTextureBoat;
	private TextureRegion boatTextureRegion;
	

	private Texture mTexturestar;
	private TextureRegion starTextureRegion;

	/*************************KITTEN LIGHT************************/
	
	private Texture mTextureLight;
	private TextureRegion lightTextureRegion;

	private Texture mTextureLight1; 
	private TextureRegion  lightTextureRegion1;
	
	/******************* HUG KITTEN ******************************/
	Texture mTextureHugStar;
	private TextureRegion hugStarTextureRegion;
	
	Texture mTextureHugHeart;
	private TextureRegion hugHeartTextureRegion;
	
	Texture mTextureHugCat;
	private TextureRegion hugCatTextureRegion;
	
	Texture mTextureHugCrown;
	private TextureRegion hugCrownTextureRegion;
	
	Texture mTextureHugRat;
	private TextureRegion hugRatTextureRegion;
	
	Texture mTextureHugMoon;
	private TextureRegion hugMoonTextureRegion;
	
	Texture mTextureHugAtom;
	private TextureRegion hugAtomTextureRegion;
	
	Texture mTextureHugBfly;
	private TextureRegion hugBflyTextureRegion;
	
	
	/*****************HAND*********************************/

	private Texture mTextureHand;
	private TextureRegion handTextureRegion;
	
	/******************* BIRDS **********************************/
	
	private Texture crowTexture;
	private TiledTextureRegion crowTextureRegion;

	private Texture mTextureFly;
	private TiledTextureRegion flyTextureRegion;
	
	private Texture mTextureParty;
	private TiledTextureRegion partyTextureRegion;

	/***************************SHIP***********************/
	
	private Texture mTextureHassanfly;
	private TiledTextureRegion shipTextureRegion;
	
/*****************************CHANGE KITTEN***********************/
	
	private Texture mTextureCate1;
	private TiledTextureRegion cateTextureRegion1;
	
	private Texture mTextureCate2;
	private TiledTextureRegion cateTextureRegion2;
	
	
	
	private Texture mTextureCate;
	private TiledTextureRegion 	cateTextureRegion;
	
	
/*****************************TARGET***********************/
	
	 
	private Texture mTextureTarget1;
	private TextureRegion  borTextureRegion;
	
	private Texture mTextureTarget2;
 	private TextureRegion polyTextureRegion;
 	
	private Texture mTextureTarget3;
 	private TextureRegion umbrellaTextureRegion;
 	
	private Texture mTextureTarget4;
 	private TextureRegion hexagonTextureRegion;
	
	private Texture mTextureTarget5;
 	private TextureRegion circleTextureRegion;
	
	private Texture mTextureTarget6;
 	private TextureRegion arrowTextureRegion;
 	
 	
 	private Texture splashRainbowTexture;
 	private TextureRegion splashRainbowTextureRegion;
 	protected TextureRegion backTextureRegion;
 	private Texture backTexture;
	
 	/**
 	 * This array is indexed from 1 to 14 to match the loop in the constructor.
 	 */
 	private TextureRegion[] firewareTextureRegion;	
	private Texture[] firewareTexture;
	
	private Texture scoreTexture;
	private TextureRegion scoreTextureRegion;
	
	private Texture highScoreTecture; 
	private TextureRegion highScoreTectureRegion;
	private Texture pausTexture;
	private TextureRegion pausTextureRegion;
	private Texture mTextureInappPur;
	private TextureRegion mTextureInappPurRegion;
	private Texture mTexturePlayAgain;
	private TextureRegion mTexturePlayAgainRegion;
	
	private Texture TextureUnlock;
	

	/**
	 * The layer count is passed straight to the Scene. The baseEngine serves as the asset context
	 * for every region and also supplies the texture manager, so it must not be null. All textures
	 * are built and queued for loading while this constructor runs.
	 */
	public TechnoKittenActivity(final int pLayerCount,final MenuPLay baseEngine) {
		super(pLayerCount);
		_engine = baseEngine;
		
		// All texture sizes here are powers of two, such as 128, 256, 512 and 1024. Keep any new
		// or resized texture to that pattern, because the engine's textures are built with those
		// dimensions.
		mMenuCat1Texture = new Texture(256, 256, TextureOptions.DEFAULT);
		mMenuCat2Texture = new Texture(256, 256, TextureOptions.DEFAULT);
		mMenuCat3Texture = new Texture(256, 256, TextureOptions.DEFAULT);
		mMenuLockTexture = new Texture(256, 256, TextureOptions.DEFAULT);
		titleTexture = new Texture(1024,256, TextureOptions.DEFAULT);
		boxTexture = new Texture(1024,512, TextureOptions.DEFAULT);
		
		textTexture1 = new Texture(256,256, TextureOptions.DEFAULT);
		textTexture2 = new Texture(256,256, TextureOptions.DEFAULT);
 		textTexture3 = new Texture(256,256, TextureOptions.DEFAULT);
 		
 		inapptextTexture1 = new Texture(256,256, TextureOptions.DEFAULT);
 		inapptextTexture2 = new Texture(256,256, TextureOptions.DEFAULT);
 		inapptextTexture3 = new Texture(256,256, TextureOptions.DEFAULT);
 		inapptextTexture4 = new Texture(256,256, TextureOptions.DEFAULT);
		
		mTextureMountain = new Texture(1024, 256, TextureOptions.DEFAULT);
		mTextureCloud = new Texture(1024, 512, TextureOptions.DEFAULT);
		mTexture = new Texture(1024, 512, TextureOptions.DEFAULT);
		splachTecture = new Texture(1024, 512, TextureOptions.DEFAULT);
		// The horse strip lives in a 1024x256 texture. All 12 frames together must fit within 1024
		// pixels of width and 256 of height.
		mTextureHorse = new Texture(1024, 256, TextureOptions.DEFAULT);
		smallRainbowTexture = new  Texture(512, 512, TextureOptions.DEFAULT);
		rainbowTexture = new  Texture(1024, 512, TextureOptions.DEFAULT);
		// This 128x128 texture holds the image at x=9, so that image can be at most 119 pixels
		// wide.
		mTextureSea  = new Texture(128, 128, TextureOptions.DEFAULT);
		mTextureBoat  = new Texture(256, 128, TextureOptions.DEFAULT);
		// The big star sits at x=20 in a 128-wide texture, so it can be at most 108 pixels wide.
		mTexturestar  = new Texture(128, 128, TextureOptions.DEFAULT);
		// The ship strip uses a 1024x256 texture, so its 6 frames share 1024 pixels of width.
		mTextureHassanfly  = new Texture(1024, 256, TextureOptions.DEFAULT);
		mTextureFly  = new Texture(512, 128, TextureOptions.DEFAULT);
		crowTexture  = new Texture(512, 128, TextureOptions.DEFAULT);
		mTextureParty  = new Texture(512, 128, TextureOptions.DEFAULT);
		// This cat strip is 1024x128, holding 4 frames of at most 256x128 each.
		mTextureCate  = new Texture(1024, 128, TextureOptions.DEFAULT);
		// These two cat strips are 512x256. For the 2-frame sheet, each frame is at most 256
		// pixels wide.
		mTextureCate1  = new Texture(512, 256, TextureOptions.DEFAULT);
		mTextureCate2  = new Texture(512, 256, TextureOptions.DEFAULT);
		mTextureLight  = new Texture(512, 256, TextureOptions.DEFAULT);
		mTextureLight1  = new Texture(512, 256, TextureOptions.DEFAULT);
		// The hand image is placed 10 pixels in, leaving 502 pixels of width.
		mTextureHand   =  new Texture(512, 256, TextureOptions.DEFAULT);
		mTextureHugStar = new Texture(512, 512, TextureOptions.DEFAULT);
		mTextureHugHeart = new Texture(512, 512, TextureOptions.DEFAULT);
		mTextureHugCat = new Texture(512, 512, TextureOptions.DEFAULT);
		mTextureHugCrown = new Texture(512, 512, TextureOptions.DEFAULT);
		mTextureHugRat = new Texture(512, 512, TextureOptions.DEFAULT);
		mTextureHugMoon = new Texture(512, 512, TextureOptions.DEFAULT);
		mTextureHugAtom =  new Texture(512, 512, TextureOptions.DEFAULT);
		mTextureHugBfly = new Texture(512, 512, TextureOptions.DEFAULT);
		mTextureTarget1 =new Texture(256, 256, TextureOptions.DEFAULT);
		mTextureTarget2 =new Texture(256, 256, TextureOptions.DEFAULT);
		mTextureTarget3 =new Texture(256, 256, TextureOptions.DEFAULT);
		mTextureTarget4 =new Texture(256, 256, TextureOptions.DEFAULT);
		mTextureTarget5 =new Texture(256, 256, TextureOptions.DEFAULT);
		mTextureTarget6 =new Texture(256, 256, TextureOptions.DEFAULT);
		// The fish image is offset 20 pixels into a 512-wide texture, leaving 492 pixels.
		fishTexture = new Texture (512, 256, TextureOptions.DEFAULT);
		// The back button image is offset 10 pixels into a 256-wide texture, leaving 246 pixels.
		backTexture = new Texture (256, 256, TextureOptions.DEFAULT);
		dolfinTexture = new Texture (512, 256, TextureOptions.DEFAULT);
		
									   
		// Every region below is created on its texture before that texture is passed to
		// loadTexture. This way each texture already holds its image source when it is queued.
		splachTectureRegion=TextureRegionFactory.createFromAsset(splachTecture, _engine, "stars/SpashScreen.PNG", 0, 0);
		rainbowTextureRegion=TextureRegionFactory.createFromAsset(rainbowTexture, _engine, "gfx/img_rainbowlarge1.png", 0, 0);
		smallRainbowTextureRegion=TextureRegionFactory.createFromAsset(smallRainbowTexture, _engine, "gfx/img_rainbowsmall.png", 0, 0);
		// The horse strip is split into 12 equal columns across one row. A frame is the image
		// width divided by 12, so a 1020-pixel strip gives 85-pixel frames. The frame count must
		// match the artwork, or frames will be cut through the middle.
		horseTextureRegion=TextureRegionFactory.createTiledFromAsset(mTextureHorse, _engine, "gfx/img_horses1.png", 0, 0, 12, 1);
		// The sea image goes into the generic 1024x512 texture at x=114. It has at most 910 pixels
		// of width to fit in.
		cloudTextureRegion=TextureRegionFactory.createFromAsset(mTexture, _engine, "gfx/sea.png", 114, 0);
		mountainTextureRegion=TextureRegionFactory.createFromAsset(mTextureMountain, _engine, "gfx/mountain.png", 10, 0);
		CloudTextureRegion=TextureRegionFactory.createFromAsset(mTextureCloud, _engine, "gfx/sky.png", 10, 0);
		handTextureRegion=TextureRegionFactory.createFromAsset(mTextureHand, _engine, "gfx/img_handdown.png", 10, 0);
		boatTextureRegion=TextureRegionFactory.createFromAsset(mTextureBoat, _engine, "gfx/img_boat.png", 10, 0);
		fishTextureRegion=TextureRegionFactory.createFromAsset(fishTexture, _engine, "gfx/img_fish.png", 20, 0);
		// The dolphin is placed 220 pixels into a 512-wide texture. The image must be at most 292
		// pixels wide, or it will not fit.
		dolfinTextureRegion=TextureRegionFactory.createFromAsset(dolfinTexture, _engine, "gfx/img_dolphin.png", 220, 0);
		starTextureRegion=TextureRegionFactory.createFromAsset(mTexturestar, _engine, "stars/img_starbig.png", 20, 0);
		mTunnelTextureRegion=TextureRegionFactory.createFromAsset(mTextureSea, _engine, "gfx/starTouch.png", 9, 0);
		lightTextureRegion=TextureRegionFactory.createFromAsset(mTextureLight, _engine, "light/light4.png", 10, 0);
		lightTextureRegion1=TextureRegionFactory.createFromAsset(mTextureLight1, _engine, "light/light2.png", 10, 0);
		// Every hug image sits 150 pixels into its own 512x512 texture. Each one must therefore be
		// at most 362 pixels wide and 512 high.
		hugStarTextureRegion=TextureRegionFactory.createFromAsset(mTextureHugStar, _engine, "hug/star.png", 150, 0);
		hugHeartTextureRegion=TextureRegionFactory.createFromAsset(mTextureHugHeart, _engine, "hug/heart.png", 150, 0);
		hugCrownTextureRegion=TextureRegionFactory.createFromAsset(mTextureHugCrown, _engine, "hug/crown.png", 150, 0);
		hugCatTextureRegion=TextureRegionFactory.createFromAsset(mTextureHugCat, _engine, "hug/cat.png", 150, 0);
		hugRatTextureRegion=TextureRegionFactory.createFromAsset(mTextureHugRat, _engine, "hug/rabit.png", 150, 0);
		hugMoonTextureRegion=TextureRegionFactory.createFromAsset(mTextureHugMoon, _engine, "hug/moon.png", 150, 0);
		hugAtomTextureRegion=TextureRegionFactory.createFromAsset(mTextureHugAtom, _engine, "hug/atom.png", 150, 0);
		hugBflyTextureRegion=TextureRegionFactory.createFromAsset(mTextureHugBfly, _engine, "hug/butterfly.png", 150, 0);
		

		// Tiled regions slice the image into columns by rows. Birds, flying and party use 4
		// frames, ships use 6, and the second cat strip uses 2. Changing an image means changing
		// its column count here too.
		crowTextureRegion=TextureRegionFactory.createTiledFromAsset(crowTexture, _engine, "gfx/img_birds.png", 0, 0, 4, 1);
		shipTextureRegion=TextureRegionFactory.createTiledFromAsset(mTextureHassanfly, _engine, "gfx/img_ships.png", 0, 0, 6, 1);
		flyTextureRegion =TextureRegionFactory.createTiledFromAsset(mTextureFly, _engine, "gfx/img_flying.png", 0, 0, 4, 1);
		partyTextureRegion=TextureRegionFactory.createTiledFromAsset(mTextureParty , _engine, "gfx/img_party.png", 0, 0, 4, 1);
		cateTextureRegion=TextureRegionFactory.createTiledFromAsset(mTextureCate  , _engine, "cat/img_cats2.png", 0, 0, 4, 1);
		cateTextureRegion1=TextureRegionFactory.createTiledFromAsset(mTextureCate1  , _engine, "cat/img_cats1.png", 0, 0, 2, 1);
		cateTextureRegion2=TextureRegionFactory.createTiledFromAsset(mTextureCate2  , _engine, "cat/img_cats3.png", 0, 0, 4, 1);
		borTextureRegion=TextureRegionFactory.createFromAsset(mTextureTarget1, _engine, "stars/Squares_1.png", 0, 0);
		polyTextureRegion=TextureRegionFactory.createFromAsset(mTextureTarget2, _engine, "stars/Ploygonal.png", 0, 0);
		umbrellaTextureRegion=TextureRegionFactory.createFromAsset(mTextureTarget3, _engine, "stars/Hexagon.png", 0, 0);
		hexagonTextureRegion=TextureRegionFactory.createFromAsset(mTextureTarget4, _engine, "stars/Umbrella.png", 0, 0);
		circleTextureRegion=TextureRegionFactory.createFromAsset(mTextureTarget5, _engine, "stars/Circle.png", 0, 0);
		arrowTextureRegion=TextureRegionFactory.createFromAsset(mTextureTarget6, _engine, "stars/Arrow.png", 0, 0);
		// The menu art uses x offsets of 10 or 50 inside 256-wide textures. That leaves 246 or 206
		// pixels of usable width for each image.
		mMenuCat1TextureRegion = TextureRegionFactory.createFromAsset(mMenuCat1Texture, _engine, "menu/img_cat1.png",10, 0);
		mMenuCat2TextureRegion = TextureRegionFactory.createFromAsset(mMenuCat2Texture, _engine, "menu/img_cat2.png",50, 0);
		mMenuCat3TextureRegion = TextureRegionFactory.createFromAsset(mMenuCat3Texture, _engine, "menu/img_cat3.png",50, 0);
		mMenuLockTextureRegion = TextureRegionFactory.createFromAsset(mMenuLockTexture, _engine, "menu/img_lock.png",50, 0);
		// The box and title art are offset 50 pixels inside 1024-wide textures. Each image must
		// fit within the remaining 974 pixels.
		boxTextureRegion= TextureRegionFactory.createFromAsset(boxTexture, _engine, "menu/img_boxes.png",50, 0);
		titleTextureRegion= TextureRegionFactory.createFromAsset(titleTexture, _engine, "menu/img_selecthitteh.png",50, 0);
		textTextureRegion1= TextureRegionFactory.createFromAsset(textTexture1, _engine, "menu/img_jetbackkitteh.png",50, 0);
		textTextureRegion2= TextureRegionFactory.createFromAsset(textTexture2, _engine, "menu/img_butterflykitteh.png",50, 0);
		textTextureRegion3= TextureRegionFactory.createFromAsset(textTexture3, _engine,"menu/img_dreamkitteh.png",50, 0);
		
		inapptextTextureRegion1= TextureRegionFactory.createFromAsset(inapptextTexture1, _engine,"menu/btn_unlock1.png",50, 0);
		inapptextTextureRegion2= TextureRegionFactory.createFromAsset(inapptextTexture2, _engine,"menu/btn_unlock1.png",50, 0);
		inapptextTextureRegion3= TextureRegionFactory.createFromAsset(inapptextTexture3, _engine,"menu/img_ul40000p.png",50, 0);
		inapptextTextureRegion4= TextureRegionFactory.createFromAsset(inapptextTexture4, _engine,"menu/img_ul60000p.png",50, 0);
		
		// This texture is created later than the others but still takes its region before it is
		// loaded further down.
		splashRainbowTexture = new Texture(1024, 1024, TextureOptions.DEFAULT);
		splashRainbowTextureRegion = TextureRegionFactory.createFromAsset(splashRainbowTexture, _engine, "gfx/img_abstract.png", 0, 0);

		backTextureRegion=TextureRegionFactory.createFromAsset(backTexture, _engine, "menu/img_back1.png", 10,0);
		
		
		// A texture is only uploaded once it is handed to the texture manager. Any texture created
		// above but left out of this list would draw with no image.
		_engine.getEngine().getTextureManager().loadTexture(splachTecture);
		_engine.getEngine().getTextureManager().loadTexture(mTextureHorse);
		_engine.getEngine().getTextureManager().loadTexture(rainbowTexture);
		_engine.getEngine().getTextureManager().loadTexture(smallRainbowTexture);
		_engine.getEngine().getTextureManager().loadTexture(mTextureMountain);
		_engine.getEngine().getTextureManager().loadTexture(mTextureCloud);
		_engine.getEngine().getTextureManager().loadTexture(mTexture);
		_engine.getEngine().getTextureManager().loadTexture(fishTexture);
		_engine.getEngine().getTextureManager().loadTexture(dolfinTexture);
		_engine.getEngine().getTextureManager().loadTexture(mTextureSea);
		_engine.getEngine().getTextureManager().loadTexture(mTextureBoat);
		_engine.getEngine().getTextureManager().loadTexture(mTexturestar);
		_engine.getEngine().getTextureManager().loadTexture(mTextureLight);
		_engine.getEngine().getTextureManager().loadTexture(mTextureLight1);
		_engine.getEngine().getTextureManager().loadTexture(mTextureHand);
		_engine.getEngine().getTextureManager().loadTexture(mTextureHugStar);
		_engine.getEngine().getTextureManager().loadTexture(mTextureHugHeart);
		_engine.getEngine().getTextureManager().loadTexture(mTextureHugCrown);
		_engine.getEngine().getTextureManager().loadTexture(mTextureHugCat);
		_engine.getEngine().getTextureManager().loadTexture(mTextureHugRat);
		_engine.getEngine().getTextureManager().loadTexture(mTextureHugMoon);
		_engine.getEngine().getTextureManager().loadTexture(mTextureHugAtom);
		_engine.getEngine().getTextureManager().loadTexture(mTextureHugBfly);
		_engine.getEngine().getTextureManager().loadTexture(mTextureCate);
		_engine.getEngine().getTextureManager().loadTexture(mTextureCate1);
		_engine.getEngine().getTextureManager().loadTexture(mTextureCate2);
		_engine.getEngine().getTextureManager().loadTexture(mTextureHassanfly);
		_engine.getEngine().getTextureManager().loadTexture(mTextureFly);
		_engine.getEngine().getTextureManager().loadTexture(mTextureParty);
		_engine.getEngine().getTextureManager().loadTexture(crowTexture);
		_engine.getEngine().getTextureManager().loadTexture(mTextureTarget1);
		_engine.getEngine().getTextureManager().loadTexture(mTextureTarget2);
		_engine.getEngine().getTextureManager().loadTexture(mTextureTarget3);
		_engine.getEngine().getTextureManager().loadTexture(mTextureTarget4);
		_engine.getEngine().getTextureManager().loadTexture(mTextureTarget5);
		_engine.getEngine().getTextureManager().loadTexture(mTextureTarget6);
		_engine.getEngine().getTextureManager().loadTexture(mMenuCat1Texture);
		_engine.getEngine().getTextureManager().loadTexture(mMenuCat2Texture);
		_engine.getEngine().getTextureManager().loadTexture(mMenuCat3Texture);
		_engine.getEngine().getTextureManager().loadTexture(mMenuLockTexture);
		_engine.getEngine().getTextureManager().loadTexture(boxTexture);
		_engine.getEngine().getTextureManager().loadTexture(titleTexture);
		_engine.getEngine().getTextureManager().loadTexture(textTexture1);
		_engine.getEngine().getTextureManager().loadTexture(textTexture2);
		_engine.getEngine().getTextureManager().loadTexture(textTexture3);
		_engine.getEngine().getTextureManager().loadTexture(inapptextTexture1);
		_engine.getEngine().getTextureManager().loadTexture(inapptextTexture2);
		_engine.getEngine().getTextureManager().loadTexture(inapptextTexture3);
		_engine.getEngine().getTextureManager().loadTexture(inapptextTexture4);
		_engine.getEngine().getTextureManager().loadTexture(splashRainbowTexture);
		_engine.getEngine().getTextureManager().loadTexture(backTexture);
						
		// Only indices 1 to 14 are filled below. Indices 0, 15 and 16 stay null, so any code that
		// reads these arrays must keep to 1..14.
		firewareTextureRegion=new TextureRegion[17];
		firewareTexture=new Texture[17];
		// slots 1..14 cycle through the images star1.png .. star7.png
		int j=0;
			// The counter j resets to 0 when it reaches 7 and is then raised by one, so it runs
			// 1..7 twice. For example, i=1 gives star1.png, i=7 gives star7.png, i=8 gives
			// star1.png again, and i=14 gives star7.png. Each star image is decoded into two
			// separate 128x128 textures.
			for(int i=1;i<15;i++)
			{
				if (j==7) {
					j=0;
				}
				j=j+1;
			
				// Each slot gets its own texture instead of sharing one per image. This means the
				// two slots that show the same star are loaded and uploaded separately.
				firewareTexture[i]=new  Texture(128, 128, TextureOptions.DEFAULT);
				firewareTextureRegion[i]=TextureRegionFactory.createFromAsset(firewareTexture[i], _engine, "stars/star"+j+".png", 0, 0);
			
				_engine.getEngine().getTextureManager().loadTexture(firewareTexture[i]);
			}
			
			// The score, pause and menu textures are handled as a second batch. Their regions are
			// all created first, and then the whole batch is loaded together at the end of the
			// constructor.
			scoreTexture=new Texture(256,256, TextureOptions.DEFAULT);
			scoreTextureRegion=TextureRegionFactory.createFromAsset(scoreTexture, _engine, "gfx/score.png", 0, 0);
		
			
			highScoreTecture=new Texture(256,256, TextureOptions.DEFAULT);
			highScoreTectureRegion=TextureRegionFactory.createFromAsset(highScoreTecture, _engine, "gfx/highScore.png", 0, 0);
			
			
			pausTexture=new Texture(256,256, TextureOptions.DEFAULT);
			pausTextureRegion=TextureRegionFactory.createFromAsset(pausTexture, _engine, "pase/play_bgTouch.png", 0, 0);
			

			
			// The unlock banner is offset 10 pixels into a 1024x512 texture.
			mTextureInappPur=new Texture(1024,512, TextureOptions.DEFAULT);
			mTextureInappPurRegion=TextureRegionFactory.createFromAsset(mTextureInappPur, _engine, "bg/img_nowunlock.png", 10, 0);
			
			
			
			
			// The play-again and unlock buttons are each offset 10 pixels into their own 512x512
			// texture.
			mTexturePlayAgain=new Texture(512, 512, TextureOptions.DEFAULT);
			mTexturePlayAgainRegion=TextureRegionFactory.createFromAsset(mTexturePlayAgain, _engine, "bg/btn_pleyagain.png", 10, 0);
			
			TextureUnlock=new Texture(512, 512, TextureOptions.DEFAULT);
			TextureUnlockRegion=TextureRegionFactory.createFromAsset(TextureUnlock, _engine, "bg/btn_unlock.png", 10, 0);
			
			
			// The pause screen takes a full 1024x1024 texture, which is the largest allocation in
			// this scene.
			pauseScreenTexture=new Texture(1024,1024, TextureOptions.DEFAULT);
			pauseScreenTextureRegion=TextureRegionFactory.createFromAsset(pauseScreenTexture, _engine, "pase/bg_presspause.png", 0, 0);
			
			
			mainMenuTexture=new Texture(256,256, TextureOptions.DEFAULT);
			mainMenuTextureRegion=TextureRegionFactory.createFromAsset(mainMenuTexture, _engine, "pase/img_mainmenu.png", 0, 0);
			opshunzTexture=new Texture(256,256, TextureOptions.DEFAULT);
			opshunzTextureRegion=TextureRegionFactory.createFromAsset(opshunzTexture, _engine, "pase/img_opshunz.png", 0, 0);
			cTittenTexture=new Texture(256,256, TextureOptions.DEFAULT);
			cTittenTextureRegion=TextureRegionFactory.createFromAsset(cTittenTexture, _engine, "pase/img_changekitteh.png", 0, 0);
			
			
			// The leaderboard label gets a 512-wide texture, while the other pause labels use
			// 256x256.
			lBoardTexture=new Texture(512,256, TextureOptions.DEFAULT);
			lBoardTextureRegion=TextureRegionFactory.createFromAsset(lBoardTexture, _engine, "pase/img_leaderboards.png", 0, 0);
			
			resumeTexture=new Texture(256,256, TextureOptions.DEFAULT);
			resumeTextureRegion=TextureRegionFactory.createFromAsset(resumeTexture, _engine, "pase/img_resume.png", 0, 0);
			
			
			// This is the second load batch. Every texture from the batch above must appear here
			// as well, or it will never be uploaded.
			_engine.getEngine().getTextureManager().loadTexture(scoreTexture);
			_engine.getEngine().getTextureManager().loadTexture(highScoreTecture);
			_engine.getEngine().getTextureManager().loadTexture(pausTexture);
			_engine.getEngine().getTextureManager().loadTexture(mTexturePlayAgain);
			_engine.getEngine().getTextureManager().loadTexture(mTextureInappPur);
			_engine.getEngine().getTextureManager().loadTexture(TextureUnlock);
			_engine.getEngine().getTextureManager().loadTexture(pauseScreenTexture);
			_engine.getEngine().getTextureManager().loadTexture(mainMenuTexture);
			_engine.getEngine().getTextureManager().loadTexture(opshunzTexture);
			_engine.getEngine().getTextureManager().loadTexture(cTittenTexture);
			_engine.getEngine().getTextureManager().loadTexture(lBoardTexture);
			_engine.getEngine().getTextureManager().loadTexture(resumeTexture);
			
	
		
	}	

	
}
