package com.game.tka;

import android.content.SharedPreferences;
import android.media.MediaPlayer;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class TechnoKittenActivity extends Scene implements MenuScene.IOnMenuItemClickListener{
	
	private TiledTextureRegion cateTextureRegion,cateTextureRegion1,cateTextureRegion2;
	private TextureRegion lightTextureRegion;
	
	public  ChangeableText scoreTxt,highScoreTxt;
	public Sprite pause, scoreSprit,highScoreSprite;
	public AnimatedSprite cateAnimation;
	
	SowingLight swLight1,swLight2,swLight3,swLight4,swLight5,swLight6;
	AngularLight anLight4,anLight5,anLight6;
	public Sprite[] tunnelTop,tunnelBotum;
	
	public static  PhysicsHandler physicsHandlerCate;
	boolean UPdateFlage=false,unlockScreen=false; 
	boolean startScoreF=false;
	public float catVelocity=0f,startTimeScore=0f;
	public float tempScore=0f;	
	float catRot=20f;	
	boolean cateSlection=false;
	static SharedPreferences prefs ;
	 static SharedPreferences.Editor spe;
	 public static int tempHigh = 0;
	MenuPLay _engine;
	MediaPlayer DreamMusig;
	
		//====================================
	// MAIN MENU
	//====================================

		public MenuScene mMenuScene;

		protected MenuScene mMenuInapp;

		protected TextureRegion mMenuCat1TextureRegion,mMenuCat2TextureRegion,
		mMenuCat3TextureRegion, mMenuLockTextureRegion,boxTextureRegion,titleTextureRegion,
		textTextureRegion1,textTextureRegion2,textTextureRegion3,inapptextTextureRegion1,inapptextTextureRegion2,inapptextTextureRegion3,inapptextTextureRegion4,
		backTextureRegion;



	/**
	 * Each light is attached to the scene's last child, so that child must exist before this call.
	 * The lights start switched off.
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
	anLight4.setRotation(85);
	
	swLight5 = new SowingLight(400,400,667,80,220,lightTextureRegion);
	this.getLastChild().attachChild(swLight5);
	anLight5.setRotation(85);
	
	swLight6 = new SowingLight(500,120,300,400,150,lightTextureRegion);
	this.getLastChild().attachChild(swLight6);
	anLight6.setRotation(85);
	
	SowingLightOff();
	
	
	}
	
	/**
	 * The lights are detached from the last child, where AddshowingLights put them. If the last
	 * child has changed since then, the lights stay attached.
	 */
	public void removeshowingLights()
	{
	
		this.getLastChild().detachChild(swLight1);
		this.getLastChild().detachChild(swLight2);
		this.getLastChild().detachChild(swLight3);
		this.getLastChild().detachChild(swLight4);
		this.getLastChild().detachChild(swLight5);
		this.getLastChild().detachChild(swLight6);
	
	
	}

	public void setScoreStorage(String scoreId) 
	{
		try 
		{
			// The key comes from a string resource, so reads and writes must use the same
			// R.string.high lookup. Any exception during the write is swallowed, and the score is
			// then not saved.
			spe.putString(_engine.getString(R.string.high), scoreId); // set string
			// commit() writes synchronously. The value is readable as soon as the call returns.
			spe.commit(); // write to shared preferences
		} 
		catch (Exception e) 
		{
		}
	}	

	

	//====================================
	// PAUSE MENU
	//====================================

	public MenuScene subMenuScene;

	
	
	//===========================================
	// OnMenuItemClickListener 
	//===========================================
	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX,float pMenuItemLocalY) 
	{
		this.cateSlection=false;
		
	switch(pMenuItem.getID()) {
		case 40:
			
			_engine.CatSound();
			pause.setVisible(true);
			_engine.catSeclected=true;
			cateAnimation.setVisible(false);
			// The old sprite is detached from the scene itself. The new one is attached to
			// getLastChild(), so the two calls may act on different parents.
			detachChild(cateAnimation);
		

			cateAnimation = new AnimatedSprite(240,240,cateTextureRegion);
			cateAnimation.setScale(.8f);
			cateAnimation.animate(100);	
			// A new PhysicsHandler is made for every new cat sprite, and the static field is
			// replaced. Any other code moving the cat through physicsHandlerCate then drives the
			// current sprite.
			physicsHandlerCate = new PhysicsHandler(cateAnimation);
			cateAnimation.registerUpdateHandler(physicsHandlerCate);
			cateAnimation.setRotation(catRot);
			getLastChild().attachChild(cateAnimation);
			cateAnimation.setVisible(true);
			scoreSprit.setVisible(true);
			scoreTxt.setVisible(true);
			highScoreSprite.setVisible(true);
			highScoreTxt.setVisible(true);
		
			// The tunnels have exactly 40 segments on each side. Both arrays must hold at least 40
			// entries, or this loop throws.
			for(int k=0;k<40;k++)
			{
				tunnelBotum[k].setVisible(true);
				tunnelTop[k].setVisible(true);
			}
			// The main menu is closed and reset only after the game elements are visible again.
			// This keeps them from staying hidden under a stale menu.
			this.clearChildScene();
			this.mMenuScene.reset();
			
			return true;

		case 41:
			// This case requires both stored preference strings to be present. The lock value must
			// be non-null, and the high score must parse as an int. The cat changes only when the
			// level is unlocked and the stored high score is at least 40000. Otherwise the click
			// is still consumed and the menu stays open.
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
					detachChild(cateAnimation);
				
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

		case 42:
			
			// This works the same way as case 41, but with a 60000 threshold and the third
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
					detachChild(cateAnimation);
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

		case 43:

			// When the cat-selection screen is up, Back enters the pause state and shows the pause
			// submenu. From any other screen it leaves for the level scene.
			if(_engine.cateScreen){

				_engine.dreameScreen =false;
				_engine.paseScreen =true;
				_engine.cateScreen =false;
				UPdateFlage=true;

				pause.setVisible(true);
				cateAnimation.setVisible(false);
				detachChild(cateAnimation);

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

				// The pause submenu is built fresh each time before it is set as the child scene.
				setUpsubMenu(_engine.getEngine());
				setChildScene(subMenuScene, false, true, true);

			}
			else
			{
				_engine.dreameScreen =false;
				_engine.levelScreen =true;
				_engine.GameMusic =true;
				_engine.getGameScene().MusicStop();
				_engine.getLevelScene();
				_engine.getLevelScene().onLoadScene();
				_engine.SoundOn();
				this.clearChildScene();
				this.mMenuScene.reset();

			}

			return true;

		case 50:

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

		case 51:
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

		case 52:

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
			// Passing false for the modal-update flag here lets the scene behind keep updating
			// while the main menu is shown. The pause menu above passes true.
			setChildScene(mMenuScene, false, false, true);
			this.subMenuScene.reset();
			DreamMusig.start();
			UPdateFlage=false;
			return true;

		case 53:


			return true;

		case 54:
			Resume ();
			return true;

		case 300:
			unlockScreen =false;
			pause.setVisible(true);
			_engine.CatSound();
			this.tempScore=0f;
			_engine.cateTouchEvent =0;
			// The start time is truncated to an int. The millisecond clock exceeds the int range,
			// so this value wraps. It stays consistent only if every comparison truncates in the
			// same way.
			startTimeScore=(int)(System.currentTimeMillis());
			scoreTxt.setText((int) tempScore+"");
			this.stopBars();
			_engine.playing =false;
			startScoreF=false;
			this.StopTunnalBar();
			UPdateFlage=false;
			// Stopping the vertical velocity before moving the cat back to (240,240) keeps the
			// next update from carrying it away from the start point.
			physicsHandlerCate.setVelocityY(0f);
			cateAnimation.setPosition(240, 240);
			cateAnimation.setVisible(true);
			// The touch counter is cleared twice in this case. The second clear follows the other
			// state resets.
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

		case 301:

			_engine.CatSound();

			for(int k=0;k<40;k++)
			{
				tunnelBotum[k].setVisible(true);
				tunnelTop[k].setVisible(true);
			}
			_engine.InAppClass().setScreen(2);
			// If requestPurchase returns false, the purchase could not be sent, so the billing
			// dialog with id 2 is shown instead.
			if (!_engine.InAppClass().mBillingService.requestPurchase("21ststreet.tka.dreamlevel",
					"1")) 
			{
				// purchase request failed: show the "billing not supported" dialog
				_engine.InAppClass();
				_engine.showDialog(2);
			}
			return true;


		}	

		return false;
	}
	
	/**
	 * Resume leaves the pause submenu, restarts the music and returns to the dream screen with
	 * updates active.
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
	 * ResumeScreen restores the same flags as Resume but leaves the child scene in place.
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
	 * Setting UPdateFlage before showing the modal pause submenu marks the game as paused.
	 */
	public void onpasescreen()
	{
		UPdateFlage=true;
		this.setUpsubMenu(_engine.getEngine());
		setChildScene(subMenuScene, false, true, true);
	}


	/**
	 * clearInapp closes the purchase menu and puts the cat back at its start position. It does not
	 * reset the score.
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
	    	// Building the menu first marks cat selection active and stops play, bars and tunnel
	    	// movement. The menu is then never shown over a running game.
	    	cateSlection=true;
	    	_engine.catSeclected=false;
	    	_engine.playing =false;
	    	this.stopBars();
	    	this.StopTunnalBar();
	    	// The cat, pause button and score displays are hidden while the menu covers the
	    	// screen. Selecting a cat makes them visible again.
	    	cateAnimation.setVisible(false);///for save on screen
	    	pause.setVisible(false);///for save on screen
	    	String strhighPref = prefs.getString(_engine.getString(R.string.high), null);
	    	tempHigh = Integer.parseInt(strhighPref);
	    	// Any new high score is saved before the menu is built. That way the thresholds read
	    	// below already count the run that just ended. For example, a run scoring 45000 over a
	    	// stored 30000 stores "45000", and the second cat shows unlocked.
	    	if (tempScore > tempHigh)
	    	{
	    		// The score is stored as a string, and every read of it parses that string back
	    		// with Integer.parseInt.
	    		setScoreStorage((int) tempScore + "");
	    		highScoreTxt.setText((int)tempScore+"");
	    	}

	        final Rectangle background = new Rectangle(0, 0, 800, 480);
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


        mMenuScene = new MenuScene(engine.getCamera());
		// The lock preference decides which layout is built. Only the exact string "unlock" gives
		// the purchased layout.
		String lvlPurchasa = prefs.getString(_engine.getString(R.string.lock), null);
	   if(lvlPurchasa.equals("unlock"))
	   {
 			
 			final SpriteMenuItem catMenuItem1 = new SpriteMenuItem(40,this.mMenuCat1TextureRegion);
 			catMenuItem1.setPosition(130f, 120f);
 			this.mMenuScene.addMenuItem(catMenuItem1);

 			final SpriteMenuItem catMenuItem2 = new SpriteMenuItem(41,this.mMenuCat2TextureRegion);
 			catMenuItem2.setPosition(340f, 120f);
 			mMenuScene.addMenuItem(catMenuItem2);

 			final SpriteMenuItem catMenuItem3 = new SpriteMenuItem(42,this.mMenuCat3TextureRegion);
 			catMenuItem3.setPosition(540f, 120f);
 			this.mMenuScene.addMenuItem(catMenuItem3);	
 			
 			// The high score is read again here rather than reusing the value parsed above. The
 			// result is the same, because setScoreStorage has already committed any new record.
 			tempHigh = Integer.parseInt(prefs.getString(_engine.getString(R.string.high), null));
 			
 			// Ids 12 and 13 have no case in onMenuItemClicked. Clicking these decorative items
 			// therefore returns false and does nothing.
 			final SpriteMenuItem boxMenuItem = new SpriteMenuItem(13,this.boxTextureRegion);
 			boxMenuItem.setPosition(0, 280);
 			this.mMenuScene.addMenuItem(boxMenuItem);
 			// Overlaying the lock item on the same spot as the cat item is what hides the second
 			// cat. It reuses id 41, so a click there still reaches case 41, which checks the score
 			// again before switching cats.
 			if (tempHigh < 40000) {
 				final SpriteMenuItem catMenuItemLock = new SpriteMenuItem(41,this.mMenuLockTextureRegion);
 				catMenuItemLock.setPosition(340f, 120f);
 				this.mMenuScene.addMenuItem(catMenuItemLock);
 				
 				final SpriteMenuItem catsubMenuItemLock = new SpriteMenuItem(12,this.inapptextTextureRegion3);
 				catsubMenuItemLock.setPosition(340f, 310);
 				this.mMenuScene.addMenuItem(catsubMenuItemLock);	
 				
 				
 			}
 			// The third cat unlocks at 60000, a higher score than the second cat's 40000. A high
 			// score between the two shows only this lock.
 			if (tempHigh < 60000) {
				final SpriteMenuItem catMenuItemLock = new SpriteMenuItem(42,this.mMenuLockTextureRegion);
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
 			

 	    	final SpriteMenuItem BackMenuItem = new SpriteMenuItem(43,this.backTextureRegion);
 			BackMenuItem.setPosition(330, 410);
 			this.mMenuScene.addMenuItem(BackMenuItem);

 			// The menu's own background is turned off, so the game scene stays visible behind the
 			// items.
 			this.mMenuScene.setBackgroundEnabled(false);

 			this.mMenuScene.setOnMenuItemClickListener(this);	

 	    	
    	
	
	    }
	    else
	    {
	    	
		
			final SpriteMenuItem catMenuItem1 = new SpriteMenuItem(40,this.mMenuCat1TextureRegion);
			catMenuItem1.setPosition(130f, 120f);
			this.mMenuScene.addMenuItem(catMenuItem1);

			final SpriteMenuItem catMenuItem2 = new SpriteMenuItem(41,this.mMenuCat2TextureRegion);
			catMenuItem2.setPosition(340f, 120f);
			mMenuScene.addMenuItem(catMenuItem2);

			final SpriteMenuItem catMenuItem3 = new SpriteMenuItem(42,this.mMenuCat3TextureRegion);
			catMenuItem3.setPosition(540f, 120f);
			this.mMenuScene.addMenuItem(catMenuItem3);	
			
			// Without a purchase, both extra cats are always covered by lock items. Their ids
			// still route to cases 41 and 42, and those cases refuse the switch because the lock
			// value is not "unlock".
			final SpriteMenuItem catMenuItemLock = new SpriteMenuItem(41,this.mMenuLockTextureRegion);
			catMenuItemLock.setPosition(340f, 120f);
			this.mMenuScene.addMenuItem(catMenuItemLock);	
			
			final SpriteMenuItem catsMenuItemLock = new SpriteMenuItem(42,this.mMenuLockTextureRegion);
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
			catsubMenuItemLock1.setPosition(330f, 305);
			this.mMenuScene.addMenuItem(catsubMenuItemLock1);
			final SpriteMenuItem catsubMenuItemLock2 = new SpriteMenuItem(12,this.inapptextTextureRegion2);
			catsubMenuItemLock2.setPosition(540f, 305);
			this.mMenuScene.addMenuItem(catsubMenuItemLock2);

			final SpriteMenuItem BackMenuItem = new SpriteMenuItem(43,this.backTextureRegion);
			BackMenuItem.setPosition(330, 410);
			this.mMenuScene.addMenuItem(BackMenuItem);	

			this.mMenuScene.setBackgroundEnabled(false);

			this.mMenuScene.setOnMenuItemClickListener(this);
	    	
			

	    }
		
    
		}
	    
}
