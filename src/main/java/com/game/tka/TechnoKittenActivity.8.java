package com.game.tka;

import android.content.SharedPreferences;
import android.media.MediaPlayer;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class TechnoKittenActivity extends Scene implements
		MenuScene.IOnMenuItemClickListener {

	public ChangeableText scoreTxt;
	protected MenuScene mMenuInapp;
	private TextureRegion mTexturePlayAgainRegion;
	private TextureRegion mTextureInappPurRegion;
	public MenuScene subMenuScene;
	public Sprite[] star;
	public Sprite scoreSprit;
	public Sprite highScoreSprite;
	static SharedPreferences prefs;
	public ChangeableText highScoreTxt;
	public Sprite pause;
	public static int tempHigh = 0;
	public Sprite[] firewareSprite;
	public Sprite bkSea, rainbow, mountain, mountain1,smallRainbow,splashRainbow;
	public AnimatedSprite cateAnimation, flyAnimation, horceAnimation,
			partyAnimation;
	public Sprite boat;
	public Sprite fish, dilfin;
	public AnimatedSprite shipAnimation;
	public static int drawmovestar, drawmoveheart = 0;
	HandClass handClass;
	MediaPlayer cateSound, cateSound1, cateSound2, cateSound3, DreamMusig;
	public Sprite bkCloud1;
	public Sprite bkCloud2;
	public static PhysicsHandler physicsHandlerCate;
	public Sprite[] tunnelBotum, tunnelTop;
	int dolfinCount = 0;
	boolean UPdateFlage = false;
	boolean unlockScreen = false;
	private TextureRegion TextureUnlockRegion;
	boolean rainbow1 = false;
	boolean rainbow2 = false;
	public int currEvent = 0;
	public int acclurationFlage = 0;
	boolean firstStar = false, leftStar = false, rightStar = false,
			startScoreF = false, hugObject = false, rainbowClor=false;
	int starShowerStart = 0;
	float blinkFStarH = 0.0f;
	private TextureRegion pauseScreenTextureRegion,
			opshunzTextureRegion, cTittenTextureRegion,
			mainMenuTextureRegion, resumeTextureRegion;
	public float catVelocity = 0.0f;
	public float startTimeScore = 0.0f;
	public float tempScore = 0.0f;
	public float ttScore = 0.0f;
	int count = 90;
	int smallCount = 90;
	float rainbowW = 0.0f;
	float smallRainW = 0.0f;
	float rainpos = 0.0f;

	boolean addstarlight = false;
	boolean addAngularLight = false;
	boolean addSowingLight = false;

	MenuPLay _engine;

	/**
	 * Builds the pause menu: flags the engine as paused, freezes the score into ttScore and saves
	 * a new high score before the music is paused. Item ids 50, 51, 52 and 54 are what
	 * onMenuItemClicked must match; 320 is the backdrop image.
	 */
	protected void setUpsubMenu(Engine engine) {
		_engine.catSeclected = false;
		_engine.paseScreen = true;
		_engine.dreameScreen = false;
		startScoreF = false;
		ttScore = tempScore;
		
		pause.setVisible(false);
		String retValue = prefs.getString(_engine.getString(R.string.high),null);
		// The stored high score must already exist as a decimal integer string; a missing key
		// gives null and Integer.parseInt throws, as does any non-numeric value.
		tempHigh=Integer.parseInt(retValue);
		// Only a strictly higher score is saved, so equalling the high score leaves storage and
		// the label unchanged; the float score is truncated, so 1234.9 is stored as "1234".
		if (tempScore > tempHigh) {
			setScoreStorage(""+(int) tempScore);
			highScoreTxt.setText("" + (int) tempScore);
			
		}
		DreamMusig.pause();
		
		final Rectangle background = new Rectangle(0, 0, 800, 480);
		background.setColor(0, 0, 0);
		background.setAlpha(0.7f);
		
		this.subMenuScene = new MenuScene(engine.getCamera());
		final SpriteMenuItem bkMenuItem = new SpriteMenuItem(320,
				this.pauseScreenTextureRegion);
		bkMenuItem.setPosition(100, 45);
		this.subMenuScene.addMenuItem(bkMenuItem);

		final SpriteMenuItem cat2MenuItem = new SpriteMenuItem(50,
				this.mainMenuTextureRegion);
		cat2MenuItem.setPosition(300, 97);
		this.subMenuScene.addMenuItem(cat2MenuItem);

		final SpriteMenuItem cat3MenuItem = new SpriteMenuItem(51,
				this.opshunzTextureRegion);
		cat3MenuItem.setPosition(300, 158);
		this.subMenuScene.addMenuItem(cat3MenuItem);

		final SpriteMenuItem unlock = new SpriteMenuItem(52,
				this.cTittenTextureRegion);
		unlock.setScale(1.4f);
		unlock.setPosition(290, 224);
		this.subMenuScene.addMenuItem(unlock);
		
		final SpriteMenuItem box = new SpriteMenuItem(54,
				this.resumeTextureRegion);
		box.setPosition(300, 280);
		this.subMenuScene.addMenuItem(box);

		this.subMenuScene.setBackgroundEnabled(false);
		this.subMenuScene.setOnMenuItemClickListener(this);
	}

	/**
	 * Builds the end-of-run purchase menu. The cat is stopped and recentred and all tunnel bars
	 * shown; ids 300 and 301 identify play-again and unlock, 400 the backdrop.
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
		// Assumes both tunnel arrays hold at least 40 sprites; shorter arrays throw here.
		for (int i = 0; i < 40; i++) {
			tunnelBotum[i].setVisible(true);
			tunnelTop[i].setVisible(true);
		}
		String retValue = prefs.getString(_engine.getString(R.string.high),null);
		tempHigh=Integer.parseInt(retValue);
		if (tempScore > tempHigh) {
			setScoreStorage(""+(int) tempScore);
		}
		final Rectangle background = new Rectangle(0, 0, 800, 480);
		background.setColor(0, 0, 0);
		background.setAlpha(0.7f);
		this.mMenuInapp = new MenuScene(engine.getCamera());
		final SpriteMenuItem inappBkMenuItem = new SpriteMenuItem(400,
				this.mTextureInappPurRegion);
		inappBkMenuItem.setPosition(50, 10);
		this.mMenuInapp.addMenuItem(inappBkMenuItem);

		final SpriteMenuItem playAgain = new SpriteMenuItem(300,
				this.mTexturePlayAgainRegion);
		playAgain.setPosition(80, 335);
		this.mMenuInapp.addMenuItem(playAgain);

		final SpriteMenuItem unLock = new SpriteMenuItem(301,
				this.TextureUnlockRegion);
		unLock.setPosition(380, 335);
		this.mMenuInapp.addMenuItem(unLock);
		this.mMenuInapp.setBackgroundEnabled(false);

		this.mMenuInapp.setOnMenuItemClickListener(this);

	}

	/**
	 * Restores the rainbow counters to their widths and hides both rainbows, parking the small one
	 * off-screen at x -200.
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
	 * The player is released after stopping, so DreamMusig cannot be paused or restarted
	 * afterwards without creating a new one.
	 */
	public void MusicStop() {
		UPdateFlage = true;
		DreamMusig.stop();
		DreamMusig.release();
		resetobj();
	}

	/**
	 * Detaches every gameplay entity from the top layer returned by getLastChild, so that layer
	 * must still be the one they were added to; firework indices start at 1, leaving element 0
	 * attached.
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
		// Assumes the star array holds at least 25 sprites.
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
	 * Returns to the cat-select state: clears lights, stars, rainbows and tunnels, saves any new
	 * high score, then zeroes the score and label.
	 */
	public void resetobj() {
		// The millisecond clock is narrowed to int before widening to float, so the start time
		// wraps and then loses precision; later score arithmetic must use the same conversion to
		// stay consistent.
		startTimeScore = (int) System.currentTimeMillis();
		ttScore = 0.0f;
		String retValue2 = prefs.getString(_engine.getString(R.string.high),null);
		tempHigh=Integer.parseInt(retValue2);
		if (tempScore > tempHigh) {
			setScoreStorage(""+(int) tempScore);
			highScoreTxt.setText("" + (int) tempScore);
		}
		currEvent = 0;
		LightOff();
		AngularLightOff();
		SowingLightOff();
		cateAnimation.clearEntityModifiers();
		// The cat is detached from this scene directly, while Gamereset detaches it from the last
		// child layer; both paths assume it is attached where they look.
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
		// Starting below zero delays the first star blink; resetting to 0 instead would change
		// when it first shows.
		blinkFStarH = -50.0f;
		ResetStar();
		rainbowClor=false;
		rainbow1 = false;
		rainbow2 = false;
		 rainbowReset();
		acclurationFlage = 2;
		// Accluration is called with the flag already set to 2, so the order of these two lines
		// matters for the reset state it applies.
		Accluration();
		hugObject = false;
		addstarlight = false;
		addAngularLight = false;
		addSowingLight = false;
		tempScore = 0;
		// The dolphin counter restarts at 600 rather than zero after every reset.
		dolfinCount = 600;
		scoreTxt.setText("" + (int) tempScore);

	}
	
	IEntityModifier spriteBatchEntityModifier1;
	IEntityModifier spriteBatchEntityModifier2;
	IEntityModifier spriteBatchEntityModifier3;
	IEntityModifier spriteBatchEntityModifier4;
	
	/**
	 * Starts an endless pulse on the four score items: each shrinks to half size over 0.3 s and
	 * grows back over 0.3 s, a 0.6 s cycle. The scale centres differ so each item shrinks toward
	 * its own anchor.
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
	 * Stops the pulses started by addZoomScore and restores scale and position; calling it first
	 * leaves the modifier fields null.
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
