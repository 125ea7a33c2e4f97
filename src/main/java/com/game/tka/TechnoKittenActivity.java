package com.game.tka;

import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.entity.util.FPSCounter;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * A Scene rather than an Activity, and it is also the click listener for its menu scenes. Most
 * state here is static, so it outlives any one instance and is shared by every instance.
 */
public class TechnoKittenActivity extends Scene implements
		MenuScene.IOnMenuItemClickListener {
	/**
	 * Static, so values written here survive when the scene is rebuilt. Null until something
	 * assigns it.
	 */
	public static int[] eventTimes;
	static int tunnelGoal = 0;
	public static int tempHigh = 0;
	/**
	 * Static, so it is shared across instances and kept across scene rebuilds. Both score fields
	 * start at 0.
	 */
	public static int highScore = 0;
	public static int drawmoveheart = 0;
	public static int drawmovestar = 0;

	/**
	 * The fixed 800x480 coordinate space that positions and limits such as maximumX_ are measured
	 * in.
	 */
	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;
	/**
	 * These speeds feed PhysicsHandler velocities, which AndEngine reads as units per second. At
	 * 260, a bar crosses the 800-wide camera in about 3.1 seconds.
	 */
	private static float barSpeed = 260;
	private static float DEMO_VELOCITY = 260;
	private static float Cloud_VELOCITY = 60;
	private static float Mountan_VELOCITY = 180.0f;
	private static float HORCE_VELOCITY = 250;
	private static float PARTY_VELOCITY = 200;
	private static float SHIP_VELOCITY = 200;
	private static float CROW_VELOCITY = 200;
	private static float FLY_VELOCITY = 10;
	private static float BOAT_VELOCITY = 10;

	/**
	 * Menu item IDs. The click listener tells items apart only by ID, so every ID used within one
	 * MenuScene must be distinct. The 40s, 50s and 300s groups must not collide with each other.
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
	/**
	 * Kept apart from the 40 and 50 ranges so adding more cat or pause items cannot overlap these
	 * two.
	 */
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
	/**
	 * Outline of a star, paired by index with starPointY. Both arrays hold 20 entries and must
	 * stay the same length. X spans 0 to 222.95.
	 */
	static float[] starPointX = { 112.15f, 124.15f, 137f, 179.95f, 222.95f,
			187.95f, 154f, 167f, 178.95f, 145f, 113f, 76f, 44f, 56f, 69f, 34f,
			0f, 43f, 85f, 97.15f };
	/**
	 * Y spans 0 to 224.5, so together with starPointX the star fits a box of about 223x225 whose
	 * origin is the top-left point.
	 */
	static float[] starPointY = { 0, 41f, 85.5f, 86.5f, 86.5f, 112.5f, 138.5f,
			182.5f, 224.5f, 197.5f, 171.5f, 198.5f, 224.5f, 182.5f, 137.5f,
			111.5f, 87.5f, 86.5f, 86.5f, 44f };
	/**
	 * Outline of a heart, paired by index with heartPointY. Both arrays hold 16 entries and must
	 * stay the same length. X spans 0 to 223.5.
	 */
	static float[] heartPointX = { 21f, 56f, 90.5f, 112.15f, 135.5f, 167.5f,
			203f, 223.5f, 205f, 169f, 141.5f, 113f, 81.5f, 55.5f, 17.5f, 0f };
	/**
	 * Y spans 0 to 226.5, close to the star's box, so both shapes cover about the same area when
	 * drawn at the same origin.
	 */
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
	 * Arrays are null until created. Index i here is meant to line up with physicsHandlerStar[i].
	 */
	public Sprite[] star;
	public Sprite[] tunnelTop;
	public Sprite[] tunnelBotum;
	private Texture mTextureHassanfly;
	private Texture mTextureFly;
	private Texture crowTexture;
	private Texture mTextureParty;
	private Texture mTextureCate;
	private Texture mTextureCate1;
	private Texture mTextureCate2;
	private Texture mTextureLight;
	private Texture mTextureLight1;

	private Texture mTextureHand;

	Texture mTextureHugStar;
	Texture mTextureHugHeart;
	Texture mTextureHugCat;
	Texture mTextureHugCrown;
	Texture mTextureHugRat;
	Texture mTextureHugMoon;
	Texture mTextureHugAtom;
	Texture mTextureHugBfly;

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
	 * Kept parallel to firewareTextureRegion and firewareSprite, so each index i refers to one
	 * firework in all three arrays.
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
	public MenuScene mMenuScene, subMenuScene;

	/**
	 * Static and shared. It is null until created, so it must be set before fpsText reads from it.
	 */
	public static FPSCounter fpsCounter;

	float x;
	float y;

	/**
	 * Static, so every instance reads and writes through the same preferences and editor. The
	 * editor's changes stay pending until it commits or applies them.
	 */
	static SharedPreferences prefs;

	static SharedPreferences.Editor spe;
	/**
	 * These start empty rather than null, so string comparisons on them are valid before
	 * preferences are loaded.
	 */
	static String purVal = "";
	static String sfxVal = "";
	static String musicStatus = "";
	static String sfxStatus = "";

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
	public Sprite[] firewareSprite;

	IEntityModifier spriteBatchEntityModifier1;
	IEntityModifier spriteBatchEntityModifier2;
	IEntityModifier spriteBatchEntityModifier3;
	IEntityModifier spriteBatchEntityModifier4;

	float tempX, tempY, tarX, tarY;
	float ftempX, ftempY, ftarX, ftarY;

	float temptTarX, temptTarY;
	float ftemptTarX, ftemptTarY;
	// ----------------------------------------------------
	public static PhysicsHandler[] physicsHandlerStar, physicsHandlerTunelUP,
			physicsHandlerTunelDoun;
	/**
	 * Static handlers are shared by all instances. Each one moves only the entity it is registered
	 * on, so a handler must never be registered on two entities.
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

	float dx, fdx;
	float dy, fdy;
	float distance, fdistance;
	float fx;
	float fy;

	/**
	 * Per-star velocity components. They need one slot per entry in star, and stay null until
	 * allocated.
	 */
	float[] ssVelocityX_;
	float[] ssVelocityY_;
	/**
	 * Static, so these are shared and persist across rebuilds. They are indexed like star.
	 */
	static float[] starUpStandardY;
	static float[] starDownStandardY;
	static float[] starDirectionX;
	static float[] starDirectionY;

	int updateCount = 0;
	int splashScreen;

	// Event Parts var

	int colluctionCount = 0;
	int objectmoveFlag = 55;
	int hugObjflage = 0;
	int hugCount = 0;
	int fishCounr = 0;
	int dolfinCount = 0;

	public String str = "00";
	boolean UPdateFlage = false;
	boolean optionMenu = false;
	boolean unlockScreen = false;
	boolean rainbow1 = false;
	boolean rainbow2 = false;
	boolean rainbow3 = false;
	boolean splashScreenFlage = false;
	boolean fireWare = false;
	boolean startfire = false;

	public int currEvent = 0;
	public int acclurationFlage = 0;
	public int acclurationCount = 0;
	public int colorStatusCount = 0;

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
	int starShowerStart = 0;
	float blinkFStarW = 0;
	float blinkFStarH = 0;
	float blinkstarShowerH = 0;
	float blinkstarShowerH1 = 0;
	//

	// Event Parts var

	public float startTime = 0;
	public float catVelocity = 0;
	public float colectionDedec = 0;
	public float startTimeScore = 0;
	public float tempScore = 0;
	public float ttScore = 0;
	int starCount_ = 0;
	float starsInitiated_ = 0;
	/**
	 * The horizontal range 1 to 750 stays inside the 800-wide camera, leaving a 50-unit margin on
	 * the right.
	 */
	float initialX_ = 1;
	float maximumX_ = 750;
	float initialDx_ = 80;
	float initialDy_ = 120;
	float dx_ = 0;
	float dy_ = 0;

	int flage = 0;
	int flyFlage = 0;
	int fishFlage = 0;
	float rotatfish = 0;
	float rotatdol = 0;
	float cateY = 0;
	/**
	 * The three counters start equal at 90 and count separately for the normal, small and splash
	 * rainbows.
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
	float catRot = 20;
	float catrotDup = 10;
	float scaleVal = 0;
	boolean cateSlection = false;
	boolean soundOn = false;
	boolean sfxSoundOn = false;
	boolean addstarlight = false;
	boolean addAngularLight = false;
	boolean addSowingLight = false;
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


}
