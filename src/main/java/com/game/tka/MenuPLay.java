/*
 * Runs the game's title screen as the AndEngine activity, and owns the shared music players,
 * preferences and navigation flags that the other scenes use. At startup onLoadEngine builds a
 * fixed 800x480 landscape engine, onLoadResources loads the font and background, and onLoadScene
 * loads the rest of the art and sounds, registers a screen-state receiver, starts the billing
 * service and calls PlayMenu to build the visible menu. The Play and Options items and the back
 * key move between scenes by setting boolean flags such as levelScreen, optionScreen, dreameScreen
 * and paseScreen. onKeyDown reads those flags to decide where back leads. onStart, onPause, onStop
 * and onDestroy pause or resume music, save the dream score and register or release the in-app
 * purchase objects.
 */
package com.game.tka;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class MenuPLay extends BaseGameActivity implements
		MenuScene.IOnMenuItemClickListener {

	// ===========================================================
	// Constants
	// ===========================================================
	protected static final int MENU_Play = 0;
	/**
	 * Menu item IDs, matched in onMenuItemClicked. Only Play (0) and Option (1) are added to the
	 * menu scene, so only those two ever reach the switch.
	 */
	protected static final int MENU_Option = MENU_Play + 1;
	protected static final int MENU_Store = MENU_Play + 2;
	protected static final int MENU_Stats = MENU_Play + 3;

	protected static final int MENU_Lite = MENU_Play + 10;
	protected static final int MENU_dream = MENU_Play + 11;
	protected static final int MENU_cloud = MENU_Play + 12;

	/**
	 * The fixed design resolution that every sprite position in this class uses;
	 * RatioResolutionPolicy keeps this 5:3 aspect ratio on any screen.
	 */
	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;

	public static int SPRITE_X_SCALE;
	public static int SPRITE_Y_SCALE;

	// ===========================================================
	// Fields
	// ===========================================================
	public LevelMenu levelScene;
	/**
	 * Each scene object is created once by its lazy getter below and then reused, so its state
	 * lasts across visits.
	 */
	public TechnoKittenActivity gameScene;
	public CloudLevelSceen cloudScene;
	public OptionMenu opctionScene;
	Dungeons inApp;
	public cridetScean cridetSceanmn;

	private Texture mMenu1Texture;
	protected TextureRegion mMenu1TextureRegion;
	private Texture mMenu2Texture;
	protected TextureRegion mMenu2TextureRegion;
	private Texture mMenu3Texture;
	protected TextureRegion mMenu3TextureRegion;

	private Texture mMenu4Texture;
	protected TextureRegion mMenu4TextureRegion;
	/**
	 * Stays 0 until the first onPause, so onStart only tries to resume game music after the
	 * activity has really been paused.
	 */
	public int onPase = 0;

	public Font mFont;

	private Camera mCamera;

	protected MenuScene mMenuScene;
	protected MenuScene mLevelMenuScene;
	public Scene scene;

	protected Texture mFontTexture;

	/* Option */
	private Texture commingSoonTexture;
	public TextureRegion commingSoonTextureRegion;

	private Texture commingSoonTexture1;
	public TextureRegion commingSoonTextureRegion1;

	private Texture mTexturebkRot;
	protected TextureRegion mTextureRegionbkRot;
	private Texture mTextureText;
	public TextureRegion TextureRegionText;

	/* Background */
	private Texture mTextureRainbow;
	public TextureRegion TextureRegionRainbow;
	private Texture mTextureBkCate;
	TiledTextureRegion TextureRegionBkCate;
	private Texture mTexturebk;
	public TextureRegion TextureRegionbk;

	Sprite bkMenu;
	/**
	 * Static, and assigned in onStart; PlayMenu, SoundOn and CatSound read it, so they need
	 * onStart to have run first.
	 */
	static SharedPreferences prefs;

	String purVal = "";
	String musicStatus = "", sfxVal = "", sfxStatus = "", drmLvlSts = "";

	MediaPlayer mp, menuSong, cateSound;
	AudioManager audioManager;
	LoopEntityModifier spriteBatchEntityModifier1;
	private BroadcastReceiver mReceiver;
	/**
	 * Start marks a purchase observer that onStop must unregister; quit marks billing objects that
	 * onDestroy must close and unbind. Both are set only when the stored level status is "lock".
	 */
	int Start = 0, quit = 0;

	@Override
	public Engine onLoadEngine() {

		// Window flags are set before the engine is built, so the game runs without a title bar,
		// full screen, and keeps the display on.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		System.out.println("Start2" + getWindow().isActive());
		Toast.makeText(this, "Loading...", Toast.LENGTH_LONG).show();

		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new Engine(new EngineOptions(true,
				ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(
						CAMERA_WIDTH, CAMERA_HEIGHT), mCamera));

	}

	@Override
	public void onLoadResources() {
		// A 256x256 texture holds the glyphs of a 45-point bold white sans-serif font; the texture
		// has to be loaded as well as the font before text can render.
		mFontTexture = new Texture(256, 256, TextureOptions.DEFAULT);
		this.mFont = new Font(this.mFontTexture, Typeface.create(
				Typeface.SANS_SERIF, Typeface.BOLD), 45, true, Color.WHITE);
		this.mEngine.getTextureManager().loadTexture(this.mFontTexture);
		this.mEngine.getFontManager().loadFont(this.mFont);

		mTexturebk = new Texture(1024, 1024, TextureOptions.DEFAULT);
		// The pink background is placed at x=50 inside its 1024x1024 texture, not at the origin.
		TextureRegionbk = TextureRegionFactory.createFromAsset(mTexturebk,
				this, "bg/bg_pink.png", 50, 0);
		mEngine.getTextureManager().loadTexture(mTexturebk);

	}

	@Override
	public Scene onLoadScene() {

		// A scene with one layer; every sprite here is attached to getLastChild, which is that
		// layer.
		scene = new Scene(1);

		bkMenu = new Sprite(0, 0, TextureRegionbk) {
		};
		scene.getLastChild().attachChild(bkMenu);

		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		/* Option */

		commingSoonTexture = new Texture(512, 512, TextureOptions.DEFAULT);
		commingSoonTextureRegion = TextureRegionFactory.createFromAsset(
				commingSoonTexture, this, "menu/comingsoon_icon.png", 0, 0);
		mEngine.getTextureManager().loadTexture(commingSoonTexture);

		commingSoonTexture1 = new Texture(512, 512, TextureOptions.DEFAULT);
		commingSoonTextureRegion1 = TextureRegionFactory.createFromAsset(
				commingSoonTexture1, this, "menu/comingSoon_bar.png", 0, 0);
		mEngine.getTextureManager().loadTexture(commingSoonTexture1);

		mTexturebkRot = new Texture(512, 512, TextureOptions.DEFAULT);
		mTextureRegionbkRot = TextureRegionFactory.createFromAsset(
				mTexturebkRot, this, "menu/img_rays.png", 0, 0);
		mEngine.getTextureManager().loadTexture(mTexturebkRot);

		mTextureText = new Texture(1024, 512, TextureOptions.DEFAULT);
		TextureRegionText = TextureRegionFactory.createFromAsset(mTextureText,
				this, "menu/img_tka.png", 50, 0);
		mEngine.getTextureManager().loadTexture(mTextureText);

		mTextureRainbow = new Texture(512, 512, TextureOptions.DEFAULT);
		TextureRegionRainbow = TextureRegionFactory.createFromAsset(
				mTextureRainbow, this, "gfx/img_rainbowlarge.png", 50, 0);
		mEngine.getTextureManager().loadTexture(mTextureRainbow);

		mTextureBkCate = new Texture(1024, 512, TextureOptions.DEFAULT);
		// The cat sheet is cut into 3 columns by 3 rows, which gives 9 animation frames.
		TextureRegionBkCate = TextureRegionFactory.createTiledFromAsset(
				mTextureBkCate, this, "menu/img_cats.png", 0, 0, 3, 3);
		mEngine.getTextureManager().loadTexture(mTextureBkCate);

		/* Cat Click Sound */
		cateSound = MediaPlayer.create(this, R.raw.cat_01);
		// The cat sound plays once per click; CatSound calls start on this same player each time.
		cateSound.setLooping(false);

		// ScreenReceiver gets screen on, screen off and user-present broadcasts; onDestroy
		// unregisters it.
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);

		filter.addAction(Intent.ACTION_SCREEN_OFF);

		filter.addAction(Intent.ACTION_USER_PRESENT);

		mReceiver = new ScreenReceiver(this);

		registerReceiver(mReceiver, filter);

		// The billing service runs before any purchase code; onStart may use it through
		// InAppClass.
		startService(new Intent(this, BillingService.class));

		// The menu is built last, because PlayMenu needs the texture regions and the audio manager
		// set up above.
		PlayMenu();
		return scene;

	}

	@Override
	public void onLoadComplete() {
	}

	/**
	 * Rebuilds the title screen. It is also called again when returning with back; such a call
	 * first unloads the old menu textures and detaches the old background, rays, rainbow, cats and
	 * title.
	 */
	public void PlayMenu() {
		// mMenu1Texture is null only on the first call. Later calls free the four old button
		// textures and clear the layer before building it again, so the sprites do not pile up.
		if (mMenu1Texture != null) {
			this.mEngine.getTextureManager().unloadTexture(this.mMenu1Texture);
			this.mEngine.getTextureManager().unloadTexture(this.mMenu2Texture);
			this.mEngine.getTextureManager().unloadTexture(this.mMenu3Texture);
			this.mEngine.getTextureManager().unloadTexture(this.mMenu4Texture);
			scene.getLastChild().detachChildren();
		}
		// The four button textures are made new on every call, and mMenu1Texture becomes the
		// marker checked above.
		mMenu1Texture = new Texture(256, 256, TextureOptions.DEFAULT);
		mMenu2Texture = new Texture(256, 256, TextureOptions.DEFAULT);
		mMenu3Texture = new Texture(256, 256, TextureOptions.DEFAULT);
		mMenu4Texture = new Texture(256, 256, TextureOptions.DEFAULT);

		this.mMenu1TextureRegion = TextureRegionFactory.createFromAsset(
				this.mMenu1Texture, this, "menu/play.png", 10, 0);
		this.mMenu2TextureRegion = TextureRegionFactory.createFromAsset(
				this.mMenu2Texture, this, "menu/options.png", 50, 0);

		this.mMenu3TextureRegion = TextureRegionFactory.createFromAsset(
				this.mMenu3Texture, this, "menu/store.png", 50, 0);
		this.mMenu4TextureRegion = TextureRegionFactory.createFromAsset(
				this.mMenu4Texture, this, "menu/stats.png", 50, 0);

		this.mEngine.getTextureManager().loadTexture(this.mMenu1Texture);
		this.mEngine.getTextureManager().loadTexture(this.mMenu2Texture);
		this.mEngine.getTextureManager().loadTexture(this.mMenu3Texture);
		this.mEngine.getTextureManager().loadTexture(this.mMenu4Texture);

		bkMenu = new Sprite(0, 0, TextureRegionbk) {
		};

		scene.getLastChild().attachChild(bkMenu);

		/* Get Music Status */

		try {
			// A missing key makes getString return null, so the equals call throws and the catch
			// stores the default "musicoon". A stored value is just read again.
			purVal = prefs.getString(getString(R.string.music), null);

			if (purVal.equals(null)) {
				musicStatus = "musicoon";

				Editor spe = prefs.edit();
				spe.putString(getString(R.string.music), musicStatus);
				spe.commit();

			} else {
				purVal = prefs.getString(getString(R.string.music), null);
			}
		} catch (Exception e) {

			musicStatus = "musicoon";

			Editor spe = prefs.edit();
			spe.putString(getString(R.string.music), musicStatus);
			spe.commit();
		}

		/* Get SFX Status */

		try {
			// Same pattern for the sound-effects setting: a missing key throws, and the catch
			// writes the default "sfxon".
			sfxVal = prefs.getString(getString(R.string.sfxmusic), null);

			if (sfxVal.equals(null)) {
				musicStatus = "sfxon";

				Editor spe = prefs.edit();
				spe.putString(getString(R.string.sfxmusic), musicStatus);
				spe.commit();

			} else {
				sfxVal = prefs.getString(getString(R.string.sfxmusic), null);
			}

		} catch (Exception e) {
			sfxStatus = "sfxon";

			Editor spe = prefs.edit();
			spe.putString(getString(R.string.sfxmusic), sfxStatus);
			spe.commit();
		}
		/* Sound ON */
		if (GameMusic == false)
			SoundOn();

		/* Background Rotation */
		Sprite rotbk = new Sprite(240, -20, mTextureRegionbkRot) {
		};
		// At 2.5x scale the rays sprite, placed at (240,-20), covers the space behind the title.
		rotbk.setScale(2.5f);
		scene.getLastChild().attachChild(rotbk);

		// Rotates the rays from 0 to 360 degrees every 15 seconds and loops without end.
		spriteBatchEntityModifier1 = new LoopEntityModifier(
				new ParallelEntityModifier(new SequenceEntityModifier(
						new RotationModifier(15, 0, 360))));
		rotbk.registerEntityModifier(spriteBatchEntityModifier1);

		Sprite rainbow = new Sprite(180, 60, TextureRegionRainbow) {
		};
		rainbow.setScale(1.5f);
		scene.getLastChild().attachChild(rainbow);

		AnimatedSprite bkCateAnimation = new AnimatedSprite(416, 90,
				TextureRegionBkCate);
		// The cats are drawn at 1.5x, like the rainbow and the title text.
		bkCateAnimation.setScale(1.5f);
		scene.getLastChild().attachChild(bkCateAnimation);
		// Shows each of the 9 frames for 80 ms, so one full cycle takes 720 ms.
		bkCateAnimation.animate(80);

		Sprite textSprit = new Sprite(210, 180, TextureRegionText) {
		};
		textSprit.setScale(1.5f);
		scene.getLastChild().attachChild(textSprit);

		// The buttons live in a child MenuScene over the main scene, and its touch events go to
		// onMenuItemClicked.
		setUpMainMenu(getEngine());
		scene.setChildScene(this.mMenuScene, false, false, true);

	}

	/**
	 * PlayMenu calls this only while GameMusic is false, which is true only on the first build.
	 * Menu clicks and back set GameMusic to true, so a rebuilt menu does not start a second
	 * looping player.
	 */
	public void SoundOn() {
		mp = MediaPlayer.create(getBaseContext(), R.raw.menusong);

		mp.setLooping(true);

		// A stored "musicooff" mutes the player but still starts it, so music can be heard again
		// later without creating a new player. Otherwise the current music stream volume is passed
		// as both channel volumes.
		if (prefs.getString(getString(R.string.music), null)
				.equals("musicooff")) {
			mp.setVolume(0, 0);

		} else {
			int curVolume = audioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC);
			mp.setVolume(curVolume, curVolume);
		}
		mp.start();
	}

	public void CatSound() {

		// Plays the click sound through the shared cateSound player; a stored "sfxoff" mutes it
		// but still calls start.
		if (prefs.getString(getString(R.string.sfxmusic), null).equals(
				"sfxoff")) {
			cateSound.setVolume(0, 0);

		} else {
			int curVolume = audioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC);
			cateSound.setVolume(curVolume, curVolume);
		}
		cateSound.start();
	}

	// ===========================================================
	// Methods
	// ===========================================================
	public boolean onMenuItemClicked(final MenuScene pMenuScene,
			final IMenuItem pMenuItem, final float pMenuItemLocalX,
			final float pMenuItemLocalY) {
		// Each handled item sets its screen flag and GameMusic before the scene loads, so the back
		// key later knows which screen is showing.
		switch (pMenuItem.getID()) {

		case MENU_Play:
			getLevelScene();
			levelScreen = true;
			GameMusic = true;
			CatSound();
			// getLevelScene returns the same object as the call above, so the level scene is
			// created once and then has its scene loaded.
			getLevelScene().onLoadScene();
			return true;
		case MENU_Option:
			CatSound();
			optionScreen = true;
			GameMusic = true;
			getOptoionScene();
			getOptoionScene().onLoadScene();
			return true;

		default:
			return false;
		}
	}

	/**
	 * Navigation state. onKeyDown checks levelScreen, optionScreen, dreameScreen, DreamOption,
	 * cridetScreen and paseScreen in that order, and the first true flag decides what back does.
	 */
	boolean paseScreen = false, cateScreen = false, levelScreen = false,
			optionScreen = false, dreameScreen = false, GameMusic = false,
			playing = false, catSeclected = false, bkDream = false,
			DreamOption = false, cridetScreen = false;
	int cateTouchEvent = 0, catDirection = 0;

	public boolean onTouchEvent(MotionEvent event) {

		try {

			// Touches count only after a cat is chosen. A press records event 1 and direction -1;
			// a release records event 2 and direction +1.
			if (catSeclected) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:

					System.out.println("doun");
					playing = true;
					cateTouchEvent = 1;
					catDirection = -1;

					break;

				case MotionEvent.ACTION_UP: {

					cateTouchEvent = 2;
					catDirection = 1;

					System.out.println("up");

				}
					break;
				}

			}
		} catch (Exception e) {
		}

		// Always returns true, so every touch is consumed, even when no cat is chosen or an
		// exception was swallowed.
		return true;

	}

	protected void setUpMainMenu(final Engine engine) {
		final Rectangle background = new Rectangle(0, 0, CAMERA_WIDTH,
				CAMERA_HEIGHT);
		background.setColor(0, 0, 0);
		background.setAlpha(0.7f);

		// The menu scene uses the engine camera, so item positions are in the same 800x480
		// coordinates.
		this.mMenuScene = new MenuScene(engine.getCamera());
		final SpriteMenuItem playMenuItem = new SpriteMenuItem(MENU_Play,
				this.mMenu1TextureRegion);
		// Both buttons sit at y=380 near the bottom edge, with Play on the left and Options on the
		// right.
		playMenuItem.setPosition(172, 380);
		this.mMenuScene.addMenuItem(playMenuItem);

		final SpriteMenuItem optionMenuItem = new SpriteMenuItem(MENU_Option,
				this.mMenu2TextureRegion);
		optionMenuItem.setPosition(459, 380);
		this.mMenuScene.addMenuItem(optionMenuItem);

		this.mMenuScene.setBackgroundEnabled(false);
		this.mMenuScene.setOnMenuItemClickListener(this);

	}

	/* Scene Declaration */
	public LevelMenu getLevelScene() {
		// Lazy creation: the first call builds the scene with this activity, and later calls
		// return the same instance.
		if (levelScene == null) {
			levelScene = new LevelMenu(1, this);
		}
		return levelScene;
	}

	public TechnoKittenActivity getGameScene() {
		if (gameScene == null) {
			gameScene = new TechnoKittenActivity(1, this);
		}

		return gameScene;
	}

	public CloudLevelSceen getCloudScene() {
		if (cloudScene == null) {
			cloudScene = new CloudLevelSceen(1, this);
		}

		return cloudScene;
	}

	public OptionMenu getOptoionScene() {
		if (opctionScene == null) {
			opctionScene = new OptionMenu(1, this);
		}
		return opctionScene;
	}

	public cridetScean getCridetScene() {
		if (cridetSceanmn == null) {
			cridetSceanmn = new cridetScean(1, this);
		}
		return cridetSceanmn;
	}

	public Dungeons InAppClass() {
		if (inApp == null) {
			inApp = new Dungeons(1, this);
		}
		return inApp;
	}

	@Override
	protected void onStart() {
		super.onStart();

		try {
			// Runs before the level-lock check. A missing lock value makes equals throw, and the
			// catch writes the default "lock".
			prefs = PreferenceManager.getDefaultSharedPreferences(this);
			drmLvlSts = prefs.getString(getString(R.string.lock), null);

			if (drmLvlSts.equals(null)) {
				Editor spe = prefs.edit();
				spe.putString(getString(R.string.lock), "lock");
				spe.commit();

			} else {
				drmLvlSts = prefs.getString(getString(R.string.lock), null);
			}
		} catch (Exception e) {
			Editor spe = prefs.edit();
			spe.putString(getString(R.string.lock), "lock");
			spe.commit();

		}

		/* onPase Called */

		if (onPase == 1) {

			// After a pause, if the game scene is in cat selection, that state is cleared; the
			// dream screen resumes through the game scene, otherwise the menu song restarts unless
			// the pause or unlock screen is open.
			if (getGameScene().cateSlection == true) {

				getGameScene().cateSlection = false;
				if (dreameScreen == true) {
					getGameScene().ResumeScreen();
				} else if (paseScreen == false && getGameScene().unlockScreen == false)
					mp.start();
			}
		}
		/* In-app billing while the level is locked */

		drmLvlSts = prefs.getString(getString(R.string.lock), null);

		// The level is still locked, so the purchase observer is registered and the owned items
		// are loaded. Start and quit record this for onStop and onDestroy.
		if (drmLvlSts.equals("lock")) {
			Start = 1;
			quit = 1;
			ResponseHandler.register(InAppClass().mDungeonsPurchaseObserver);
			InAppClass().initializeOwnedItems();
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Tells the next onStart that this is a resume after a pause.
		onPase = 1;

		if (dreameScreen) {
			// While a cat is playing in the dream screen, the music and bars stop and the run is
			// ended. The score is kept in ttScore, and saved as the new high score if it beats the
			// stored one.
			if (getGameScene().cateSlection) {

				getGameScene().DreamMusig.pause();
				catSeclected = false;
				playing = false;
				getGameScene().stopBars();
				getGameScene().StopTunnalBar();
				getGameScene().cateAnimation.setVisible(false);
				getGameScene().pause.setVisible(false);
				getGameScene().startScoreF = false;
				getGameScene().ttScore = getGameScene().tempScore;
				getGameScene().UPdateFlage = true;

				// The stored high score is kept as a string and parsed before it is compared with
				// the run score.
				int tempHigh = Integer.parseInt(getGameScene().prefs.getString(
						getString(R.string.high), null));
				if (getGameScene().tempScore > tempHigh) {

					/* Score Saved */
					getGameScene().setScoreStorage(
							"" + (int) getGameScene().tempScore);

					getGameScene().highScoreTxt.setText(""
							+ (int) getGameScene().tempScore);
				}

			} else {
				getGameScene().onpasescreen();
			}

		} else {
			// Outside the dream screen only the menu song is paused, and not while the pause or
			// unlock screen is open.
			if (paseScreen == false && getGameScene().unlockScreen == false)
				mp.pause();
		}

	}

	@Override
	protected void onStop() {
		super.onStop();
		// Unregisters only what onStart registered, then clears Start so a second stop does not
		// unregister again.
		if (Start == 1) {
			ResponseHandler.unregister(InAppClass().mDungeonsPurchaseObserver);
			Start = 0;
		}

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onDestroy() {

		super.onDestroy();

		// quit is never cleared, so once a locked level was seen, the billing database and service
		// are closed on destroy.
		if (quit == 1) {
			InAppClass().mPurchaseDatabase.close();
			InAppClass().mBillingService.unbind();
		}

		Start = 0;

		if (mReceiver != null) {
			unregisterReceiver(mReceiver);
			mReceiver = null;
		}

		// mp may already have been released (by the level menu or the back key), and stop then
		// throws; release may be called again.
		try {
			mp.stop();
		} catch (IllegalStateException e) {
		}
		mp.release();
		cateSound.stop();
		cateSound.release();

		System.exit(0);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back plays the click sound first, then handles the first flag that is set; the flags are
		// not exclusive, so this order matters.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			CatSound();
			// From the level or options screen, back frees that screen's textures, shows the main
			// scene again and rebuilds the menu. GameMusic is true, so the running song goes on.
			if (levelScreen == true) {
				getLevelScene().unloadTexture();
				levelScreen = false;
				GameMusic = true;
				getEngine().setScene(scene);
				PlayMenu();

			} else if (optionScreen == true) {

				getOptoionScene().unloadOptionTexture();
				optionScreen = false;
				GameMusic = true;
				getEngine().setScene(scene);
				PlayMenu();

			} else if (dreameScreen == true) {
				dreameScreen = false;
				levelScreen = true;
				GameMusic = true;
				getGameScene().MusicStop();
				getLevelScene().SetSeen();
				SoundOn();
			} else if (DreamOption) {

				// Leaving the dream options screen releases the menu player and goes back to the
				// dream screen, whose scene is set again when bkDream is set.
				mp.stop();
				mp.release();

				getOptoionScene().unloadOptionTexture();
				levelScreen = false;
				dreameScreen = true;
				if (bkDream)
					getGameScene().setDreamScen();

			} else if (cridetScreen) {

				getCridetScene().unloadCridetTexture();
				cridetScreen = false;
				optionScreen = true;
				GameMusic = true;
				getOptoionScene().onLoadScene();

			} else if (paseScreen == true) {
				paseScreen = false;
				dreameScreen = true;
				getGameScene().Resume();

			} else {
				// On the title screen itself, back releases both players and ends the process.
				mp.stop();
				mp.release();
				cateSound.stop();
				cateSound.release();
				System.exit(0);
			}

			return true;

		} else
			return super.onKeyDown(keyCode, event);
	}

}
