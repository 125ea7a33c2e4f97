/*
 * Runs one playable AndEngine scene: the player steers an animated cat between two scrolling rows
 * of small sprites and past randomly spawned obstacles, while rainbows, fireworks, lights, star
 * formations and drifting background creatures are timed to the play position of a music track.
 * The constructor creates and loads every texture region; onLoadScene then reads preferences,
 * fills the event timetable and calls ObjInstiall, which builds the sprites and registers the
 * scene's update handler, throttled to at most about fifty steps a second. That handler reads
 * flags set by the menu callbacks, by UpdateChoreographySeaOfLove and by Target, and each menu is
 * rebuilt as a fresh child scene whenever it is shown. The best score is kept in shared
 * preferences as a string, so that key must hold an integer string before play.
 */
package com.game.tka;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.entity.util.FPSCounter;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * A Scene that is also the click listener for its own three menus (cat selection, pause and
 * purchase prompt). The owning MenuPLay, kept in _engine, supplies the Android context, the
 * engine, the font, and the shared flags playing, catSeclected and catDirection that both sides
 * read and write.
 */
public class TechnoKittenActivity extends Scene implements
		MenuScene.IOnMenuItemClickListener {
	/**
	 * Music positions in milliseconds at which the choreography steps fire, indexed by currEvent;
	 * LoadEventInfoSeaOfLove fills all 42 entries.
	 */
	public static int[] eventTimes;
	/**
	 * Target y for the top tunnel row while playing; the bottom row aims at this value plus 340.
	 * It is rerolled between 20 and 140 every 60 steps and put back to 80 after a crash.
	 */
	static int tunnelGoal = 0;
	/**
	 * Last best score parsed from preferences; it is reparsed before each comparison rather than
	 * trusted between calls.
	 */
	public static int tempHigh = 0;
	public static int highScore = 0;
	/**
	 * 0 leaves the heart formation alone, 1 makes its stars fall at 100 px/s and 2 moves them
	 * right at 100 px/s; DrawingHartAnimation reapplies this on every step.
	 */
	public static int drawmoveheart = 0;
	/**
	 * Same scheme for the star formation in DrawingStarAnimation, except that 2 moves its stars
	 * left instead of right.
	 */
	public static int drawmovestar = 0;

	/**
	 * Size of the dimming rectangles built alongside each menu.
	 */
	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;
	/**
	 * Leftward speed in px/s that BarFun gives to obstacles inside its active band.
	 */
	private static float barSpeed = 260;
	/**
	 * Leftward speed in px/s of both tunnel rows while a run is in progress.
	 */
	private static float DEMO_VELOCITY = 260;
	private static float Cloud_VELOCITY = 60;
	/**
	 * Static, so it outlives a rebuilt scene; Accluration raises it in steps of 50 in mode 1 and
	 * snaps it back to 180 in mode 2.
	 */
	private static float Mountan_VELOCITY = 180.0f;
	/**
	 * These walker velocities are static and reassigned each time a sprite is sent back in from an
	 * edge, with sign and size chosen from the random direction and from acclurationFlage.
	 */
	private static float HORCE_VELOCITY = 250;
	private static float PARTY_VELOCITY = 200;
	private static float SHIP_VELOCITY = 200;
	private static float CROW_VELOCITY = 200;
	/**
	 * Unlike the speeds above, these two are pixels added per step, because the fly and the boat
	 * are moved with setPosition rather than through a PhysicsHandler.
	 */
	private static float FLY_VELOCITY = 10;
	private static float BOAT_VELOCITY = 10;

	/**
	 * Ids matched in onMenuItemClicked. Decorative items elsewhere use 12, 13, 320 and 400, which
	 * have no case, so clicks on them return false.
	 */
	protected static final int MENU_jetCat = 40;
	protected static final int MENU_BFlyCat = 41;
	protected static final int MENU_DreamCat = 42;
	protected static final int MENU_Back = 43;
	protected static final int MENU_mainmenu = 50;
	protected static final int MENU_option = 51;
	protected static final int MENU_ckitten = 52;
	protected static final int MENU_lboard = 53;
	protected static final int MENU_resume = 54;
	protected static final int MENU_Play = 300;
	protected static final int MENU_Unlock = 301;

	// =========================================================
	// Event drawPart Varibles
	// ============================================================
	static float tempStarWith = 0;
	static float tempStarWith2 = 0;
	static int rainbowCut = 0;
	static int rainbowSmallCut = 0;
	static int rainbowBigCut = 0;
	static boolean rainbowCutRunning = false;
	static boolean rainbowSmallCutRunning = false;
	static boolean rainbowBigCutRunning = false;
	// Star draw Star 
	static float[] starPointX = { 112.15f, 124.15f, 137f, 179.95f, 222.95f,
			187.95f, 154f, 167f, 178.95f, 145f, 113f, 76f, 44f, 56f, 69f, 34f,
			0f, 43f, 85f, 97.15f };
	/**
	 * Paired by index with starPointX: twenty local coordinates, spanning 0 to 224.5 vertically,
	 * that starDraw offsets and assigns to star sprites 0 to 19.
	 */
	static float[] starPointY = { 0, 41f, 85.5f, 86.5f, 86.5f, 112.5f, 138.5f,
			182.5f, 224.5f, 197.5f, 171.5f, 198.5f, 224.5f, 182.5f, 137.5f,
			111.5f, 87.5f, 86.5f, 86.5f, 44f };
	/**
	 * Sixteen local points paired by index with heartPointY; starHeart assigns them to star
	 * sprites 0 to 15, so the star array must hold at least as many sprites as the longer of the
	 * two outlines.
	 */
	static float[] heartPointX = { 21f, 56f, 90.5f, 112.15f, 135.5f, 167.5f,
			203f, 223.5f, 205f, 169f, 141.5f, 113f, 81.5f, 55.5f, 17.5f, 0f };
	static float[] heartPointY = { 19.5f, 1.5f, 10f, 34.5f, 11.5f, 0, 18f,
			69f, 120.5f, 166f, 197.5f, 226.5f, 195.5f, 165f, 121f, 68f };

	// -------------drow Event Objects over--------------------

	private Texture mMenuCat1Texture;
	private Texture mMenuCat2Texture;
	private Texture mMenuCat3Texture;
	private Texture mMenuLockTexture;
	private Texture titleTexture;
	private Texture boxTexture;
	private Texture textTexture1;
	private Texture textTexture2;
	private Texture textTexture3;

	private Texture inapptextTexture1;
	private Texture inapptextTexture2;
	private Texture inapptextTexture3;
	private Texture inapptextTexture4;

	private Texture splachTecture;

	private Texture smallRainbowTexture;
	private Texture rainbowTexture;

	private Texture scoreTexture;
	private Texture highScoreTecture;
	private Texture pausTexture;
	private Texture mTextureInappPur;
	private Texture mTexturePlayAgain;
	private Texture TextureUnlock;
	private Texture pauseScreenTexture;
	private Texture mainMenuTexture;
	private Texture opshunzTexture;
	private Texture cTittenTexture;
	private Texture lBoardTexture;
	private Texture resumeTexture;

	public Sprite pauseScreen, pause;
	public Sprite splachSprite;
	public Sprite fish, dilfin, bkSea, boat, umbrellaSprit, umbrellaSprit1,
			hexagonSprit, hexagonSprit1, circleSprit, circleSprit1,
			arrowSprit, arrowSprit1, polySprit, polySprit1, borSprit1,
			borSprit2;
	public Sprite mountain;
	public Sprite mountain1;
	public Sprite bkCloud1;
	public Sprite bkCloud2;

	public ChangeableText scoreTxt, highScoreTxt, fpsText;
	Text textCenter1;
	public Sprite scoreSprit, highScoreSprite, rainbow, splashRainbow,
			smallRainbow;

	private Texture splashRainbowTexture;
	private TextureRegion splashRainbowTextureRegion;

	protected TextureRegion backTextureRegion;

	private Texture mTextureMountain;
	private Texture mTextureCloud;
	private Texture mTexture;
	private Texture mTextureHorse;
	private Texture mTextureSea;
	private Texture mTextureBoat;
	private Texture mTexturestar;
	/**
	 * The 25 stars are reused by the opening burst, the left and right bursts, the drawn star and
	 * heart formations and the star shower; whichever mode ran last decides their positions and
	 * velocities.
	 */
	public Sprite[] star;
	/**
	 * Forty pieces forming the upper row; the same index selects the piece's handler in
	 * physicsHandlerTunelUP and its rest height in starUpStandardY.
	 */
	public Sprite[] tunnelTop;
	public Sprite[] tunnelBotum;
	/***************************SHIP***********************/
	private Texture mTextureHassanfly;
	private Texture mTextureFly;
	/******************* BIRDS **********************************/
	private Texture crowTexture;
	private Texture mTextureParty;
	/*****************************CHANGE KITTEN***********************/
	private Texture mTextureCate;
	private Texture mTextureCate1;
	private Texture mTextureCate2;
	/*************************KITTEN LIGHT************************/
	private Texture mTextureLight;
	private Texture mTextureLight1;

	/*****************HAND*********************************/
	private Texture mTextureHand;

	/******************* HUG KITTEN ******************************/
	Texture mTextureHugStar;
	Texture mTextureHugHeart;
	Texture mTextureHugCat;
	Texture mTextureHugCrown;
	Texture mTextureHugRat;
	Texture mTextureHugMoon;
	Texture mTextureHugAtom;
	Texture mTextureHugBfly;

	/*****************************TARGET***********************/
	private Texture mTextureTarget1;
	private Texture mTextureTarget2;
	private Texture mTextureTarget3;
	private Texture mTextureTarget4;
	private Texture mTextureTarget5;
	private Texture mTextureTarget6;

	private Texture fishTexture;
	private Texture backTexture;
	private Texture dolfinTexture;

	/**
	 * Only indexes 1 to 14 are filled by the constructor; 0, 15 and 16 stay null, so loops over
	 * these arrays must keep to 1..14.
	 */
	private Texture[] firewareTexture;
	private TextureRegion[] firewareTextureRegion;

	private TextureRegion mountainTextureRegion;

	private TiledTextureRegion horseTextureRegion;
	private TextureRegion cloudTextureRegion;
	private TextureRegion CloudTextureRegion;

	private TextureRegion handTextureRegion;
	private TextureRegion boatTextureRegion;
	private TextureRegion fishTextureRegion, dolfinTextureRegion;

	private TextureRegion starTextureRegion;

	private TextureRegion mTunnelTextureRegion;

	private TextureRegion lightTextureRegion;
	private TextureRegion lightTextureRegion1;
	private TextureRegion hugStarTextureRegion;
	private TextureRegion hugHeartTextureRegion;
	private TextureRegion hugCatTextureRegion;
	private TextureRegion hugCrownTextureRegion;
	private TextureRegion hugRatTextureRegion;
	private TextureRegion hugMoonTextureRegion;
	private TextureRegion hugAtomTextureRegion;
	private TextureRegion hugBflyTextureRegion;

	private TiledTextureRegion crowTextureRegion;
	private TiledTextureRegion shipTextureRegion;
	private TiledTextureRegion flyTextureRegion;
	/////////////////////////Image Variable Declaration
	private TextureRegion borTextureRegion;
	private TiledTextureRegion partyTextureRegion;
	private TiledTextureRegion cateTextureRegion;
	private TiledTextureRegion cateTextureRegion1;
	private TiledTextureRegion cateTextureRegion2;
	private TextureRegion polyTextureRegion;
	private TextureRegion umbrellaTextureRegion;
	private TextureRegion hexagonTextureRegion;
	private TextureRegion circleTextureRegion;
	private TextureRegion arrowTextureRegion;

	protected TextureRegion mMenuCat1TextureRegion;
	protected TextureRegion mMenuCat2TextureRegion;
	protected TextureRegion mMenuCat3TextureRegion;
	protected TextureRegion mMenuLockTextureRegion;
	protected TextureRegion boxTextureRegion;
	protected TextureRegion titleTextureRegion;
	protected TextureRegion textTextureRegion1;
	protected TextureRegion textTextureRegion2;
	protected TextureRegion textTextureRegion3;

	protected TextureRegion inapptextTextureRegion1;
	protected TextureRegion inapptextTextureRegion2;
	protected TextureRegion inapptextTextureRegion3;
	protected TextureRegion inapptextTextureRegion4;

	private TextureRegion splachTectureRegion;

	private TextureRegion smallRainbowTextureRegion;
	private TextureRegion rainbowTextureRegion;

	private TextureRegion scoreTextureRegion;
	private TextureRegion highScoreTectureRegion;
	private TextureRegion pausTextureRegion;
	private TextureRegion mTextureInappPurRegion;
	private TextureRegion mTexturePlayAgainRegion;
	private TextureRegion TextureUnlockRegion;
	private TextureRegion pauseScreenTextureRegion;
	private TextureRegion mainMenuTextureRegion;
	private TextureRegion opshunzTextureRegion;
	private TextureRegion cTittenTextureRegion;
	private TextureRegion lBoardTextureRegion;
	private TextureRegion resumeTextureRegion;

	protected MenuScene mMenuInapp, mMenuOptionScene;
	//====================================
	// MAIN MENU
	//====================================
	//====================================
	// PAUSE MENU
	//====================================
	public MenuScene mMenuScene, subMenuScene;

	public static FPSCounter fpsCounter;

	float x;
	float y;

	/**
	 * Static and set in onLoadScene; holds the best score, the lock status and the music and sfx
	 * switches under keys read from string resources.
	 */
	static SharedPreferences prefs;

	static SharedPreferences.Editor spe;
	static String purVal = "";
	static String sfxVal = "";
	static String musicStatus = "";
	static String sfxStatus = "";

	/**
	 * Shown by setting its flag at choreography events 8 and 32.
	 */
	HandClass handClass;
	LightClass light1;
	LightClass light2;
	LightClass light3;
	LightClass light4;
	DrawLine line, line2, line3, line4, line5;
	SowingLight swLight1, swLight2, swLight3, swLight4, swLight5, swLight6;
	AngularLight anLight1, anLight2, anLight3, anLight4, anLight5, anLight6;
	Hugobject hugStar;

	public AnimatedSprite crowAnimation, horceAnimation, shipAnimation,
			flyAnimation, partyAnimation, cateAnimation;
	/**
	 * Slots 1 to 5 and 6 to 10 form the two background bursts, and slots 11 to 14 the burst shown
	 * where the cat crashed.
	 */
	public Sprite[] firewareSprite;

	/**
	 * Kept so removeZoomScore can unregister the exact loops addZoomScore registered; setDreamScen
	 * treats the first being non-null as proof that addZoomScore has run at least once.
	 */
	IEntityModifier spriteBatchEntityModifier1;
	IEntityModifier spriteBatchEntityModifier2;
	IEntityModifier spriteBatchEntityModifier3;
	IEntityModifier spriteBatchEntityModifier4;

	/**
	 * Boat bobbing state: tempX/tempY and temptTarX/temptTarY are the two endpoints the boat
	 * alternates between, and tarX/tarY the one it is heading for now; x and y hold its bobbing
	 * position.
	 */
	float tempX, tempY, tarX, tarY;
	/**
	 * The f-prefixed fields play the same roles for the flying sprite.
	 */
	float ftempX, ftempY, ftarX, ftarY;

	float temptTarX, temptTarY;
	float ftemptTarX, ftemptTarY;
	// ----------------------------------------------------
	public static PhysicsHandler[] physicsHandlerStar, physicsHandlerTunelUP,
			physicsHandlerTunelDoun;
	/**
	 * Static handlers are shared by all instances. Each one moves only the entity it is registered
	 * on, so a handler must never be registered on two entities.
	 * These handlers are static, so the last AddBoxTarget call decides which sprites they drive
	 * for all instances.
	 */
	public static PhysicsHandler physicsHandlerHexagon,
			physicsHandlerHexagon1, physicsHandlerCircle,
			physicsHandlerCircle1, physicsHandlerArrow, physicsHandlerArrow1,
			physicsHandlerBor1, physicsHandlerBor2, physicsHandlerPoly,
			physicsHandlerPoly1,
			physicsHandlerCloud, physicsHandlerCloud1, physicsHandlerMountan,
			physicsHandlerMountan1, physicsHandlerFly, physicsHandlerSea,
			physicsHandlerBoat, physicsHandlerShip, physicsHandlerCrow,
			physicsHandlerCate, physicsHandlerParty, physicsHandlerHorse,
			physicsHandlerUmbrella, physicsHandlerUmbrella1,
			physicsHandlerStar1, physicsHandlerFrame;

	/**
	 * Per-step scratch values for the boat and fly bobbing, overwritten before use on each step.
	 */
	float dx, fdx;
	float dy, fdy;
	float distance, fdistance;
	float fx;
	float fy;

	//////////Code for Star//////////
	float[] ssVelocityX_;
	float[] ssVelocityY_;
	/**
	 * Static, so these are shared and persist across rebuilds. They are indexed like tunnelTop
	 * and tunnelBotum.
	 */
	static float[] starUpStandardY;
	static float[] starDownStandardY;
	static float[] starDirectionX;
	static float[] starDirectionY;

	/**
	 * Counts handler steps; serves as the clock for tunnelGoal rerolls, the periodic tunnel dips
	 * and the blockChange toggling.
	 */
	int updateCount = 0;
	/**
	 * Countdown that drives the splash fade; event 0 resets it to fadeScreen.
	 */
	int splashScreen;

	// Event Parts var

	int colluctionCount = 0;
	/**
	 * Starts at 55 so the first BarFun call spawns an obstacle at once; BarFun spawns again on
	 * every 55th call and stopBars restores 55.
	 */
	int objectmoveFlag = 55;
	/**
	 * Which hug image the cycle shows next: 1 to 7 each pick an image, 8 matches no branch, and 9
	 * wraps back to 1.
	 */
	int hugObjflage = 0;
	int hugCount = 0;
	int fishCounr = 0;
	int dolfinCount = 0;

	public String str = "00";
	/**
	 * True freezes the entire body of the update handler; set while a menu or the purchase prompt
	 * is open and cleared on resume, restart or prompt close.
	 */
	boolean UPdateFlage = false;
	boolean optionMenu = false;
	boolean unlockScreen = false;
	/* Events */
	boolean rainbow1 = false;
	boolean rainbow2 = false;
	boolean rainbow3 = false;
	boolean splashScreenFlage = false;
	boolean fireWare = false;
	boolean startfire = false;

	/**
	 * Index of the next choreography step to fire; wraps from 42 back to 0.
	 */
	public int currEvent = 0;
	/**
	 * 0 is normal speed, 1 makes the mountains speed up and gives reentering walkers faster
	 * speeds, 2 puts the mountain speed back to 180.
	 */
	public int acclurationFlage = 0;
	public int acclurationCount = 0;
	/**
	 * Phase counter of the colorChange cycle, moved on by each call.
	 */
	public int colorStatusCount = 0;

	/**
	 * Burst modes checked in the order firstStar, leftStar, rightStar on each step, so the first
	 * one that is true wins.
	 */
	boolean firstStar = false;
	boolean leftStar = false;
	boolean rightStar = false;

	boolean starShowerFlage = false;
	boolean starShowerFlage1 = false;
	boolean starShowerRunFlage = false;
	boolean startScoreF = false;
	boolean hugObject = false;
	boolean black = false;
	boolean colorBKFlage = false;
	boolean rainbowClor = false;
	//
	boolean starShowerActive_ = true;
	/**
	 * 1 makes the update handler recycle fallen stars back into the shower; 0 leaves them to fall
	 * away.
	 */
	int starShowerStart = 0;
	float blinkFStarW = 0;
	float blinkFStarH = 0;
	float blinkstarShowerH = 0;
	float blinkstarShowerH1 = 0;
	//

	// Event Parts var

	public float startTime = 0;
	/**
	 * Vertical speed of the cat in px/s, built up from catDirection and clamped to plus or minus
	 * 250.
	 */
	public float catVelocity = 0;
	/**
	 * 1 while the crash burst plays; Target sets it and the update handler clears it after 20
	 * steps.
	 */
	public float colectionDedec = 0;
	/**
	 * Wall-clock millisecond mark, cast to int, from which the current stretch of play is scored.
	 */
	public float startTimeScore = 0;
	/**
	 * The shown score: ttScore plus milliseconds since startTimeScore.
	 */
	public float tempScore = 0;
	/**
	 * Score banked when the pause menu opened, added back once play resumes.
	 */
	public float ttScore = 0;
	/**
	 * Slot in the 20-star shower ring that is recycled next.
	 */
	int starCount_ = 0;
	/**
	 * Counts recycled shower stars; at 13 and at 43 the vertical spacing drops to a half and then
	 * a quarter.
	 */
	float starsInitiated_ = 0;
	/**
	 * Left and right x limits between which the star shower zigzags.
	 */
	float initialX_ = 1;
	float maximumX_ = 750;
	/**
	 * Starting horizontal and vertical spacing of the star shower, copied into dx_ and dy_ by
	 * doStarShower.
	 */
	float initialDx_ = 80;
	float initialDy_ = 120;
	float dx_ = 0;
	float dy_ = 0;

	/**
	 * Which endpoint the boat heads for; flyFlage does the same for the flying sprite.
	 */
	int flage = 0;
	int flyFlage = 0;
	int fishFlage = 0;
	float rotatfish = 0;
	float rotatdol = 0;
	float cateY = 0;
	/**
	 * Reveal countdowns in pixels for the three rainbow effects, each initialised from its
	 * sprite's width.
	 */
	int count = 90;
	int smallCount = 90;
	int splashCount = 90;
	float rainbowW = 0;
	float smallRainW = 0;

	float rainpos = 0;
	float splashRainW = 0;
	float fadeScreen = 0;
	int fireCount = 0;
	/**
	 * Cat tilt in degrees; nudged by 2 between 14 and 20 while the speed sits at its clamp.
	 */
	float catRot = 20;
	float catrotDup = 10;
	float scaleVal = 0;
	boolean cateSlection = false;
	boolean musicMuted = false;
	boolean sfxMuted = false;
	boolean addstarlight = false;
	boolean addAngularLight = false;
	boolean addSowingLight = false;
	//Laser
	boolean addlaserLight = false;
	boolean addHugStar = false;

	AudioManager audioManager;

	MediaPlayer cateSound;
	MediaPlayer cateSound1;
	MediaPlayer cateSound2;
	MediaPlayer cateSound3;
	MediaPlayer cateSound4;
	MediaPlayer DreamMusig;
	MenuPLay _engine;

	/**
	 * baseEngine serves as the Android context for assets and owns the texture manager; every
	 * region used later is created and loaded here, before onLoadScene builds any sprite from
	 * them.
	 */
	public TechnoKittenActivity(final int pLayerCount,final MenuPLay baseEngine) {
		super(pLayerCount);
		_engine = baseEngine;
		
		// Each atlas must be large enough to hold its image at the offset given to createFromAsset
		// below; several images sit at a nonzero x such as 150 or 220, which uses up part of the
		// atlas width.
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
		mTextureHorse = new Texture(1024, 256, TextureOptions.DEFAULT);
		smallRainbowTexture = new  Texture(512, 512, TextureOptions.DEFAULT);
		rainbowTexture = new  Texture(1024, 512, TextureOptions.DEFAULT);
		mTextureSea  = new Texture(128, 128, TextureOptions.DEFAULT);
		mTextureBoat  = new Texture(256, 128, TextureOptions.DEFAULT);
		mTexturestar  = new Texture(128, 128, TextureOptions.DEFAULT);
		mTextureHassanfly  = new Texture(1024, 256, TextureOptions.DEFAULT);
		mTextureFly  = new Texture(512, 128, TextureOptions.DEFAULT);
		crowTexture  = new Texture(512, 128, TextureOptions.DEFAULT);
		mTextureParty  = new Texture(512, 128, TextureOptions.DEFAULT);
		mTextureCate  = new Texture(1024, 128, TextureOptions.DEFAULT);
		mTextureCate1  = new Texture(512, 256, TextureOptions.DEFAULT);
		mTextureCate2  = new Texture(512, 256, TextureOptions.DEFAULT);
		mTextureLight  = new Texture(512, 256, TextureOptions.DEFAULT);
		mTextureLight1  = new Texture(512, 256, TextureOptions.DEFAULT);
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
		fishTexture = new Texture (512, 256, TextureOptions.DEFAULT);
		backTexture = new Texture (256, 256, TextureOptions.DEFAULT);
		dolfinTexture = new Texture (512, 256, TextureOptions.DEFAULT);
		
									   
		// createFromAsset only records where each image sits in its atlas; the atlases are handed
		// to the texture manager in the block further down.
		splachTectureRegion=TextureRegionFactory.createFromAsset(splachTecture, _engine, "stars/SpashScreen.PNG", 0, 0);
		rainbowTextureRegion=TextureRegionFactory.createFromAsset(rainbowTexture, _engine, "gfx/img_rainbowlarge1.png", 0, 0);
		smallRainbowTextureRegion=TextureRegionFactory.createFromAsset(smallRainbowTexture, _engine, "gfx/img_rainbowsmall.png", 0, 0);
		// Twelve columns by one row: the horse strip is cut into twelve equal animation frames
		// that animate cycles through.
		horseTextureRegion=TextureRegionFactory.createTiledFromAsset(mTextureHorse, _engine, "gfx/img_horses1.png", 0, 0, 12, 1);
		cloudTextureRegion=TextureRegionFactory.createFromAsset(mTexture, _engine, "gfx/sea.png", 114, 0);
		mountainTextureRegion=TextureRegionFactory.createFromAsset(mTextureMountain, _engine, "gfx/mountain.png", 10, 0);
		CloudTextureRegion=TextureRegionFactory.createFromAsset(mTextureCloud, _engine, "gfx/sky.png", 10, 0);
		handTextureRegion=TextureRegionFactory.createFromAsset(mTextureHand, _engine, "gfx/img_handdown.png", 10, 0);
		boatTextureRegion=TextureRegionFactory.createFromAsset(mTextureBoat, _engine, "gfx/img_boat.png", 10, 0);
		fishTextureRegion=TextureRegionFactory.createFromAsset(fishTexture, _engine, "gfx/img_fish.png", 20, 0);
		dolfinTextureRegion=TextureRegionFactory.createFromAsset(dolfinTexture, _engine, "gfx/img_dolphin.png", 220, 0);
		starTextureRegion=TextureRegionFactory.createFromAsset(mTexturestar, _engine, "stars/img_starbig.png", 20, 0);
		mTunnelTextureRegion=TextureRegionFactory.createFromAsset(mTextureSea, _engine, "gfx/starTouch.png", 9, 0);
		lightTextureRegion=TextureRegionFactory.createFromAsset(mTextureLight, _engine, "light/light4.png", 10, 0);
		lightTextureRegion1=TextureRegionFactory.createFromAsset(mTextureLight1, _engine, "light/light2.png", 10, 0);
		hugStarTextureRegion=TextureRegionFactory.createFromAsset(mTextureHugStar, _engine, "hug/star.png", 150, 0);
		hugHeartTextureRegion=TextureRegionFactory.createFromAsset(mTextureHugHeart, _engine, "hug/heart.png", 150, 0);
		hugCrownTextureRegion=TextureRegionFactory.createFromAsset(mTextureHugCrown, _engine, "hug/crown.png", 150, 0);
		hugCatTextureRegion=TextureRegionFactory.createFromAsset(mTextureHugCat, _engine, "hug/cat.png", 150, 0);
		hugRatTextureRegion=TextureRegionFactory.createFromAsset(mTextureHugRat, _engine, "hug/rabit.png", 150, 0);
		hugMoonTextureRegion=TextureRegionFactory.createFromAsset(mTextureHugMoon, _engine, "hug/moon.png", 150, 0);
		hugAtomTextureRegion=TextureRegionFactory.createFromAsset(mTextureHugAtom, _engine, "hug/atom.png", 150, 0);
		hugBflyTextureRegion=TextureRegionFactory.createFromAsset(mTextureHugBfly, _engine, "hug/butterfly.png", 150, 0);
		

		// Column counts here are the number of frames each animated sprite cycles through.
		crowTextureRegion=TextureRegionFactory.createTiledFromAsset(crowTexture, _engine, "gfx/img_birds.png", 0, 0, 4, 1);
		shipTextureRegion=TextureRegionFactory.createTiledFromAsset(mTextureHassanfly, _engine, "gfx/img_ships.png", 0, 0, 6, 1);
		flyTextureRegion =TextureRegionFactory.createTiledFromAsset(mTextureFly, _engine, "gfx/img_flying.png", 0, 0, 4, 1);
		partyTextureRegion=TextureRegionFactory.createTiledFromAsset(mTextureParty , _engine, "gfx/img_party.png", 0, 0, 4, 1);
		cateTextureRegion=TextureRegionFactory.createTiledFromAsset(mTextureCate  , _engine, "cat/img_cats2.png", 0, 0, 4, 1);
		cateTextureRegion1=TextureRegionFactory.createTiledFromAsset(mTextureCate1  , _engine, "cat/img_cats1.png", 0, 0, 2, 1);
		cateTextureRegion2=TextureRegionFactory.createTiledFromAsset(mTextureCate2  , _engine, "cat/img_cats3.png", 0, 0, 4, 1);
		borTextureRegion=TextureRegionFactory.createFromAsset(mTextureTarget1, _engine, "stars/Squares_1.png", 0, 0);
		polyTextureRegion=TextureRegionFactory.createFromAsset(mTextureTarget2, _engine, "stars/Ploygonal.png", 0, 0);
		// umbrellaTextureRegion is cut from Hexagon.png and hexagonTextureRegion from
		// Umbrella.png, so each sprite built on one of these shows the image the other name
		// suggests.
		umbrellaTextureRegion=TextureRegionFactory.createFromAsset(mTextureTarget3, _engine, "stars/Hexagon.png", 0, 0);
		hexagonTextureRegion=TextureRegionFactory.createFromAsset(mTextureTarget4, _engine, "stars/Umbrella.png", 0, 0);
		circleTextureRegion=TextureRegionFactory.createFromAsset(mTextureTarget5, _engine, "stars/Circle.png", 0, 0);
		arrowTextureRegion=TextureRegionFactory.createFromAsset(mTextureTarget6, _engine, "stars/Arrow.png", 0, 0);
		mMenuCat1TextureRegion = TextureRegionFactory.createFromAsset(mMenuCat1Texture, _engine, "menu/img_cat1.png",10, 0);
		mMenuCat2TextureRegion = TextureRegionFactory.createFromAsset(mMenuCat2Texture, _engine, "menu/img_cat2.png",50, 0);
		mMenuCat3TextureRegion = TextureRegionFactory.createFromAsset(mMenuCat3Texture, _engine, "menu/img_cat3.png",50, 0);
		mMenuLockTextureRegion = TextureRegionFactory.createFromAsset(mMenuLockTexture, _engine, "menu/img_lock.png",50, 0);
		boxTextureRegion= TextureRegionFactory.createFromAsset(boxTexture, _engine, "menu/img_boxes.png",50, 0);
		titleTextureRegion= TextureRegionFactory.createFromAsset(titleTexture, _engine, "menu/img_selecthitteh.png",50, 0);
		textTextureRegion1= TextureRegionFactory.createFromAsset(textTexture1, _engine, "menu/img_jetbackkitteh.png",50, 0);
		textTextureRegion2= TextureRegionFactory.createFromAsset(textTexture2, _engine, "menu/img_butterflykitteh.png",50, 0);
		textTextureRegion3= TextureRegionFactory.createFromAsset(textTexture3, _engine,"menu/img_dreamkitteh.png",50, 0);
		
		// Both unlock labels are loaded from the same image into separate atlases.
		inapptextTextureRegion1= TextureRegionFactory.createFromAsset(inapptextTexture1, _engine,"menu/btn_unlock1.png",50, 0);
		inapptextTextureRegion2= TextureRegionFactory.createFromAsset(inapptextTexture2, _engine,"menu/btn_unlock1.png",50, 0);
		inapptextTextureRegion3= TextureRegionFactory.createFromAsset(inapptextTexture3, _engine,"menu/img_ul40000p.png",50, 0);
		inapptextTextureRegion4= TextureRegionFactory.createFromAsset(inapptextTexture4, _engine,"menu/img_ul60000p.png",50, 0);
		
		splashRainbowTexture = new Texture(1024, 1024, TextureOptions.DEFAULT);
		splashRainbowTextureRegion = TextureRegionFactory.createFromAsset(splashRainbowTexture, _engine, "gfx/img_abstract.png", 0, 0);

		backTextureRegion=TextureRegionFactory.createFromAsset(backTexture, _engine, "menu/img_back1.png", 10,0);
		
		
		// A region cannot be drawn until its atlas is loaded, so a newly added atlas must also be
		// added to one of these load lists.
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
						
		// The loop below fills indexes 1 to 14, leaving 0, 15 and 16 null in both arrays.
		firewareTextureRegion=new TextureRegion[17];
		firewareTexture=new Texture[17];
		// slots 1..14 cycle through the images star1.png .. star7.png
		int j=0;
			for(int i=1;i<15;i++)
			{
				// Resetting j before the increment makes it run 1 to 7 and then 1 to 7 again, so
				// slot 8 gets the same image as slot 1.
				if (j==7) {
					j=0;
				}
				j=j+1;
			
				firewareTexture[i]=new  Texture(128, 128, TextureOptions.DEFAULT);
				firewareTextureRegion[i]=TextureRegionFactory.createFromAsset(firewareTexture[i], _engine, "stars/star"+j+".png", 0, 0);
			
				_engine.getEngine().getTextureManager().loadTexture(firewareTexture[i]);
			}
			
			// Score, pause and menu atlases are loaded together in the second load block below.
			scoreTexture=new Texture(256,256, TextureOptions.DEFAULT);
			scoreTextureRegion=TextureRegionFactory.createFromAsset(scoreTexture, _engine, "gfx/score.png", 0, 0);
		
			
			highScoreTecture=new Texture(256,256, TextureOptions.DEFAULT);
			highScoreTectureRegion=TextureRegionFactory.createFromAsset(highScoreTecture, _engine, "gfx/highScore.png", 0, 0);
			
			
			pausTexture=new Texture(256,256, TextureOptions.DEFAULT);
			pausTextureRegion=TextureRegionFactory.createFromAsset(pausTexture, _engine, "pase/play_bgTouch.png", 0, 0);
			

			
			mTextureInappPur=new Texture(1024,512, TextureOptions.DEFAULT);
			mTextureInappPurRegion=TextureRegionFactory.createFromAsset(mTextureInappPur, _engine, "bg/img_nowunlock.png", 10, 0);
			
			
			
			
			mTexturePlayAgain=new Texture(512, 512, TextureOptions.DEFAULT);
			mTexturePlayAgainRegion=TextureRegionFactory.createFromAsset(mTexturePlayAgain, _engine, "bg/btn_pleyagain.png", 10, 0);
			
			TextureUnlock=new Texture(512, 512, TextureOptions.DEFAULT);
			TextureUnlockRegion=TextureRegionFactory.createFromAsset(TextureUnlock, _engine, "bg/btn_unlock.png", 10, 0);
			
			
			pauseScreenTexture=new Texture(1024,1024, TextureOptions.DEFAULT);
			pauseScreenTextureRegion=TextureRegionFactory.createFromAsset(pauseScreenTexture, _engine, "pase/bg_presspause.png", 0, 0);
			
			
			mainMenuTexture=new Texture(256,256, TextureOptions.DEFAULT);
			mainMenuTextureRegion=TextureRegionFactory.createFromAsset(mainMenuTexture, _engine, "pase/img_mainmenu.png", 0, 0);
			opshunzTexture=new Texture(256,256, TextureOptions.DEFAULT);
			opshunzTextureRegion=TextureRegionFactory.createFromAsset(opshunzTexture, _engine, "pase/img_opshunz.png", 0, 0);
			cTittenTexture=new Texture(256,256, TextureOptions.DEFAULT);
			cTittenTextureRegion=TextureRegionFactory.createFromAsset(cTittenTexture, _engine, "pase/img_changekitteh.png", 0, 0);
			
			
			lBoardTexture=new Texture(512,256, TextureOptions.DEFAULT);
			lBoardTextureRegion=TextureRegionFactory.createFromAsset(lBoardTexture, _engine, "pase/img_leaderboards.png", 0, 0);
			
			resumeTexture=new Texture(256,256, TextureOptions.DEFAULT);
			resumeTextureRegion=TextureRegionFactory.createFromAsset(resumeTexture, _engine, "pase/img_resume.png", 0, 0);
			
			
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

	/**
	 * Call order matters: prefs must exist before ObjInstiall reads the best score, the star
	 * arrays before the tunnel loop writes starDirectionY, and eventTimes before the update
	 * handler's first step. setDreamScen runs last because it needs the cat, pause and score
	 * sprites that ObjInstiall creates.
	 */
	public void onLoadScene() {

		fpsCounter= new FPSCounter();
		
		prefs = PreferenceManager.getDefaultSharedPreferences(_engine);
		spe = prefs.edit();
		_engine.getEngine().registerUpdateHandler(fpsCounter);
		startTime=SystemClock.uptimeMillis();
		// One hundred entries each, although the tunnel rows use only the first 40.
		starDirectionX = new float[100];
		starDirectionY = new float[100];
		starUpStandardY = new float[100];
		starDownStandardY = new float[100];
		ssVelocityX_ = new float[30];
		ssVelocityY_ = new float[30];
		currEvent =0;
		eventTimes = new int[42];
		LoadEventInfoSeaOfLove();
		// Initial gap target and boat bobbing endpoints, the same values restored whenever the
		// boat leaves the screen.
		tunnelGoal =80;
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
	 * Two paths. Returning from the options screen (DreamOption) only shows this scene again and
	 * leaves music and menus as they were. Otherwise it clears show objects left from a previous
	 * run, starts a new music player and opens the cat selection menu.
	 */
	public  void setDreamScen()
	{
		if(_engine.DreamOption){
			_engine.DreamOption=false;
			_engine.getEngine().setScene(this);
		}
		else{
			acclurationFlage = 0;
			// The hug object can still be attached from events 20 to 39 of an earlier run.
			if(hugStar!=null){
				System.out.println("work star");
				hugStar.setVisible(false);
				getLastChild().detachChild(hugStar);
			}
			if(addlaserLight)
			{
				LazerOff();
				addlaserLight=false;
			}
			// Only after addZoomScore has run is there a pulsing loop to remove.
			if(spriteBatchEntityModifier1!=null)
			{
				removeZoomScore();
			}

			UPdateFlage = false;
			// A fresh player is created on each entry, since MusicStop releases the previous one;
			// it does not loop because event 41 restarts the track itself.
			DreamMusig = MediaPlayer.create(_engine,R.raw.seaoflove);
			DreamMusig.setLooping(false);

			// Muting uses volume 0 so the track still advances and keeps driving the choreography,
			// which reads its position. The music preference must already hold a value here,
			// because equals is called on what getString returns.
			if(prefs.getString(_engine.getString(R.string.music), null).equals("musicooff")){
				DreamMusig.setVolume(0.0f, 0.0f);
			}
			DreamMusig.start();
			_engine.getEngine().setScene(this);

			// setUpMainMenu stops play and hides the HUD, cat and tunnel rows before the selection
			// menu is attached.
			setUpMainMenu(_engine.getEngine());
			setChildScene(mMenuScene, false, false, true);	
		}
		
	}

	/** Object Instiallation **/
	public void ObjInstiall()
	{
		// Sprites are attached to the last child in back-to-front order, since later children draw
		// on top: sky, sea, rainbows, horse, mountains, fireworks, lights, tunnel rows, walkers,
		// cat, stars, score HUD, obstacles, hand, fish, dolphin, crow, pause button, then the
		// splash images. The update handler is registered at the end.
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
		// count starts at the full width; rainbow1 counts it down to slide the image in.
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
		// animate(80) advances one frame every 80 ms.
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

		// Fireworks and lights are created before the tunnel and cat so they draw behind them;
		// each light group switches itself off when built.
		addFireware();
		addFireware1();
		addFireware3();
		StartLightOn();
		AddAnglurLight();
		AddshowingLights();

		// firewareVisible hides slots 1 to 10; the update handler brings them back in bursts while
		// fireWare is true.
		fireWare =true;
		startfire = true;
		firewareVisible();

		/** 1st Tunnel Oject TextureRegion **/
		tunnelTop = new Sprite[40];
		physicsHandlerTunelUP = new PhysicsHandler[40];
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
			// Rest height that the pulse and recycle code jitter around and update.
			starUpStandardY[i] = 80;
			startX=(int) (startX+tunnelTop[i].getWidth()+12);
			physicsHandlerTunelUP[i] = new PhysicsHandler(tunnelTop[i]);
			tunnelTop[i].registerUpdateHandler(physicsHandlerTunelUP[i]);
			getLastChild().attachChild(tunnelTop[i]);
			tunnelTop[i].setVisible(false);
		}

		/** 1st Tunnel Botom Object TextureRegion **/
		int startX1 =0;
		// Same layout for the bottom row at y 410, without position jitter.
		tunnelBotum = new Sprite[40];
		physicsHandlerTunelDoun = new PhysicsHandler[40];
		for(int i=0;i<40;i++)
		{
			float  tempTunel= generateRandomNumber(0.5f,  2.0f);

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

		// Hidden until a cat is chosen from the menu, which replaces this sprite and its handler
		// with new ones.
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
		// The ChangeableText is sized for at most 10 characters of score.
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

		// A missing best score is stored and shown as "0". A value that fails to parse also causes
		// "0" to be stored, though the text shown is whatever was read.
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
		// Obstacles are attached after the score HUD, so they draw above it.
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
				// Freezes the update body first, then builds the pause menu, which banks the score
				// and pauses the music.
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
		// fadeScreen comes from splashRainbow's width, not the splash image's; it is the
		// full-opacity value of the splash countdown.
		fadeScreen = splashRainbow.getWidth();
		splashScreen = (int) fadeScreen;
		splachSprite.setVisible(false);
	
		// Initial scoring mark, retaken on the first playing step anyway.
		startTimeScore=(int) System.currentTimeMillis();

		// With binding on, moves and releases that start on the pause button keep going to it.
		setTouchAreaBindingEnabled(true);
		// The single per-frame driver. Its body runs only while no menu has frozen it and at least
		// 20 ms have passed since the last run, so it steps at most about 50 times a second
		// whatever the frame rate; most motion below is per step, so game speed follows that rate.
		registerUpdateHandler(new IUpdateHandler() {
			public void onUpdate(final float pSecondsElapsed) {

				if(!UPdateFlage){
					if(SystemClock.uptimeMillis()-startTime<20){ //(1000/50)
						return;
					}
					startTime=SystemClock.uptimeMillis();
					// The music position, not elapsed time, decides when choreography events fire.
					UpdateChoreographySeaOfLove(pSecondsElapsed,DreamMusig.getCurrentPosition());

					updateCount += 1;
					if(fireWare){

						// fireCount runs 1 to 12: at 10 both bursts hide, at 11 the first five
						// sprites appear at one random point, and at 12 the second five appear and
						// the count restarts. A burst stays up from its reveal until step 10 of
						// the next cycle.
						fireCount +=1;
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
						// Each burst sprite drifts a fixed few pixels per step in its own
						// direction, spreading the burst apart until the next hide.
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
					// count falls by 8 a step from the image width to minus the width; the texture
					// window shifts by -count while the sprite moves by the same amount. With an
					// 800 px wide image that takes 200 steps, about four seconds at the step
					// limit.
					if(rainbow1){
						count =count-8;
						if(count<=-rainbowW){
							rainbow1=false;
						}
						rainbow.setVisible(true);
						rainbow.getTextureRegion().setTexturePosition(-count, 0);
						rainbow.setPosition(100-count, 20);


					}
					// The small rainbow repeats its reveal: when smallCount passes minus the width
					// it restarts from the width and the sprite's current x becomes the new base,
					// so each pass starts further right. With a 300 px width the base goes 0, 292,
					// 584, 876 and the effect ends on the third wrap, once it exceeds 850.
					if(rainbow2){
						smallCount =smallCount-8;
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
					// splashCount drops by 12 a step from the width to zero while alpha and tint
					// follow splashCount divided by the width, so the image slides left and
					// darkens as it fades; at zero the counter is restored and rainbow3 cleared.
					if(rainbow3){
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


					// The countdown drops by 100 a step and alpha and tint follow splashScreen
					// divided by fadeScreen, so a 1000 px fadeScreen fades out over about ten
					// steps; the sprite is hidden once the count goes below -1.
					if(splashScreenFlage){
						splashScreen =splashScreen-100;
						if(splashScreen<-1){
							System.out.println("Splashscreen");
							splachSprite.setVisible(false);
							splashScreenFlage=false;
						}
						else{
							splachSprite.setVisible(true);
							splachSprite.setAlpha(splashScreen/fadeScreen);
							splachSprite.setColor(splashScreen/fadeScreen, splashScreen/fadeScreen, splashScreen/fadeScreen);
						}
					}

					// Fish and dolphin restart on step counts, not on position: the fish rises
					// then sinks as it travels left and is sent back to (950, 580) every 800
					// steps; the dolphin arcs rightward and returns to (-200, 580) every 600
					// steps. Between leaving the screen and the reset they wait off screen.
					fishCounr++;
					dolfinCount++;
					rotatfish = rotatfish-1;
					fish.setRotation(fish.getRotation()-2);
					if(fish.getX()>450){
						fish.setPosition(fish.getX()-12,fish.getY()-8);
					}
					else if(fish.getX()<=450 && fish.getX()> -250) {
						fish.setPosition(fish.getX()-12,fish.getY()+6);
					}
					else{
						rotatfish = 0;
					}

					if(fishCounr%800==0){
						fishCounr =0;
						rotatfish=0;
						fish.setRotation(90);
						fish.setPosition(950, 580);
					}

					rotatdol = rotatdol+2;
					dilfin.setRotation(dilfin.getRotation()+2);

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
						// The shower thins as it runs: after 13 recycled stars the vertical gap
						// halves, and after 43 it is a quarter.
						if(starsInitiated_==13){
							dy_ = initialDy_/2;
						}
						if(starsInitiated_==43){
							dy_ = initialDy_/4;
						}

						// a star that fell off the screen is put back above the previous one
						if(star[starCount_].getY() > 485){

							// (starCount_+19)%20 is the previous slot in the 20-star ring, so slot
							// 0 follows slot 19. The horizontal step flips whenever it would carry
							// the new star outside initialX_ to maximumX_.
							if( ((star[(starCount_+19)%20].getX() + dx_) <initialX_) ||
									((star[(starCount_+19)%20].getX() + dx_) > maximumX_)){
								dx_ = -dx_;
							}
							star[starCount_].setPosition(star[(starCount_+19)%20].getX() + dx_ ,
									star[(starCount_+19)%20].getY() - (dy_ *0.68182f));

							star[starCount_].setVisible(true);	
							starCount_ = (starCount_+1)%20;
							starsInitiated_ = starsInitiated_+1;
						}


						// Stars 0 to 19 are given 450 px/s downward on each step while the shower
						// runs; stars 20 to 24 take no part in it.
						for(int i =0;i<20;i++){
							physicsHandlerStar[i].setVelocityY(450);
						}

					}

					// Runs on each step so acceleration mode changes take effect immediately.
					Accluration();

					if(colorBKFlage){
						blockChange();
					}

					if(rainbowClor){
						colorChange();
					}

					// Every 15 steps the hug object changes: slots 1 to 7 call hugheart, hugcrown,
					// hugcat, hugrat, hugMoon, hugatom and hugbfly in turn, slot 8 matches no
					// branch so the last image stays for a second interval, then 9 wraps to 1. The
					// first pass starts from 0, which likewise changes nothing.
					if(hugObject){
						hugCount += 1;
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

					// Runs for 20 steps after Target detected a hit: the crash burst drifts apart,
					// then on step 20 it is hidden, the cat is recentred and made selectable
					// again, and a beaten best score is stored before both score counters are
					// cleared.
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

							// Requires the best-score preference to hold an integer string;
							// ObjInstiall stores "0" when it is missing.
							tempHigh = Integer.parseInt(prefs.getString(_engine.getString(R.string.high), null));

							if(tempScore >   tempHigh){
								setScoreStorage(""+(int) tempScore);
							}
							ttScore =0.0f;
							tempScore=0.0f;
						}

					}
					else{
						// Each step adds catDirection times 30 to the vertical speed, clamped to
						// plus or minus 250; from rest a direction of 1 reaches 240 after 8 steps
						// and hits the clamp on the 9th. While held at the clamp the tilt moves 2
						// degrees per step about the top-left corner, up to 20 going down the
						// screen and down to 14 going up.
						if(_engine.catSeclected == true) {
							int maxValue=250;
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


					// The score is wall-clock milliseconds: the first playing step after a start
					// or resume takes the mark, and afterwards the score is ttScore plus the time
					// since that mark. Pausing at 12000 banks 12000; five seconds after resuming
					// the score reads 17000.
					if(_engine.playing) {
						if(!startScoreF){
							startScoreF = true;
							startTimeScore =(int) System.currentTimeMillis();
						}

						tempScore =ttScore +	((int)System.currentTimeMillis()- startTimeScore);
						scoreTxt.setText(((int)tempScore)+ "");
						scoreTxt.setScaleCenter(-150.0f,0);

						tempHigh = Integer.parseInt(prefs.getString(_engine.getString(R.string.high), null));

						// Here only the display shows the new best; it reaches preferences when a
						// menu opens, when resetobj runs or when the crash burst ends.
						if(tempScore >   tempHigh){
							highScoreTxt.setText(""+(int) tempScore);
						}

						highScoreTxt.setScaleCenter( 100.0f,0);
						String levelStatus= prefs.getString(_engine.getString(R.string.lock), null);

						// Without a purchase, play is stopped once the score passes 30000, which
						// is 30 seconds of play, and the purchase menu is shown. The lock
						// preference must hold a value here.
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
				
						// Obstacles are spawned and moved only while a run is in progress.
						BarFun(pSecondsElapsed);

					}

					// Collision checks follow catSeclected, not playing, so they also run while
					// the cat waits at the centre before the run starts.
					if(_engine.catSeclected)
					{
						Target();
					}

					// A new gap height every 60 steps, roughly every 1.2 seconds at full step
					// rate.
					if(updateCount%60==0){
						tunnelGoal = (int) generateRandomNumber(20,140);
					}

					// When one copy has scrolled completely off the left edge it moves to the
					// other's right end, overlapping by 2 unscaled pixels (3 after scaling) so no
					// seam opens. Velocity and zero acceleration are reapplied each step so a
					// changed Mountan_VELOCITY takes effect at once.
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

					// Same wrap for the two sky copies, unscaled, with a 2 px overlap.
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

					// Pieces shrink by 0.1 a step and, once at or below 0.5, jump back to 2.0 with
					// fresh jitter around their rest height, so a piece starting at 2.0 pulses
					// about every 16 steps. This runs whether or not a run is in progress.
					for(int i=0;i<40;i++)
					{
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

					// While playing, a top piece that passes x 0 is moved 20 px right of the piece
					// before it in the array (piece 39 for piece 0), which keeps the row a chain,
					// then nudged 4 px toward tunnelGoal. On updateCount multiples of 1000 below
					// 8000 it starts 5 px higher instead.
					if(_engine.playing){
						for(int i=0;i<40;i++)
						{
							physicsHandlerTunelUP[i].setVelocityX(-DEMO_VELOCITY);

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
								// The nudged height becomes the piece's rest height, so the row
								// creeps toward the goal by a few pixels per recycled piece rather
								// than jumping there.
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


								// Same rule for the bottom row with a goal 340 px lower, which
								// keeps the target heights of the two rows 340 px apart.
								int starY = 0;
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

					// generateRandomNumber(1, 5) truncated gives 1 to 4, so even and odd are
					// equally likely. Even: flipped, reenters at x 1000 heading left at 200, or
					// 500 in mode 1. Odd: unflipped, reenters at -200 heading right at 200, or in
					// mode 1 at 900 heading left at 400.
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
					// Reapplied each step because the reentry code zeroes the velocity before
					// choosing the new one.
					physicsHandlerHorse.setVelocityX(HORCE_VELOCITY);

					// Same reentry scheme as the horse, with wider limits of 1160 and -800.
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


					// Same reentry scheme for the crow, using the ship's limits.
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
					// Same reentry choice, but FLY_VELOCITY is pixels per step added to x
					// directly, and the bobbing endpoints are restored so the bob restarts.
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
					// distance is the absolute value of fdy, so the vertical step fdy/distance is
					// exactly one pixel toward the target height.
					fdistance = (float) Math.sqrt(fdy*fdy);
					float speed1 = 1/fdistance;
					fy=fy+(fdy*speed1);
					flyAnimation.setPosition(flyAnimation.getX()+FLY_VELOCITY, fy);
					// Within 10 px of the target, the target swaps to the other stored endpoint.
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

					// Same reentry scheme as the horse for the party sprite.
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

					// Like the fly, the boat moves BOAT_VELOCITY pixels per step horizontally and
					// bobs one pixel a step toward tarY. Starting at 380 and heading to 420 it
					// turns at about 410, heads back toward 380 and turns again at about 390.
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
					// dx is computed but only the vertical difference feeds the bob.
					dx = tarX - boat.getX();
					dy  = tarY -  boat.getY();
					distance = (float) Math.sqrt(dy*dy);
					float speed = 1/distance;
					y=y+(dy*speed);
					boat.setPosition(boat.getX()+BOAT_VELOCITY, y);

					// Within 10 px the target swaps between the two stored endpoints, flage
					// recording which one is active.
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

					// Reapplies the formation velocities each step according to drawmovestar and
					// drawmoveheart.
					DrawingStarAnimation();
					DrawingHartAnimation();

					// firstStar moves all 25 stars down and right at (100, 250) px/s; leftStar and
					// rightStar move only stars 0 to 4, down-left or down-right.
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

	/**
	 * Attaches to the scene's last child, not to the scene itself, where the swap methods below
	 * detach it.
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
	 * Replaces the current hug object with a new one at (300, 240) on the heart image; the six
	 * methods after it do the same with their own images. The old object is detached from the last
	 * child, and only the new one remains reachable through hugStar.
	 */
	public void hugheart(){
		getLastChild().detachChild(hugStar);
		hugStar = new Hugobject (300, 240, hugHeartTextureRegion);
		getLastChild().attachChild(hugStar);
	}

	public void hugcrown(){
		getLastChild().detachChild(hugStar);
		hugStar = new Hugobject (300, 240, hugCrownTextureRegion);
		getLastChild().attachChild(hugStar);
	}

	public void hugcat(){
		getLastChild().detachChild(hugStar);
		hugStar = new Hugobject (300, 240, hugCatTextureRegion);
		getLastChild().attachChild(hugStar);
	}

	public void hugrat(){
		getLastChild().detachChild(hugStar);
		hugStar = new Hugobject (300, 240, hugRatTextureRegion);
		getLastChild().attachChild(hugStar);
	}

	public void hugMoon(){
		getLastChild().detachChild(hugStar);
		hugStar = new Hugobject (300, 240, hugMoonTextureRegion);
		getLastChild().attachChild(hugStar);
	}

	public void hugatom(){
		getLastChild().detachChild(hugStar);
		hugStar = new Hugobject (300, 240, hugAtomTextureRegion);
		getLastChild().attachChild(hugStar);
	}

	public void hugbfly(){
		getLastChild().detachChild(hugStar);
		hugStar = new Hugobject (300, 240, hugBflyTextureRegion);
		getLastChild().attachChild(hugStar);
	}

	/**
	 * Hides the object before detaching it, so it stays invisible even if the detach does not find
	 * it among the last child's children.
	 */
	public void hugheartOff(){
		hugStar.setVisible(false);
		getLastChild().detachChild(hugStar);
	}

	/**
	 * Hides the four straight lights and clears their flags; LightOn reverses both.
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

	/**
	 * Creates five new vertical lines spanning the full 480 px height at x 100, 240, 400, 560 and
	 * 740, attached to the scene itself after its layers, so they draw over everything in the last
	 * child. Callers check addlaserLight and call LazerOff first, so an old set is detached before
	 * a new one is made.
	 */
	public void LazerOn(){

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

	/**
	 * Needs a prior LazerOn, since it uses the five line fields; it detaches from the scene, where
	 * LazerOn attached them.
	 */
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

	/**
	 * Stops, hides and lines up all 25 stars on the starting diagonal again, ready for the next
	 * burst mode to give them velocities.
	 */
	public void ResetStar(){ 
		blinkFStarW  = 0;
		blinkFStarH  = -250;
		for (int i=0; i<25; i++){
			physicsHandlerStar[i].setVelocity(0, 0);
			star[i].setVisible(false);

			star[i].setPosition(500-blinkFStarW, blinkFStarH); 
			blinkFStarW = blinkFStarW + (star[i].getWidth() + 10);
			blinkFStarH = blinkFStarH + (i + 30);

		}
	}

	/**
	 * Hides all 25 stars at (0, -100) without touching their velocities.
	 */
	public void ResetStarShower(){
		blinkFStarW  = 0;
		blinkFStarH  = 0;

		for (int i=0; i<25; i++){
			star[i].setVisible(false);

			star[i].setPosition(0, -100); 
			blinkFStarW = blinkFStarW + (star[i].getWidth() + 10);
			blinkFStarH = blinkFStarH + (i + 30);
		}
	}

	/**
	 * Places stars 0 to 19 on the outline shifted by (inx, indY). Event 20 passes (300, -250),
	 * putting the whole shape above the screen so that drawmovestar 1 lets it fall into view.
	 */
	public void starDraw(final float inx, final float indY){
		for (int i =0; i <starPointX.length; i++){
			star[i].setVisible(true);
			star[i].setPosition(starPointX[i] + inx, starPointY[i] + indY);
		}
	}

	/**
	 * Places stars 0 to 15 on the heart outline; stars 16 to 24 keep their previous state. Event
	 * 22 starts it above the screen at y -250, and event 24 at (0, 150) moving right.
	 */
	public void starHeart(final float indX, final float indY){
		for (int i =0; i <heartPointX.length; i++){
			star[i].setVisible(true);
			star[i].setPosition(heartPointX[i] + indX, heartPointY[i] + indY);
		}
	}

	/**
	 * Reapplied each step, so the formation keeps its velocity even if other code changes it in
	 * between.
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
	 * Uniform float in [st, end); callers that cast the result to int, such as
	 * generateRandomNumber(1, 5), get 1 to 4.
	 */
	public float generateRandomNumber(float st, float end) {
		return (float) (st + Math.random() * (end - st));
	}

	// load Sea Of Love GamePlay Choregraphy
	void LoadEventInfoSeaOfLove()
	{
		// event times in milliseconds
		eventTimes[0] =        0;
		// Times need to rise with the index for steps to fire in order, since
		// UpdateChoreographySeaOfLove compares the position only with the entry at currEvent.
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
			// At most one event fires per call, because only the entry at currEvent is compared,
			// so several overdue events fire on consecutive steps about 20 ms apart. Indexes with
			// no case, such as 18, 26, 29, 30, 33, 35 and 37, fire nothing but still advance
			// currEvent, keeping it aligned with eventTimes.
			switch(currEvent)
			{

			// 1st Sea of Love Event
			case 0:
				// Track start: background fireworks off, the splash fade restarted from full, and
				// the opening burst of all 25 stars begun.
				fireWare = false;
				splashScreen = (int) fadeScreen;
				splashScreenFlage = true;
				firewareVisible();
				firstStar = true;
				break;

			case 1:
				// Straight lights on and both rainbows restarted from full width; the small one
				// goes back to x -200.
				addstarlight = true;
				LightOn();
				smallRainbow.setPosition( -200,  290);			
				rainbowReset();
				rainbow1 = true;
				rainbow2 = true;
				break;

			// Events 2 to 10 alternate left and right bursts, each restarting from ResetStar's
			// diagonal.
			case 2:
				firstStar = false;
				leftStar  = true;
				ResetStar();
				break;

			case 3:
				leftStar  = false;
				rightStar = true;
				ResetStar();
				// addAngularLight records that the angular group is on; event 4 is what actually
				// shows it.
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
				// The hand is switched on and stays so, as nothing shown here clears its flag.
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

			case 12:
				// Pulsing score, five laser lines, black and white flashing and background
				// fireworks together. LazerOff runs first when lines exist so a second set is not
				// stacked on the first.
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

			// ResetNormalColor also clears colorBKFlage, ending the flashing started at event 12.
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
				// Stops all star motion so the next formation starts from rest.
				for (int i=0; i<25; i++){
					physicsHandlerStar[i].setVelocity(0, 0);
				}
				break;

			case 16:
				// Sets starShowerStart before doStarShower, so the next step already recycles;
				// event 19 stops the recycling but leaves the stars falling away.
				starShowerStart = 1;
				doStarShower();
				break;

			case 17:
				// Acceleration mode 1 stays on until event 27 sets mode 2.
				acclurationFlage = 1;
				break;

			case 19:
				starShowerStart = 0;
				break;

			case 20: // {80500};
				// Draws the star formation above the screen and lets it fall, starts the colour
				// cycle and creates the first hug object.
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
				// hugStarOff only hides the object; it stays attached until hugheart swaps it at
				// event 22.
				hugStarOff();				
				rainbowClor = false;
				removeZoomScore();
				fireWare = false;
				firewareVisible();
				break;

			case 22: // {102680}
				// Heart formation falling into view with the sowing lights and the colour cycle
				// running.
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
				// The hug object is hidden and detached, and colorBKFlage restarts the black and
				// white flashing.
				hugheartOff();				
				addHugStar = false;
				rainbowClor = false;
				colorBKFlage = true;

				break;

			// Heart formation placed at (0, 150) and moved right by drawmoveheart 2.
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
				// Repeats event 1's rainbows, ends acceleration by putting the mountain speed back
				// to 180, and switches the sowing lights off.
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


			// Stops all star motion, then starts the second shower with acceleration mode 1 on
			// again.
			case 36: // {168000}
				firstStar = false;
				leftStar  = false;
				rightStar = false;
				drawmovestar  = 0;
				drawmoveheart = 0;
				for (int i=0; i<25; i++){
					physicsHandlerStar[i].setVelocity(0, 0);
				}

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
				// Closing section: fireworks, colour cycling, the hug object cycle, pulsing score,
				// sowing lights and lasers all at once.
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

			case 40:
				// Turns the closing effects off and ends acceleration with mode 2.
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
				// Restarts the track with a new player after releasing the old one; currEvent then
				// wraps to 0 so the show replays. The "musicooff".equals form tolerates a missing
				// preference.
				ResetNormalColor();
				acclurationFlage = 0;

				DreamMusig.stop();
				DreamMusig.release();

				DreamMusig = MediaPlayer.create(_engine, R.raw.seaoflove);
				DreamMusig.setLooping(false);  
				DreamMusig.start();

				if ("musicooff".equals(prefs.getString(_engine.getString(R.string.music),   null)) ){
					DreamMusig.setVolume(0.0f, 0.0f);
				}
				break;
			}

			// Forty-two steps in all, matching the length of eventTimes.
			currEvent++;
			if (currEvent == 42)
				currEvent = 0;
		}
	}

	/**
	 * Stops both rows and resets their rest heights to 80 and 420; with playing false the rows are
	 * no longer recycled, so on the next pulse each piece jumps back near those heights.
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

	public void onLoadComplete() {
	}

	// Ends the run when the cat touches a tunnel piece or one of the obstacles
	public void Target()
	{
		for(int i=0;i<40;i++)
		{
		    // The hit test asks whether the cat contains a point 25 px above each top piece or 25
		    // px below each bottom piece.
		    if(cateAnimation.contains(tunnelTop[i].getX(), tunnelTop[i].getY()-25)||cateAnimation.contains(tunnelBotum[i].getX(), tunnelBotum[i].getY()+25))
			{
				// Ends the run: play and scoring stop, rows and obstacles stop, the cat is hidden
				// at the centre, the crash burst appears at the cat's last height, and
				// colectionDedec hands the next 20 steps to the burst in the update handler.
				_engine.catSeclected=false;
				_engine.playing=false;
				startScoreF = false;
				StopTunnalBar();
				stopBars();
				cateAnimation.setVisible(false);
				physicsHandlerCate.setVelocityY(0);
				cateY=cateAnimation.getY();
				FireVisible();
				cateAnimation.setPosition(240,240);
				catVelocity=0;
				_engine.catDirection=0;
				colectionDedec=1;
				colluctionCount=0;
				tunnelGoal=80;
				 // With sfx off the four players are muted, otherwise they get the current music
				 // stream volume. The sfx preference must hold a value here.
				 if(prefs.getString(_engine.getString(R.string.sfxmusic), null).equals("sfxoff"))
	        			{
	        				cateSound.setVolume(0, 0);
	        				cateSound1.setVolume(0, 0);
	        				cateSound2.setVolume(0, 0);
	        				cateSound3.setVolume(0, 0);
	        				
	        				}
	        			else
	        			{
	        				int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	        				cateSound.setVolume(curVolume, curVolume);
	        				cateSound1.setVolume(curVolume, curVolume);
	        				cateSound2.setVolume(curVolume, curVolume);
	        				cateSound3.setVolume(curVolume, curVolume);
	        					}
			 // (int)(random times 4)+1 gives 1 to 4 with equal chance, and the final branch takes
			 // 4.
			 float catRnm=(int)((Math.random()*4)+1);
				  if(catRnm==1)
					{
					  cateSound.start();
					  }
					else if(catRnm==2)
					{
						
					cateSound1.start();
						
						}
					else if(catRnm==3)
					{
						
						cateSound2.start();
					
						
					}
					else
					{
						cateSound3.start();
						
						
					}
				   
			}
		}
		// Each obstacle is tested at one point offset from its top-left by a few pixels to suit
		// its image; a hit ends the run exactly as a tunnel hit does.
		if((cateAnimation.contains(borSprit1.getX()+5, borSprit1.getY()+30))|| (cateAnimation.contains(borSprit2.getX()+5, borSprit2.getY()+30))||(cateAnimation.contains(polySprit.getX()+10, polySprit.getY()+20))||(cateAnimation.contains(umbrellaSprit.getX(), umbrellaSprit.getY()+10))||(cateAnimation.contains(hexagonSprit.getX(), hexagonSprit.getY()+10))||(cateAnimation.contains(circleSprit.getX(), circleSprit.getY()+10))||(cateAnimation.contains(polySprit1.getX(), polySprit1.getY()))||(cateAnimation.contains(arrowSprit.getX(), arrowSprit.getY()+10))||(cateAnimation.contains(arrowSprit1.getX(), arrowSprit1.getY()+10))||(cateAnimation.contains(hexagonSprit1.getX(), hexagonSprit1.getY()+10))||(cateAnimation.contains(circleSprit1.getX(), circleSprit1.getY()+10))||(cateAnimation.contains(umbrellaSprit1.getX(), umbrellaSprit1.getY()+10)))
		{
			
			
			_engine.catSeclected=false;
			_engine.playing=false;
			startScoreF = false;
			StopTunnalBar();
			stopBars();
			cateY=cateAnimation.getY();
			FireVisible();
			physicsHandlerCate.setVelocityY(0);
			cateAnimation.setVisible(false);
			cateAnimation.setPosition(240,240);
			_engine.catDirection=0;
			colectionDedec=1;
			colluctionCount=0;
			catVelocity=0;
			tunnelGoal=80;
			 if(prefs.getString(_engine.getString(R.string.sfxmusic), null).equals("sfxoff"))
	        			{
	        				cateSound.setVolume(0, 0);
	        				cateSound1.setVolume(0, 0);
	        				cateSound2.setVolume(0, 0);
	        				cateSound3.setVolume(0, 0);
	        				
	        				}
	        			else
	        			{
	        				int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	        				cateSound.setVolume(curVolume, curVolume);
	        				cateSound1.setVolume(curVolume, curVolume);
	        				cateSound2.setVolume(curVolume, curVolume);
	        				cateSound3.setVolume(curVolume, curVolume);
	        					}
		   float catRnm=(int)((Math.random()*4)+1);
			  if(catRnm==1)
				{
				  cateSound.start();
				  }
				else if(catRnm==2)
				{
					
				cateSound1.start();
					
					}
				else if(catRnm==3)
				{
					
					cateSound2.start();
				
					
				}
				else
				{
					cateSound3.start();
					
					
				}
			 
		}
	}

		/**
		 * Creates the twelve obstacles, each with its own handler, at y 380 and hidden by
		 * objectRestart. They stay put until BarFun gives them speed, and setUpMainMenu's stopBars
		 * parks them at x 1200 before any run.
		 */
		public void AddBoxTarget(){
		 
		borSprit1 = new Sprite (10,380,borTextureRegion){};
		borSprit1.setScale(1.2f);
		physicsHandlerBor1=new PhysicsHandler(borSprit1);
		borSprit1.registerUpdateHandler(physicsHandlerBor1);

		this.getLastChild().attachChild(borSprit1);
		
		borSprit2 = new Sprite (50,380,borTextureRegion){};
		borSprit2.setScale(1.2f);
		physicsHandlerBor2=new PhysicsHandler(borSprit2);
		borSprit2.registerUpdateHandler(physicsHandlerBor2);

		this.getLastChild().attachChild(borSprit2);
		
		polySprit = new Sprite (100,380,polyTextureRegion){};
		polySprit.setScale(1.2f);
		physicsHandlerPoly=new PhysicsHandler(polySprit);
		polySprit.registerUpdateHandler(physicsHandlerPoly);

		this.getLastChild().attachChild(polySprit);
		
		 hexagonSprit = new Sprite (150,380,hexagonTextureRegion){};
		 hexagonSprit.setScale(1.2f);
		 physicsHandlerHexagon=new PhysicsHandler(hexagonSprit);
		 hexagonSprit.registerUpdateHandler(physicsHandlerHexagon);

		 this.getLastChild().attachChild(hexagonSprit); 
		 
		 umbrellaSprit = new Sprite (180,380,umbrellaTextureRegion){};
		 umbrellaSprit.setScale(1.2f);
		physicsHandlerUmbrella=new PhysicsHandler(umbrellaSprit);
		 umbrellaSprit.registerUpdateHandler(physicsHandlerUmbrella);

		 this.getLastChild().attachChild(umbrellaSprit); 
		
		 circleSprit = new Sprite (200,380,circleTextureRegion){};
		 circleSprit.setScale(1.2f);
			 
		physicsHandlerCircle=new PhysicsHandler(circleSprit);
		circleSprit.registerUpdateHandler(physicsHandlerCircle);

			 this.getLastChild().attachChild(circleSprit);
			 
			 arrowSprit = new Sprite (250,380,arrowTextureRegion){};
			 arrowSprit.setScale(1.2f);
				
		  physicsHandlerArrow=new PhysicsHandler(arrowSprit);
		 arrowSprit.registerUpdateHandler(physicsHandlerArrow);


			 this.getLastChild().attachChild(arrowSprit);
		 
		 polySprit1 = new Sprite (300,380,polyTextureRegion){};
		 polySprit1.setScale(1.2f);
		physicsHandlerPoly1=new PhysicsHandler(polySprit1);
		 polySprit1.registerUpdateHandler(physicsHandlerPoly1);

		 this.getLastChild().attachChild(polySprit1);
		 
			hexagonSprit1 = new Sprite (350,380,hexagonTextureRegion){};
			hexagonSprit1.setScale(1.2f);
		physicsHandlerHexagon1=new PhysicsHandler(hexagonSprit1);
		hexagonSprit1.registerUpdateHandler(physicsHandlerHexagon1);


			this.getLastChild().attachChild(hexagonSprit1);
			
			umbrellaSprit1 = new Sprite (450,380,umbrellaTextureRegion){};
			umbrellaSprit1.setScale(1.2f);
		
		physicsHandlerUmbrella1=new PhysicsHandler(umbrellaSprit1);
			umbrellaSprit1.registerUpdateHandler(physicsHandlerUmbrella1);


			this.getLastChild().attachChild(umbrellaSprit1);
			
				circleSprit1 = new Sprite (500,380,circleTextureRegion){};
				circleSprit1.setScale(1.2f);
				physicsHandlerCircle1=new PhysicsHandler(circleSprit1);
				circleSprit1.registerUpdateHandler(physicsHandlerCircle1);

			
			    this.getLastChild().attachChild(circleSprit1);
			    
			    arrowSprit1 = new Sprite (550,380,arrowTextureRegion){};
			    arrowSprit1.setScale(1.2f);
				physicsHandlerArrow1=new PhysicsHandler(arrowSprit1);
				 arrowSprit1.registerUpdateHandler(physicsHandlerArrow1);


			    this.getLastChild().attachChild(arrowSprit1);
			    objectRestart();

		 
	}

	  /**
	   * Hides the twelve obstacles without moving or stopping them.
	   */
	  public void objectRestart() 
	{
		 borSprit1.setVisible(false);
		 borSprit2.setVisible(false);
		 polySprit.setVisible(false);
		 umbrellaSprit.setVisible(false);
		 hexagonSprit.setVisible(false);
		 circleSprit.setVisible(false);
		 arrowSprit.setVisible(false);
		 polySprit1.setVisible(false);
		 umbrellaSprit1.setVisible(false);
		 hexagonSprit1.setVisible(false);
		 circleSprit1.setVisible(false);
		 arrowSprit1.setVisible(false);
		
	}

	/**
	 * Called once per playing step. Every 55th call picks one of twelve cases that map evenly onto
	 * the four TargetCreate methods, each with a 1 in 4 chance, and that method brings one
	 * obstacle in at x 900. Then each obstacle inside x -50 to 950 gets leftward speed, while
	 * those parked at 1200 stay where they are.
	 */
	public void BarFun(float dt){
		
		if(objectmoveFlag%55==0)
			{
			int 	objIndx= (int)((Math.random()*12)+1);

			switch (objIndx) {
			case 1:
				TargetCreate1();
				break;
			case 2:
				TargetCreate2();
				break;
				
			case 3:
				TargetCreate3();
				break;
			case 4:
				TargetCreate4();
				break;
						
			case 5:
				TargetCreate1();
				break;
			case 6:
				TargetCreate2();
				break;
				
			case 7:
				TargetCreate3();
				break;
			case 8:
				TargetCreate4();
				break;
						
			case 9:
				TargetCreate1();
				break;
			case 10:
				TargetCreate2();
				break;
			case 11:
				TargetCreate3();
				break;
			case 12:
				TargetCreate4();
				break;
				
			
			
			default:
				break;
			} 

				}
		
			objectmoveFlag++;
			
			// An obstacle that scrolls past -50 keeps its last speed, since only this band is
			// updated.
			if(borSprit1.getX()>-50 && borSprit1.getX()<950)
				{
				physicsHandlerBor1.setVelocityX(-barSpeed);
			  }
			if(borSprit2.getX()>-50 && borSprit2.getX()<950)
			{
			  physicsHandlerBor2.setVelocityX(-barSpeed);
			}
			
			if(polySprit.getX()>-50 && polySprit.getX()<950)
			{
			  physicsHandlerPoly.setVelocityX(-barSpeed);
			}
			
			if(umbrellaSprit.getX()>-50 && umbrellaSprit.getX()<950)
			{
			  physicsHandlerUmbrella.setVelocityX(-barSpeed);
			}
			
			if(circleSprit.getX()>-50 && circleSprit.getX()<950)
			{
			  physicsHandlerCircle.setVelocityX(-barSpeed);
			}
			
			if(hexagonSprit.getX()>-50 && hexagonSprit.getX()<950)
			{
			  physicsHandlerHexagon.setVelocityX(-barSpeed);
			}
			
			if(arrowSprit.getX()>-50 && arrowSprit.getX()<950)
			{
			  physicsHandlerArrow.setVelocityX(-barSpeed);
			}
			
			if(polySprit1.getX()>-50 && polySprit1.getX()<950)
			{
			  physicsHandlerPoly1.setVelocityX(-barSpeed);
			}
			
			if(umbrellaSprit1.getX()>-50 && umbrellaSprit1.getX()<950)
			{
			  physicsHandlerUmbrella1.setVelocityX(-barSpeed);
			}
			
			if(hexagonSprit1.getX()>-50 && hexagonSprit1.getX()<950)
			{
				
			  physicsHandlerHexagon1.setVelocityX(-barSpeed);
			}
			
			if(circleSprit1.getX()>-50 && circleSprit1.getX()<950)
			{
			  physicsHandlerCircle1.setVelocityX(-barSpeed);
			}
			
			if(arrowSprit1.getX()>-50 && arrowSprit1.getX()<950)
			{
			  physicsHandlerArrow1.setVelocityX(-barSpeed);
			}
				 
	}

	/**
	 * Tries borSprit1, then arrowSprit, then umbrellaSprit, taking the first whose x lies outside
	 * -50 to 900, meaning not in play, and moves it to x 900 at a random height in (140, 300]. If
	 * all three are in play, polySprit is moved there instead, even if it is on screen.
	 */
	public void TargetCreate1()
	{
		float starY1 = 300;
		float starY2 = 140;
		float diff = starY2 - starY1;
		
		if(borSprit1.getX()>-50 && borSprit1.getX()<900)
		{
			if(arrowSprit.getX()>-50 && arrowSprit.getX()<900)
			{
				if(umbrellaSprit.getX()>-50 && umbrellaSprit.getX()<900)
				{
					polySprit.setPosition(900, (float)(starY1+Math.random()*diff) );
					polySprit.setVisible(true);
				}
				else
				{
					
					umbrellaSprit.setPosition(900, (float)(starY1+Math.random()*diff) );
				    umbrellaSprit.setVisible(true);
				}
			}
			else
			{
				arrowSprit.setPosition(900,(float)(starY1+Math.random()*diff) );
				arrowSprit.setVisible(true);
			}
		}
		else
		{
			borSprit1.setVisible(true);
			borSprit1.setPosition(900, (float)(starY1+Math.random()*diff) );
		}
	}

	/**
	 * Chain circleSprit, hexagonSprit, with polySprit as the fallback, at a random height in (130,
	 * 260].
	 */
	public void TargetCreate3()
	{
		float starY1 = 260;
		float starY2 = 130;
		float diff = starY2 - starY1;
		
		if(circleSprit.getX()>-50 && circleSprit.getX()<900)
		{
			if(hexagonSprit.getX()>-50 && hexagonSprit.getX()<900)
			{
				polySprit.setPosition(900, (float)(starY1+Math.random()*diff) );
				polySprit.setVisible(true);
			}
			else{
				hexagonSprit.setPosition(900, (float)(starY1+Math.random()*diff) );
				hexagonSprit.setVisible(true);
			}
		}
		else
		{
			circleSprit.setPosition(900, (float)(starY1+Math.random()*diff) );
			circleSprit.setVisible(true);
		}
	}

	/**
	 * Chain umbrellaSprit1, arrowSprit1, borSprit2, with circleSprit1 as the fallback, at a random
	 * height in (140, 300].
	 */
	public void TargetCreate2()
	{
		float starY1 = 300;
		float starY2 = 140;
		float diff = starY2 - starY1;
		
		if(umbrellaSprit1.getX()>-50 && umbrellaSprit1.getX()<900)
		{
			if(arrowSprit1.getX()>-50 && arrowSprit1.getX()<900)
			{
				if(borSprit2.getX()>-50 && borSprit2.getX()<900)
				{
					circleSprit1.setPosition(900, (float)(starY1+Math.random()*diff) );
					circleSprit1.setVisible(true);
				}
				else
				{
					
					borSprit2.setVisible(true);
					borSprit2.setPosition(900, (float)(starY1+Math.random()*diff) );
				}
			}
			else
			{
				arrowSprit1.setPosition(900,(float)(starY1+Math.random()*diff) );
				arrowSprit1.setVisible(true);
			}
		}
		else
		{
			umbrellaSprit1.setPosition(900, (float)(starY1+Math.random()*diff) );
			umbrellaSprit1.setVisible(true);
		}
	}

	/**
	 * Chain polySprit1, hexagonSprit1, with circleSprit1 as the fallback, at a random height in
	 * (140, 240].
	 */
	public void TargetCreate4()
	{
		float starY1 = 240;
		float starY2 = 140;
		float diff = starY2 - starY1;
		
		if(polySprit1.getX()>-50 && polySprit1.getX()<900)
		{
			
			if(hexagonSprit1.getX()>-50 && hexagonSprit1.getX()<900)
			{
				circleSprit1.setPosition(900, (float)(starY1+Math.random()*diff) );
				circleSprit1.setVisible(true);
			}
			else{
				hexagonSprit1.setPosition(900, (float)(starY1+Math.random()*diff) );
				hexagonSprit1.setVisible(true);
			}
		}
		else
		{
			polySprit1.setPosition(900, (float)(starY1+Math.random()*diff) );
			polySprit1.setVisible(true);
		}
	}

	/**
	 * Zeroes each obstacle's speed, parks it at (1200, 0), hides it, and restores objectmoveFlag
	 * so the next run spawns on its first BarFun call.
	 */
	public void stopBars()
	{
		
		physicsHandlerBor1.setVelocityX(0);
		physicsHandlerBor2.setVelocityX(0);
		physicsHandlerPoly.setVelocityX(0);
		physicsHandlerPoly1.setVelocityX(0);
		physicsHandlerCircle1.setVelocityX(0);
		physicsHandlerUmbrella.setVelocityX(0);
		physicsHandlerCircle.setVelocityX(0);
		physicsHandlerHexagon.setVelocityX(0);
		physicsHandlerArrow.setVelocityX(0);
		physicsHandlerUmbrella1.setVelocityX(0);
		physicsHandlerHexagon1.setVelocityX(0);
		physicsHandlerArrow1.setVelocityX(0);
		borSprit1.setPosition(1200, 0);
		borSprit2.setPosition(1200, 0);
		polySprit.setPosition(1200, 0);
		hexagonSprit.setPosition(1200, 0);
		umbrellaSprit.setPosition(1200, 0);
		circleSprit.setPosition(1200, 0);
		arrowSprit.setPosition(1200, 0);
		hexagonSprit1.setPosition(1200, 0);
		umbrellaSprit1.setPosition(1200, 0);
		circleSprit1.setPosition(1200, 0);
		polySprit1.setPosition(1200, 0);
		arrowSprit1.setPosition(1200, 0);
		objectRestart();

		objectmoveFlag=55;
		
	}

	 /**
	  * In mode 1 the mountain speed rises by 50 every 15 calls while it is at most 600, so from
	  * 180 it climbs 230, 280 up to 630 and stops there; mode 2 sets it to 180 on each call.
	  * Walkers are not sped up here; they read acclurationFlage when they reenter.
	  */
	 public void Accluration()
	 {
		 if (acclurationFlage == 1) {
				acclurationCount++;

				if (acclurationCount % 15 == 0) {
					acclurationCount = 0;
					if (Mountan_VELOCITY <= 600) {
						Mountan_VELOCITY += 50;
					}
				}
			} else if (acclurationFlage == 2) {
				Mountan_VELOCITY = 180;
				
			}
	 }

	// Every 10th update, toggles all tunnel blocks and HUD items between black and white
	public void blockChange(){
		 // updateCount is read, not advanced, here; as the handler advances it once per step,
		 // colours toggle every 10 steps, up to about five times a second.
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

    /**
     * Restores a white tint, meaning the images' own colours, to everything the colour effects
     * touch and clears colorBKFlage; clearing rainbowClor is left to the caller.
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

	/**
	 * Chooses a tint from colorStatusCount, then moves the count on. From 0 the counts run 0, 60,
	 * 120, 180, 240, 300, 360, 20, 80 and so on, giving red, red, red, yellow, black, blue, black,
	 * red, red, so the phases drift instead of repeating exactly.
	 */
	public void colorChange(){
		
		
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
		// The count grows by 60 while at most 340 and otherwise drops by 340, which gives the
		// drifting cycle.
		if(colorStatusCount<=340){
			colorStatusCount+=60;
		}else{
			colorStatusCount=colorStatusCount-340;
		}
	}

	/**
	 * Lines up stars 0 to 19 above the screen, each 0.68182 times dy_ higher than the one before,
	 * zigzagging right by dx_ from initialX_ and turning back past maximumX_. With the defaults
	 * stars 0 to 9 sit at x 1, 81 up to 721 and y 0, -81.8 and so on, then x falls from 641; the
	 * update handler recycles them through starCount_.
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
			star[i].setPosition(x, -(i * (0.68182f)*dy_));

			ssVelocityY_[i] = -270.0f;
			star[i].setVisible(true);

			// Zig-zag the stars horizontally, bouncing back at maximumX_
			x += dx_;
			if( x > maximumX_)	 {
				x		-= 2.0f*dx_;
				dx_	*= -1.0f;
			}
		}

		starShowerActive_ = true;
	}

	//////////Code for Fireware//////////
	public void addFireware(){
		// Must run first of the three, since it creates the array the other two fill.
		firewareSprite= new Sprite[17];
		for (int j=1;j<6;j++)
		{
			firewareSprite[j]=new Sprite(10,1f,firewareTextureRegion[j]);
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

	/**
	 * Crash burst sprites created at the cat's start point and hidden until FireVisible.
	 */
	public void addFireware3(){

		for (int j=11;j<15;j++)
		{
			firewareSprite[j]=new Sprite(240f,240f,firewareTextureRegion[j]);
			this.getLastChild().attachChild(firewareSprite[j]);
		}
		carFireVisible();
	}

	public void firewareVisible(){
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

	/**
	 * Shows the crash burst clustered within a few pixels of x 240 and the cat's last y; Target
	 * sets cateY just before calling it.
	 */
	public void FireVisible(){
		for (int j=11;j<15;j++)
		{
			firewareSprite[j].setVisible(true);
		}
		firewareSprite[11].setPosition(240f,cateY + 2);
		firewareSprite[12].setPosition(240f,cateY - 2);
		firewareSprite[13].setPosition(238f,cateY );
		firewareSprite[14].setPosition(242f,cateY - 1);
	}

	/**
	 * Six angular lights built from the two light images, switched off once attached; their
	 * constructor arguments are passed through as given.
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
		 AngularLightOff();
	}

	/**
	 * Detaches the six angular lights from the last child, where AddAnglurLight attached them.
	 */
	public void RemoveAnglurLight(){
		/////////////////// Remove all light//////////////////////////////////////
		 this.getLastChild().detachChild(anLight1);
		 this.getLastChild().detachChild(anLight2);
		 this.getLastChild().detachChild(anLight3);
		 this.getLastChild().detachChild(anLight4);
		 this.getLastChild().detachChild(anLight5);
		 this.getLastChild().detachChild(anLight6);
	}

	/**
	 * Four straight lights in a two by two grid, switched off once attached; event 1 shows them
	 * through LightOn.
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

	/**
	 * Detaches the four straight lights from the last child.
	 */
	public void StartLightRemove(){
		///// Remove start light///	////////////////////////////////////////////
		
		 this.getLastChild().detachChild(light1);
		 this.getLastChild().detachChild(light2);
		 this.getLastChild().detachChild(light3);
		 this.getLastChild().detachChild(light4);
	}

	/**
	 * Six sowing lights, the last three turned 85 degrees, switched off once attached.
	 */
	public void AddshowingLights()
	{
	swLight1 = new SowingLight(100,400,200,80,40,lightTextureRegion);
	this.getLastChild().attachChild(swLight1);
	
	swLight2 = new SowingLight(150,80,300,400,80,lightTextureRegion);
	this.getLastChild().attachChild(swLight2);
	
	swLight3 = new SowingLight(250,80,200,400,20,lightTextureRegion);
	this.getLastChild().attachChild(swLight3);
	
	swLight4 = new SowingLight(300,400,400,80,150,lightTextureRegion);
	this.getLastChild().attachChild(swLight4);
	swLight4.setRotation(85);
	
	swLight5 = new SowingLight(400,400,667,80,220,lightTextureRegion);
	this.getLastChild().attachChild(swLight5);
	swLight5.setRotation(85);
	
	swLight6 = new SowingLight(500,120,300,400,150,lightTextureRegion);
	this.getLastChild().attachChild(swLight6);
	swLight6.setRotation(85);
	
	SowingLightOff();
	
	
	}

	public void removeshowingLights()
	{
	
		this.getLastChild().detachChild(swLight1);
		this.getLastChild().detachChild(swLight2);
		this.getLastChild().detachChild(swLight3);
		this.getLastChild().detachChild(swLight4);
		this.getLastChild().detachChild(swLight5);
		this.getLastChild().detachChild(swLight6);
	
	
	}

	/**
	 * Writes the best score as a string with commit, which writes synchronously; any exception is
	 * swallowed without notice.
	 */
	public void setScoreStorage(String scoreId) 
	{
		try 
		{
			spe.putString(_engine.getString(R.string.high), scoreId); // set string
			spe.commit(); // write to shared preferences
		} 
		catch (Exception e) 
		{
		}
	}	

	//===========================================
	// OnMenuItemClickListener 
	//===========================================
	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX,float pMenuItemLocalY) 
	{
		// Cleared on any click, whichever menu the item belongs to.
		this.cateSlection=false;
		
	switch(pMenuItem.getID()) {
		// Chooses the default cat: the old sprite is replaced by a new one with its own handler,
		// the HUD and tunnel rows are shown and the menu closes. playing is not set here.
		case MENU_jetCat:
			
			_engine.CatSound();
			pause.setVisible(true);
			_engine.catSeclected=true;
			cateAnimation.setVisible(false);
			// The old sprite is detached from getLastChild(), where the new one is attached.
			getLastChild().detachChild(cateAnimation);
		

			cateAnimation = new AnimatedSprite(240,240,cateTextureRegion);
			cateAnimation.setScale(.8f);
			cateAnimation.animate(100);	
			// The handler must be replaced along with the sprite, because the steering code sets
			// the cat's speed through physicsHandlerCate.
			physicsHandlerCate = new PhysicsHandler(cateAnimation);
			cateAnimation.registerUpdateHandler(physicsHandlerCate);
			cateAnimation.setRotation(catRot);
			getLastChild().attachChild(cateAnimation);
			cateAnimation.setVisible(true);
			scoreSprit.setVisible(true);
			scoreTxt.setVisible(true);
			highScoreSprite.setVisible(true);
			highScoreTxt.setVisible(true);
		
			for(int k=0;k<40;k++)
			{
				tunnelBotum[k].setVisible(true);
				tunnelTop[k].setVisible(true);
			}
			this.clearChildScene();
			this.mMenuScene.reset();
			
			return true;

		case MENU_BFlyCat:
			// Switches only when the lock preference is "unlock" and the stored best is at least
			// 40000; otherwise the click is consumed and the menu stays open.
			String strhighPrefkitten = prefs.getString(_engine.getString(R.string.lock), null);
			if(strhighPrefkitten.equals("unlock"))
			{
				String strhighPref = prefs.getString(_engine.getString(R.string.high), null);
				int highPref = Integer.parseInt(strhighPref);
				if (highPref >= 40000)
				{
					pause.setVisible(true);
					_engine.CatSound();
					_engine.catSeclected=true;
					cateAnimation.setVisible(false);
					getLastChild().detachChild(cateAnimation);
				
					cateAnimation = new AnimatedSprite(240,240,cateTextureRegion2);
					cateAnimation.setScale(.8f);
					cateAnimation.animate(100);
					physicsHandlerCate = new PhysicsHandler(cateAnimation);
					cateAnimation.registerUpdateHandler(physicsHandlerCate);
					cateAnimation.setRotation(catRot);
					
					getLastChild().attachChild(cateAnimation);
					cateAnimation.setVisible(true);
					scoreSprit.setVisible(true);
					scoreTxt.setVisible(true);
					highScoreSprite.setVisible(true);
					highScoreTxt.setVisible(true);
					for(int k=0;k<40;k++)
					{
						tunnelBotum[k].setVisible(true);
						tunnelTop[k].setVisible(true);
					}
					this.clearChildScene();
					this.mMenuScene.reset();
					
				}
			}
			return true;

		case MENU_DreamCat:
			
			// This works the same way as MENU_BFlyCat, but with a 60000 threshold and the third
			// texture. The animation frame duration here is 10 ms instead of 100 ms, so this cat
			// animates ten times faster.
			String strhighPreff = prefs.getString(_engine.getString(R.string.lock), null);
			if(strhighPreff.equals("unlock"))
			{
				String strhighPref = prefs.getString(_engine.getString(R.string.high), null);
				int highPref = Integer.parseInt(strhighPref);
				if (highPref >= 60000)
				{
					
					pause.setVisible(true);
					_engine.CatSound();
					cateAnimation.setVisible(false);
					_engine.catSeclected=true;
					getLastChild().detachChild(cateAnimation);
					cateAnimation = new AnimatedSprite(240,240,cateTextureRegion1);
					cateAnimation.setScale(.8f);
					cateAnimation.animate(10);
					physicsHandlerCate = new PhysicsHandler(cateAnimation);
					cateAnimation.registerUpdateHandler(physicsHandlerCate);
					cateAnimation.setRotation(catRot); 
					
					getLastChild().attachChild(cateAnimation);
					cateAnimation.setVisible(true);
					scoreSprit.setVisible(true);
					scoreTxt.setVisible(true);
					highScoreSprite.setVisible(true);
					highScoreTxt.setVisible(true);
					for(int k=0;k<40;k++)
					{
						tunnelBotum[k].setVisible(true);
						tunnelTop[k].setVisible(true);
					}
					this.clearChildScene();
					this.mMenuScene.reset();
				
				}
			}
			return true;

		// After Change Kitten from the pause menu (cateScreen) this restores the default cat and
		// returns to the pause menu with the update body still frozen; otherwise it leaves for the
		// scene returned by getLevelScene.
		case MENU_Back:

			if(_engine.cateScreen){

				_engine.dreameScreen =false;
				_engine.paseScreen =true;
				_engine.cateScreen =false;
				UPdateFlage=true;

				pause.setVisible(true);
				cateAnimation.setVisible(false);
				getLastChild().detachChild(cateAnimation);

				cateAnimation = new AnimatedSprite(240,240,cateTextureRegion);
				cateAnimation.setScale(.8f);
				cateAnimation.animate(100);

				physicsHandlerCate = new PhysicsHandler(cateAnimation);
				cateAnimation.registerUpdateHandler(physicsHandlerCate);
				cateAnimation.setRotation(catRot);
				getLastChild().attachChild(cateAnimation);
				cateAnimation.setVisible(true);
				scoreSprit.setVisible(true);
				scoreTxt.setVisible(true);
				highScoreSprite.setVisible(true);
				highScoreTxt.setVisible(true);
				
				for(int k=0;k<40;k++)
				{
					tunnelBotum[k].setVisible(true);
					tunnelTop[k].setVisible(true);
				}

				setUpsubMenu(_engine.getEngine());
				setChildScene(subMenuScene, false, true, true);

			}
			else
			{
				_engine.dreameScreen =false;
				_engine.levelScreen =true;
				_engine.GameMusic =true;
				// Calls MusicStop on the engine's game scene before the level scene is loaded.
				_engine.getGameScene().MusicStop();
				_engine.getLevelScene();
				_engine.getLevelScene().onLoadScene();
				_engine.SoundOn();
				this.clearChildScene();
				this.mMenuScene.reset();

			}

			return true;

		// Leaves for the engine's main scene; MusicStop freezes updates, releases the music player
		// and resets the run through resetobj.
		case MENU_mainmenu:

			_engine.paseScreen =false;
			_engine.CatSound();
			this.clearChildScene();
			this.subMenuScene.reset();
			_engine.dreameScreen =false;
			_engine.GameMusic =true;
			this.MusicStop();
			_engine.SoundOn();
			_engine.levelScreen =false;
			_engine.getEngine().setScene(_engine.scene);
			_engine.PlayMenu();
			return true;

		// DreamOption makes the next setDreamScen only reshow this scene; the music is paused, not
		// stopped, so it can continue from where it was.
		case MENU_option:
			pause.setVisible(true);
			_engine.CatSound();
			_engine.dreameScreen =false;
			_engine.DreamOption =true;
			_engine.GameMusic =false;
			DreamMusig.pause();
			_engine.getOptoionScene();
			_engine.getOptoionScene().onLoadScene();
			_engine.SoundOn();

			return true;

		// Opens cat selection from the pause menu: play stops, and cateScreen lets MENU_Back
		// return to the pause menu. The update body is unfrozen and music resumed, so the
		// background keeps animating behind the selection menu.
		case MENU_ckitten:

			_engine.cateScreen =true;
			_engine.paseScreen =false;
			_engine.dreameScreen =true;
			_engine.playing =false;
			this.stopBars();
			this.StopTunnalBar();
			pause.setVisible(false);
			_engine.CatSound();
			this.clearChildScene();
			setUpMainMenu(_engine.getEngine());
			setChildScene(mMenuScene, false, false, true);
			this.subMenuScene.reset();
			DreamMusig.start();
			UPdateFlage=false;
			return true;

		case MENU_lboard:


			return true;

		case MENU_resume:
			Resume ();
			return true;

		// Starts over after the purchase prompt: score and timer mark reset, obstacles and rows
		// stopped, the cat centred and selectable, and music resumed.
		case MENU_Play:
			unlockScreen =false;
			pause.setVisible(true);
			_engine.CatSound();
			this.tempScore=0f;
			_engine.cateTouchEvent =0;
			startTimeScore=(int)(System.currentTimeMillis());
			scoreTxt.setText((int) tempScore+"");
			this.stopBars();
			_engine.playing =false;
			startScoreF=false;
			this.StopTunnalBar();
			UPdateFlage=false;
			physicsHandlerCate.setVelocityY(0f);
			cateAnimation.setPosition(240, 240);
			cateAnimation.setVisible(true);
			_engine.cateTouchEvent =0;
			_engine.catSeclected=true;
			this.catVelocity=0f;
			_engine.catDirection =0;

			for(int k=0;k<40;k++)
			{
				tunnelBotum[k].setVisible(true);
				tunnelTop[k].setVisible(true);
			}
			DreamMusig.start();	
			this.clearChildScene();
			this.mMenuInapp.reset();
			return true;

		// Sends the purchase request through the engine's billing service and shows dialog 2 when
		// requestPurchase returns false. The update body stays frozen until MENU_Play or
		// clearInapp unfreezes it.
		case MENU_Unlock:

			_engine.CatSound();

			for(int k=0;k<40;k++)
			{
				tunnelBotum[k].setVisible(true);
				tunnelTop[k].setVisible(true);
			}
			_engine.InAppClass().setScreen(2);
			if (!_engine.InAppClass().mBillingService.requestPurchase("21ststreet.tka.dreamlevel",
					"1")) 
			{
				// purchase request failed: show the "billing not supported" dialog
				_engine.InAppClass();
				_engine.showDialog(2);
			}
			return true;


		}	

		// Items without a case, such as labels and backdrops, fall through to false.
		return false;
	}

	/**
	 * Closes the pause menu and unfreezes the update body; scoring restarts from ttScore on the
	 * next playing step because setUpsubMenu cleared startScoreF.
	 */
	public void Resume ()
	{
		UPdateFlage =false;
		_engine.catSeclected=true;
		_engine.paseScreen =false;
		_engine.dreameScreen =true;
		pause.setVisible(true);
		_engine.CatSound();
		DreamMusig.start();
		this.clearChildScene();
		this.subMenuScene.reset();
	}

	/**
	 * Like Resume, but leaves the child scene in place.
	 */
	public void ResumeScreen ()
	{
		UPdateFlage=false;
		this.cateSlection=false;
		_engine.paseScreen =false;
		_engine.dreameScreen =true;
		pause.setVisible(true);
		_engine.CatSound();
		DreamMusig.start();
		System.out.println("update false");
	}

	/**
	 * Same effect as touching the pause button.
	 */
	public void onpasescreen()
	{
		UPdateFlage=true;
		this.setUpsubMenu(_engine.getEngine());
		setChildScene(subMenuScene, false, true, true);
	}

	/**
	 * Closes the purchase menu and resets the cat for another attempt; unlike MENU_Play it leaves
	 * tempScore and ttScore as they are and does not stop the rows or obstacles.
	 */
	public void clearInapp ()
	{

		unlockScreen =false;
		System.out.println("INAPp");
		this.clearChildScene();
		this.mMenuInapp.reset();
		startScoreF=false;
		_engine.cateTouchEvent =0;
		this.catVelocity=0f;
		_engine.catDirection =0;
		cateAnimation.setPosition(240, 240);
		_engine.catSeclected=true;
		cateAnimation.setVisible(true);
		UPdateFlage=false;
		DreamMusig.start();
	}

	//===================================================
	// MAIN MENU
	//===================================================
	  protected void setUpMainMenu(Engine engine) 
	   {
	    	// Stops play, stores a beaten best score, and hides the cat, pause button, HUD and
	    	// tunnel rows before building a fresh menu.
	    	cateSlection=true;
	    	_engine.catSeclected=false;
	    	_engine.playing =false;
	    	this.stopBars();
	    	this.StopTunnalBar();
	    	cateAnimation.setVisible(false);///for save on screen
	    	pause.setVisible(false);///for save on screen
	    	tempHigh = Integer.parseInt(prefs.getString(_engine.getString(R.string.high), null));
	    	if (tempScore > tempHigh)
	    	{
	    		setScoreStorage((int) tempScore + "");
	    		highScoreTxt.setText((int)tempScore+"");
	    	}

	        final Rectangle background = new Rectangle(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
	    	  background.setColor(0, 0, 0);
	           background.setAlpha(0.7f);
	           scoreSprit.setVisible(false);///for save on screen
	           scoreTxt.setVisible(false);///for save on screen
	           highScoreSprite.setVisible(false);///for save on screen
	           highScoreTxt.setVisible(false);///for save on screen


	                   
	   for(int k=0;k<40;k++)
	   {
	   	tunnelBotum[k].setVisible(false);
	   	tunnelTop[k].setVisible(false);
	   	///for save on screen
	        }


        // A new MenuScene on each call; the previous one is dropped along with its items.
        mMenuScene = new MenuScene(engine.getCamera());
		String lvlPurchasa = prefs.getString(_engine.getString(R.string.lock), null);
	   // Purchased: each extra cat is covered by a lock and a points label only while the best
	   // score is under its threshold.
	   if(lvlPurchasa.equals("unlock"))
	   {
 			
 			final SpriteMenuItem catMenuItem1 = new SpriteMenuItem(MENU_jetCat,this.mMenuCat1TextureRegion);
 			catMenuItem1.setPosition(130f, 120f);
 			this.mMenuScene.addMenuItem(catMenuItem1);

 			final SpriteMenuItem catMenuItem2 = new SpriteMenuItem(MENU_BFlyCat,this.mMenuCat2TextureRegion);
 			catMenuItem2.setPosition(340f, 120f);
 			mMenuScene.addMenuItem(catMenuItem2);

 			final SpriteMenuItem catMenuItem3 = new SpriteMenuItem(MENU_DreamCat,this.mMenuCat3TextureRegion);
 			catMenuItem3.setPosition(540f, 120f);
 			this.mMenuScene.addMenuItem(catMenuItem3);	
 			
 			tempHigh = Integer.parseInt(prefs.getString(_engine.getString(R.string.high), null));
 			
 			// Id 13 is a decorative backdrop with no case in the click handler.
 			final SpriteMenuItem boxMenuItem = new SpriteMenuItem(13,this.boxTextureRegion);
 			boxMenuItem.setPosition(0, 280);
 			this.mMenuScene.addMenuItem(boxMenuItem);
 			// Overlaying the lock item on the same spot as the cat item is what hides the second
 			// cat. It reuses MENU_BFlyCat, so a click there still reaches that case, which checks
 			// the score again before switching cats.
 			if (tempHigh < 40000) {
 				final SpriteMenuItem catMenuItemLock = new SpriteMenuItem(MENU_BFlyCat,this.mMenuLockTextureRegion);
 				catMenuItemLock.setPosition(340f, 120f);
 				this.mMenuScene.addMenuItem(catMenuItemLock);
 				
 				final SpriteMenuItem catsubMenuItemLock = new SpriteMenuItem(12,this.inapptextTextureRegion3);
 				catsubMenuItemLock.setPosition(340f, 310);
 				this.mMenuScene.addMenuItem(catsubMenuItemLock);	
 				
 				
 			}
 			if (tempHigh < 60000) {
				final SpriteMenuItem catMenuItemLock = new SpriteMenuItem(MENU_DreamCat,this.mMenuLockTextureRegion);
				catMenuItemLock.setPosition(540, 120f);
				this.mMenuScene.addMenuItem(catMenuItemLock);	
				
				
				final SpriteMenuItem catsubMenuItemLock = new SpriteMenuItem(12,this.inapptextTextureRegion4);
				catsubMenuItemLock.setPosition(550, 310);
				this.mMenuScene.addMenuItem(catsubMenuItemLock);	
				
			
			}
 			
 			final SpriteMenuItem titleMenuItem = new SpriteMenuItem(12,this.titleTextureRegion);
 			titleMenuItem.setPosition(300, 40);
 			titleMenuItem.setScale(1.5f);
 			this.mMenuScene.addMenuItem(titleMenuItem);
 			final SpriteMenuItem catsubMenuItem1 = new SpriteMenuItem(12,this.textTextureRegion1);
 			catsubMenuItem1.setPosition(110f, 290);
 			this.mMenuScene.addMenuItem(catsubMenuItem1);
 			final SpriteMenuItem catsubMenuItem2 = new SpriteMenuItem(12,this.textTextureRegion2);
 			catsubMenuItem2.setPosition(320, 290);
 			this.mMenuScene.addMenuItem(catsubMenuItem2);
 			final SpriteMenuItem catsubMenuItem3 = new SpriteMenuItem(12,this.textTextureRegion3);
 			catsubMenuItem3.setPosition(540, 290);
 			this.mMenuScene.addMenuItem(catsubMenuItem3);	
 			

 	    	final SpriteMenuItem BackMenuItem = new SpriteMenuItem(MENU_Back,this.backTextureRegion);
 			BackMenuItem.setPosition(330, 410);
 			this.mMenuScene.addMenuItem(BackMenuItem);

 			this.mMenuScene.setBackgroundEnabled(false);

 			this.mMenuScene.setOnMenuItemClickListener(this);	

 	    	
    	
	
	    }
	    else
	    {
	    	
		
			// Not purchased: all three cats are shown, and the two extra ones are covered by lock
			// items below.
			final SpriteMenuItem catMenuItem1 = new SpriteMenuItem(MENU_jetCat,this.mMenuCat1TextureRegion);
			catMenuItem1.setPosition(130f, 120f);
			this.mMenuScene.addMenuItem(catMenuItem1);

			final SpriteMenuItem catMenuItem2 = new SpriteMenuItem(MENU_BFlyCat,this.mMenuCat2TextureRegion);
			catMenuItem2.setPosition(340f, 120f);
			mMenuScene.addMenuItem(catMenuItem2);

			final SpriteMenuItem catMenuItem3 = new SpriteMenuItem(MENU_DreamCat,this.mMenuCat3TextureRegion);
			catMenuItem3.setPosition(540f, 120f);
			this.mMenuScene.addMenuItem(catMenuItem3);	
			
			// Without a purchase, both extra cats are always covered by lock items. Their ids
			// still route to MENU_BFlyCat and MENU_DreamCat, and those cases refuse the switch because the lock
			// value is not "unlock".
			final SpriteMenuItem catMenuItemLock = new SpriteMenuItem(MENU_BFlyCat,this.mMenuLockTextureRegion);
			catMenuItemLock.setPosition(340f, 120f);
			this.mMenuScene.addMenuItem(catMenuItemLock);	
			
			final SpriteMenuItem catsMenuItemLock = new SpriteMenuItem(MENU_DreamCat,this.mMenuLockTextureRegion);
			catsMenuItemLock.setPosition(540, 120f);
			this.mMenuScene.addMenuItem(catsMenuItemLock);	
	    	
			final SpriteMenuItem boxMenuItem = new SpriteMenuItem(13,this.boxTextureRegion);
			boxMenuItem.setPosition(0, 280);
			this.mMenuScene.addMenuItem(boxMenuItem);	
			
		
			final SpriteMenuItem titleMenuItem = new SpriteMenuItem(12,this.titleTextureRegion);
			titleMenuItem.setPosition(300, 40);
			titleMenuItem.setScale(1.5f);
			this.mMenuScene.addMenuItem(titleMenuItem);
			final SpriteMenuItem catsubMenuItem1 = new SpriteMenuItem(12,this.textTextureRegion1);
			catsubMenuItem1.setPosition(110f, 290);
			this.mMenuScene.addMenuItem(catsubMenuItem1);
			final SpriteMenuItem catsubMenuItem2 = new SpriteMenuItem(12,this.textTextureRegion2);
			catsubMenuItem2.setPosition(320, 290);
			this.mMenuScene.addMenuItem(catsubMenuItem2);
			final SpriteMenuItem catsubMenuItem3 = new SpriteMenuItem(12,this.textTextureRegion3);
			catsubMenuItem3.setPosition(535, 290);
			this.mMenuScene.addMenuItem(catsubMenuItem3);	
			
			//////////////////////////
			/////InApp Menu Items///
			///////////////////////
			
			final SpriteMenuItem catsubMenuItemLock1 = new SpriteMenuItem(12,this.inapptextTextureRegion1);
			// Both unlock labels show the same image at the two extra cats' columns.
			catsubMenuItemLock1.setPosition(330f, 305);
			this.mMenuScene.addMenuItem(catsubMenuItemLock1);
			final SpriteMenuItem catsubMenuItemLock2 = new SpriteMenuItem(12,this.inapptextTextureRegion2);
			catsubMenuItemLock2.setPosition(540f, 305);
			this.mMenuScene.addMenuItem(catsubMenuItemLock2);

			final SpriteMenuItem BackMenuItem = new SpriteMenuItem(MENU_Back,this.backTextureRegion);
			BackMenuItem.setPosition(330, 410);
			this.mMenuScene.addMenuItem(BackMenuItem);	

			this.mMenuScene.setBackgroundEnabled(false);

			this.mMenuScene.setOnMenuItemClickListener(this);
	    	
			

	    }
		
    
		}

	/**
	 * Builds the pause menu: flags the engine as paused, freezes the score into ttScore and saves
	 * a new high score before the music is paused. Item 320 is the backdrop image.
	 */
	protected void setUpsubMenu(Engine engine) {
		_engine.catSeclected = false;
		_engine.paseScreen = true;
		_engine.dreameScreen = false;
		startScoreF = false;
		// ttScore must take the score before startScoreF is used again, or the time played so far
		// would be lost on resume.
		ttScore = tempScore;
		
		pause.setVisible(false);
		tempHigh=Integer.parseInt(prefs.getString(_engine.getString(R.string.high),null));
		if (tempScore > tempHigh) {
			setScoreStorage(""+(int) tempScore);
			highScoreTxt.setText("" + (int) tempScore);
			
		}
		DreamMusig.pause();
		
		final Rectangle background = new Rectangle(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		background.setColor(0, 0, 0);
		background.setAlpha(0.7f);
		
		// Built fresh on each pause; item 320 is added first so the buttons added after it draw on
		// top.
		this.subMenuScene = new MenuScene(engine.getCamera());
		final SpriteMenuItem bkMenuItem = new SpriteMenuItem(320,
				this.pauseScreenTextureRegion);
		bkMenuItem.setPosition(100, 45);
		this.subMenuScene.addMenuItem(bkMenuItem);

		final SpriteMenuItem mainMenuItem = new SpriteMenuItem(MENU_mainmenu,
				this.mainMenuTextureRegion);
		mainMenuItem.setPosition(300, 97);
		this.subMenuScene.addMenuItem(mainMenuItem);

		final SpriteMenuItem optionMenuItem = new SpriteMenuItem(MENU_option,
				this.opshunzTextureRegion);
		optionMenuItem.setPosition(300, 158);
		this.subMenuScene.addMenuItem(optionMenuItem);

		final SpriteMenuItem changeKittenMenuItem = new SpriteMenuItem(MENU_ckitten,
				this.cTittenTextureRegion);
		changeKittenMenuItem.setScale(1.4f);
		changeKittenMenuItem.setPosition(290, 224);
		this.subMenuScene.addMenuItem(changeKittenMenuItem);
		
		final SpriteMenuItem resumeMenuItem = new SpriteMenuItem(MENU_resume,
				this.resumeTextureRegion);
		resumeMenuItem.setPosition(300, 280);
		this.subMenuScene.addMenuItem(resumeMenuItem);

		this.subMenuScene.setBackgroundEnabled(false);
		this.subMenuScene.setOnMenuItemClickListener(this);
	}

	/**
	 * Builds the end-of-run purchase menu. The cat is stopped and recentred and all tunnel bars
	 * shown; item 400 is the backdrop.
	 */
	protected void setUpInAppMenu(Engine engine) {
		unlockScreen = true;
		_engine.catSeclected = false;
		_engine.playing = false;
		UPdateFlage = true;
		StopTunnalBar();
		stopBars();
		physicsHandlerCate.setVelocityY(0);
		cateAnimation.setPosition(240, 240);
		for (int i = 0; i < 40; i++) {
			tunnelBotum[i].setVisible(true);
			tunnelTop[i].setVisible(true);
		}
		// The best score is stored here, because the purchase prompt can end the run.
		tempHigh=Integer.parseInt(prefs.getString(_engine.getString(R.string.high),null));
		if (tempScore > tempHigh) {
			setScoreStorage(""+(int) tempScore);
		}
		final Rectangle background = new Rectangle(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		background.setColor(0, 0, 0);
		background.setAlpha(0.7f);
		this.mMenuInapp = new MenuScene(engine.getCamera());
		final SpriteMenuItem inappBkMenuItem = new SpriteMenuItem(400,
				this.mTextureInappPurRegion);
		inappBkMenuItem.setPosition(50, 10);
		this.mMenuInapp.addMenuItem(inappBkMenuItem);

		final SpriteMenuItem playAgain = new SpriteMenuItem(MENU_Play,
				this.mTexturePlayAgainRegion);
		playAgain.setPosition(80, 335);
		this.mMenuInapp.addMenuItem(playAgain);

		final SpriteMenuItem unLock = new SpriteMenuItem(MENU_Unlock,
				this.TextureUnlockRegion);
		unLock.setPosition(380, 335);
		this.mMenuInapp.addMenuItem(unLock);
		this.mMenuInapp.setBackgroundEnabled(false);

		this.mMenuInapp.setOnMenuItemClickListener(this);

	}

	/**
	 * Returns both rainbows to their start: counters at full width, sprites hidden, the small
	 * rainbow back at (-200, 290) and its pass base at 0. Callers set rainbow1 and rainbow2 to
	 * start them.
	 */
	public void rainbowReset() {
		count = (int) rainbowW;
		rainbow.setVisible(false);
		smallCount= (int) smallRainW;
		smallRainbow.setVisible(false);
		smallRainbow.setPosition(-200,290);
		rainpos=0;
		
	}

	/**
	 * Freezes updates, releases the player and resets the run; DreamMusig must not be used again
	 * until a new player is created, as setDreamScen and event 41 do.
	 */
	public void MusicStop() {
		UPdateFlage = true;
		DreamMusig.stop();
		DreamMusig.release();
		resetobj();
	}

	/**
	 * Detaches the main scenery, walkers, cat, stars, HUD, hand, fish, dolphin and pause button
	 * from the last child and stops the crash sounds; lights, obstacles, crash burst sprites,
	 * crow, hug object and splash image stay attached.
	 */
	public void Gamereset() {
		getLastChild().detachChild(bkCloud1);
		getLastChild().detachChild(bkCloud2);
		getLastChild().detachChild(bkSea);
		getLastChild().detachChild(rainbow);
		getLastChild().detachChild(smallRainbow);
		getLastChild().detachChild(horceAnimation);
		getLastChild().detachChild(mountain);
		getLastChild().detachChild(mountain1);
		for (int i = 1; i < 6; i++)
			getLastChild().detachChild(firewareSprite[i]);
		for (int i = 6; i < 11; i++)
			getLastChild().detachChild(firewareSprite[i]);
		for (int i = 0; i < 40; i++)
			getLastChild().detachChild(tunnelTop[i]);
		for (int i = 0; i < 40; i++)
			getLastChild().detachChild(tunnelBotum[i]);
		getLastChild().detachChild(shipAnimation);
		getLastChild().detachChild(flyAnimation);
		getLastChild().detachChild(partyAnimation);
		getLastChild().detachChild(boat);
		getLastChild().detachChild(cateAnimation);
		for (int i = 0; i < 25; i++) {
			getLastChild().detachChild(star[i]);
		}
		getLastChild().detachChild(scoreSprit);
		getLastChild().detachChild(scoreTxt);
		getLastChild().detachChild(highScoreSprite);
		getLastChild().detachChild(highScoreTxt);
		getLastChild().detachChild(handClass);
		getLastChild().detachChild(fish);
		getLastChild().detachChild(dilfin);
		getLastChild().detachChild(pause);
		cateSound.stop();
		cateSound1.stop();
		cateSound2.stop();
		cateSound3.stop();
		getLastChild().detachChild(splashRainbow);
	}

	/**
	 * Returns the run to its starting state: best score stored, choreography rewound to event 0,
	 * lights and effects off, cat hidden and centred, rows and obstacles stopped, stars back on
	 * their diagonal and score cleared.
	 */
	public void resetobj() {
		startTimeScore = (int) System.currentTimeMillis();
		ttScore = 0.0f;
		tempHigh=Integer.parseInt(prefs.getString(_engine.getString(R.string.high),null));
		if (tempScore > tempHigh) {
			setScoreStorage(""+(int) tempScore);
			highScoreTxt.setText("" + (int) tempScore);
		}
		currEvent = 0;
		LightOff();
		AngularLightOff();
		SowingLightOff();
		cateAnimation.clearEntityModifiers();
		detachChild(cateAnimation);
		cateAnimation.setPosition(240, 240);
		physicsHandlerCate.setVelocityY(0);
		cateAnimation.setVisible(false);
		_engine.cateTouchEvent = 0;
		_engine.catSeclected = true;
		startScoreF = false;
		_engine.playing = false;
		catVelocity = 0.0f;
		_engine.catDirection = 0;
		StopTunnalBar();
		stopBars();
		firewareVisible();
		firstStar = false;
		leftStar = false;
		rightStar = false;
		ResetNormalColor();
		drawmovestar = 0;
		drawmoveheart = 0;
		starShowerStart = 0;
		blinkFStarH = -50.0f;
		ResetStar();
		rainbowClor=false;
		rainbow1 = false;
		rainbow2 = false;
		 rainbowReset();
		// Mode 2 followed by a direct Accluration call puts Mountan_VELOCITY back to 180 at once,
		// without waiting for a step.
		acclurationFlage = 2;
		Accluration();
		hugObject = false;
		addstarlight = false;
		addAngularLight = false;
		addSowingLight = false;
		tempScore = 0;
		dolfinCount = 600;
		scoreTxt.setText("" + (int) tempScore);

	}

	/**
	 * Makes the score sprite, score text, best-score text and best-score sprite pulse endlessly:
	 * each loop shrinks to half size over 0.3 s and grows back over 0.3 s, around the scale centre
	 * set just before it.
	 */
	public void addZoomScore(){
		scoreSprit.setScaleCenter(0, 0);
		
		spriteBatchEntityModifier1 = new LoopEntityModifier(
				new ParallelEntityModifier(
						new SequenceEntityModifier(new ScaleModifier(.3f,1.0f, 0.5f),new ScaleModifier(.3f,0.5f, 1.0f))));
		scoreSprit.registerEntityModifier(spriteBatchEntityModifier1);
		


		scoreTxt.setScaleCenter(-150, 0);
		spriteBatchEntityModifier2 = new LoopEntityModifier(
				new ParallelEntityModifier(
						new SequenceEntityModifier(new ScaleModifier(.3f,1.0f, 0.5f),new ScaleModifier(.3f,0.5f, 1.0f))));
		scoreTxt.registerEntityModifier(spriteBatchEntityModifier2);

		highScoreTxt.setScaleCenter(150, 0);
		spriteBatchEntityModifier3 = new LoopEntityModifier(
				new ParallelEntityModifier(
						new SequenceEntityModifier(new ScaleModifier(.3f,1.0f, 0.5f),new ScaleModifier(.3f,0.5f, 1.0f))));
		highScoreTxt.registerEntityModifier(spriteBatchEntityModifier3);

		highScoreSprite.setScaleCenter(200, 0);
		spriteBatchEntityModifier4 = new LoopEntityModifier(
				new ParallelEntityModifier(
						new SequenceEntityModifier(new ScaleModifier(.3f,1.0f, 0.5f),new ScaleModifier(.3f,0.5f, 1.0f))));
		highScoreSprite.registerEntityModifier(spriteBatchEntityModifier4);
	}

	/**
	 * Undoes addZoomScore: scale back to 1, the texts and best-score sprite moved to fixed
	 * positions that differ from where ObjInstiall first put them, and the four loops unregistered
	 * through the references kept in the fields.
	 */
	public void removeZoomScore(){
		scoreSprit.setScale(1);
		scoreTxt.setScale(1);
		highScoreTxt.setScale(1);
		highScoreSprite.setScale(1);

		scoreTxt.setPosition(205, 428);
		highScoreSprite.setPosition(500, 440);
		highScoreTxt.setPosition(645, 428);
		scoreSprit.unregisterEntityModifier(spriteBatchEntityModifier1);
		scoreTxt.unregisterEntityModifier(spriteBatchEntityModifier2);
		highScoreTxt.unregisterEntityModifier(spriteBatchEntityModifier3);
		highScoreSprite.unregisterEntityModifier(spriteBatchEntityModifier4);
		}
}
