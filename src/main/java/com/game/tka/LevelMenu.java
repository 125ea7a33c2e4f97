/*
 * Builds and runs the level-selection screen as an AndEngine scene. The constructor loads every
 * menu image into the engine's texture manager. onLoadScene then adds a scaled background sprite,
 * builds the menu through setUpLevelMenu and makes this the engine's active scene. setUpLevelMenu
 * picks one of three layouts from a stored preference string and the arrow page index.
 * onMenuItemClicked reacts to taps: it rebuilds the menu for the arrows, starts the game scene,
 * sends a purchase request, or unloads the textures and returns to the main scene. The screen
 * flags, the music player and the scene references it touches all live on the shared MenuPLay
 * object.
 */
package com.game.tka;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;

/**
 * Acts as the click listener of its own child MenuScene; setUpLevelMenu registers it on every menu
 * it builds.
 */
public class LevelMenu extends Scene implements MenuScene.IOnMenuItemClickListener{
	/**
	 * The owning activity, used as the Context for preferences and asset loading, and as the
	 * holder of the shared screen flags, sounds and scenes.
	 */
	MenuPLay _engine;
	/**
	 * Static, so every instance shares whichever preferences object the most recent constructor
	 * assigned.
	 */
	static SharedPreferences prefs;
	/**
	 * Page index for the locked layouts: 0 shows the first page with a next arrow, and any other
	 * value shows the second page with a previous arrow; the unlocked layout ignores it.
	 */
	public int arrow=0;

	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;
	public static int SPRITE_X_SCALE = 0;
	public static int SPRITE_Y_SCALE = 0;
	
	/**
	 * Cached copy of the lock preference, reread on each setUpLevelMenu call; onMenuItemClicked
	 * tests this cached value, so a preference change only counts after the menu is rebuilt, and
	 * it is null if the key was never stored.
	 */
	public String lvlPurchasa;

	/**
	 * Item IDs are what onMenuItemClicked switches on; MENU_cloud and MENU_Fire have no case
	 * there, so taps on those items fall to default and return false.
	 */
	protected static final int MENU_Lite=10;
	protected static final int MENU_dream=11;
	protected static final int MENU_cloud=12;
	protected static final int MENU_Back=13;
	protected static final int MENU_Fire=14;
	protected static final int MENU_Right=15;
	protected static final int MENU_Left=16;
	

	private Texture Level1Texture,Level2Texture,Level3Texture;
	private Texture mMenuLockTexture;
	protected TextureRegion Level1TextureRegion,Level2TextureRegion,Level3TextureRegion;
	protected TextureRegion mMenuLockTextureRegion;
	
	private Texture textTexture1,textTexture2,textTexture3,inapptextTexture1;
	protected TextureRegion textTextureRegion1,textTextureRegion2,textTextureRegion3,inapptextTextureRegion1;
	
	private Texture textTexture4;
	protected TextureRegion textTextureRegion4;
	
	private Texture nextArrowTexture;
	private TextureRegion nextArrowTextureRegion;
	private Texture prevArrowTexture;
	private TextureRegion prevArrowTextureRegion;
	
	private Texture Level4Texture;
	protected TextureRegion Level4TextureRegion;
	
	private Texture backTexture;
	private TextureRegion backTextureRegion;

	private Texture mTextureLevelbk; 
	private TextureRegion TextureRegionLevelbk;
	public Sprite bkMenu;

	protected MenuScene mLevelMenuScene;

	/**
	 * Each stage, text, arrow, lock and back image is placed at offset (10,0) in its own 256x256
	 * texture, and the background goes at (50,0) in a 1024x1024 texture. The textures are then
	 * handed to the texture manager so they are ready before onLoadScene draws them. baseEngine
	 * must already have a live Engine, because getEngine() is called here.
	 */
	public LevelMenu(final int pLayerCount,MenuPLay baseEngine) {
		super(pLayerCount);
		_engine=baseEngine;
		// The default preferences come from the activity as Context, and setUpLevelMenu reads the
		// lock key from them.
		prefs = PreferenceManager.getDefaultSharedPreferences(_engine);


		this.Level1Texture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Level2Texture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Level3Texture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mMenuLockTexture=new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		this.nextArrowTexture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.nextArrowTextureRegion =TextureRegionFactory.createFromAsset(this.nextArrowTexture,_engine, "menu/img_next.png", 10, 0);
		
		this.prevArrowTexture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.prevArrowTextureRegion =TextureRegionFactory.createFromAsset(this.prevArrowTexture,_engine, "menu/img_prev.png", 10, 0);
		
		this.Level1TextureRegion = TextureRegionFactory.createFromAsset(this.Level1Texture,_engine, "menu/img_stage1.png", 10, 0);
		this.Level2TextureRegion = TextureRegionFactory.createFromAsset(this.Level2Texture,_engine, "menu/img_stage2.png", 10, 0);
		this.Level3TextureRegion = TextureRegionFactory.createFromAsset(this.Level3Texture,_engine, "menu/img_stage3.png", 10, 0);

		// Level4Texture and textTexture4 use DEFAULT options, while the others use bilinear
		// premultiplied-alpha filtering.
		this.Level4Texture=new Texture(256, 256, TextureOptions.DEFAULT);
		this.Level4TextureRegion=TextureRegionFactory.createFromAsset(this.Level4Texture,_engine, "menu/img_stage4.png", 10, 0);
		this.mMenuLockTextureRegion=TextureRegionFactory.createFromAsset(this.mMenuLockTexture, _engine, "menu/img_lock.png", 10, 0);
		
		this.textTexture1 = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textTexture2 = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textTexture3 = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.inapptextTexture1 = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		this.textTextureRegion1 = TextureRegionFactory.createFromAsset(this.textTexture1,_engine, "menu/img_dreampack.png", 10, 0);
		this.textTextureRegion2 = TextureRegionFactory.createFromAsset(this.textTexture2,_engine, "menu/img_cloudpack.png", 10, 0);
		this.textTextureRegion3 = TextureRegionFactory.createFromAsset(this.textTexture3,_engine, "menu/img_lavapack.png", 10, 0);
		
		this.textTexture4=new Texture(256, 256, TextureOptions.DEFAULT);
		this.textTextureRegion4=TextureRegionFactory.createFromAsset(this.textTexture4,_engine, "menu/img_max30000p.png", 10, 0);
		
		this.inapptextTextureRegion1 = TextureRegionFactory.createFromAsset(this.inapptextTexture1,_engine, "menu/img_unlock991.png", 10, 0);

		this.backTexture=new Texture(256, 256, TextureOptions.DEFAULT);
		this.backTextureRegion=TextureRegionFactory.createFromAsset(this.backTexture,_engine, "menu/img_back1.png", 10, 0);

		this.mTextureLevelbk=new Texture(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionLevelbk= TextureRegionFactory.createFromAsset(this.mTextureLevelbk, _engine, "bg/img_selektedventua.png", 50, 0);

		// These 14 loads match the 14 unloads in unloadTexture; a texture added to one list needs
		// the same line in the other, or it stays loaded or is released without being loaded.
		_engine.getEngine().getTextureManager().loadTexture(this.Level4Texture);
		_engine.getEngine().getTextureManager().loadTexture(this.Level1Texture);
		_engine.getEngine().getTextureManager().loadTexture(this.Level2Texture);
		_engine.getEngine().getTextureManager().loadTexture(this.Level3Texture);
		_engine.getEngine().getTextureManager().loadTexture(this.mMenuLockTexture);
		
		_engine.getEngine().getTextureManager().loadTexture(this.textTexture4);
		
		_engine.getEngine().getTextureManager().loadTexture(this.textTexture1);
		_engine.getEngine().getTextureManager().loadTexture(this.textTexture2);
		_engine.getEngine().getTextureManager().loadTexture(this.textTexture3);

		_engine.getEngine().getTextureManager().loadTexture(this.inapptextTexture1);
		_engine.getEngine().getTextureManager().loadTexture(this.backTexture);
		_engine.getEngine().getTextureManager().loadTexture(this.mTextureLevelbk);
		_engine.getEngine().getTextureManager().loadTexture(this.nextArrowTexture);
		_engine.getEngine().getTextureManager().loadTexture(this.prevArrowTexture);

	}
	/**
	 * The order matters: the background sprite is attached first, then the menu is built and set
	 * as the child scene, and only then is this made the engine's scene. In setChildScene the last
	 * argument is true, which makes the child modal for touch, so taps reach the menu items and
	 * not this scene.
	 */
	public void onLoadScene(){

		this.setBackground(new ColorBackground(0.09804f, 0.6274f, 0.8784f));
		// Placed at (150,80) and then stretched 1.7x across and 1.5x down.
		this.bkMenu=new Sprite(150,80,this.TextureRegionLevelbk){};

		bkMenu.setScaleY(1.5f);
		bkMenu.setScaleX(1.7f);
		// Attached to the last of the layers created by the layer count passed to the constructor.
		this.getLastChild().attachChild(bkMenu);
		this.setUpLevelMenu(_engine.getEngine());
		this.setChildScene(this.mLevelMenuScene, false, false, true);
		this.SetSeen();
	}

	/**
	 * Makes this scene the one the engine shows; onLoadScene calls it last, after the menu is
	 * attached.
	 */
	public void SetSeen() {
		_engine.getEngine().setScene(this);

	}
	/**
	 * Rebuilds the menu from the current preference value and swaps it in as the child scene,
	 * without touching the background sprite; this is the way to show a changed lock state without
	 * reloading the scene.
	 */
	public void clearInapp(){
		System.out.println("level menu");
		this.setUpLevelMenu(_engine.getEngine());
		this.setChildScene(this.mLevelMenuScene, false, false, true);
	}

	public void onLoadComplete() {

		
		}
	/**
	 * Clears the owner's levelScene reference first, then releases the same 14 textures the
	 * constructor loaded. After this, sprites built on these regions can no longer be drawn, so
	 * the scene must not be shown again without being constructed anew.
	 */
	public void unloadTexture(){
		_engine.levelScene=null;
		_engine.getEngine().getTextureManager().unloadTexture(this.Level4Texture);
		_engine.getEngine().getTextureManager().unloadTexture(this.Level1Texture);
		_engine.getEngine().getTextureManager().unloadTexture(this.Level2Texture);
		_engine.getEngine().getTextureManager().unloadTexture(this.Level3Texture);
		_engine.getEngine().getTextureManager().unloadTexture(this.mMenuLockTexture);
		
		_engine.getEngine().getTextureManager().unloadTexture(this.textTexture4);
		
		_engine.getEngine().getTextureManager().unloadTexture(this.textTexture1);
		_engine.getEngine().getTextureManager().unloadTexture(this.textTexture2);
		_engine.getEngine().getTextureManager().unloadTexture(this.textTexture3);

		_engine.getEngine().getTextureManager().unloadTexture(this.inapptextTexture1);
		_engine.getEngine().getTextureManager().unloadTexture(this.backTexture);
		_engine.getEngine().getTextureManager().unloadTexture(this.mTextureLevelbk);
		_engine.getEngine().getTextureManager().unloadTexture(this.nextArrowTexture);
		_engine.getEngine().getTextureManager().unloadTexture(this.prevArrowTexture);

	}
	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene,IMenuItem pMenuItem, float pMenuItemLocalX,float pMenuItemLocalY) {
		switch (pMenuItem.getID()) {
		// Plays the click sound, then stops and releases the menu music player before switching
		// screens. On the first visit bkDream is false, so the game scene is fully loaded and the
		// flag is set; on later visits only setDreamScen is called on the already-loaded scene.
		case MENU_Lite:
			_engine.CatSound();
			_engine.mp.stop();
			_engine.mp.release();
			_engine.levelScreen=false;
			_engine.dreameScreen=true;
			if(_engine.bkDream){
				_engine.getGameScene().setDreamScen();
			}else{
				_engine.getGameScene().onLoadScene();
				_engine.bkDream=true;
			}
			return true;
		// The two arrow cases only change the page index and rebuild; the new MenuScene replaces
		// the old one as the child scene, with the same modal-touch setting as in onLoadScene.
		case MENU_Left :
		
			arrow=0;
			setUpLevelMenu(_engine.getEngine());
			this.setChildScene(this.mLevelMenuScene, false, false, true);
			return true;
		case MENU_Right :

			arrow=1;
			setUpLevelMenu(_engine.getEngine());
			this.setChildScene(this.mLevelMenuScene, false, false, true);
			return true;
		// When the cached value is "unlock", this runs the same path as MENU_Lite. Otherwise it
		// sets the purchase screen to 1 and asks the billing service to buy one unit of the listed
		// product ID.
		case MENU_dream:
			if("unlock".equals(lvlPurchasa)){
				_engine.CatSound();
				_engine.mp.stop();
				_engine.mp.release();
				_engine.levelScreen=false;
				_engine.dreameScreen=true;
				
				if(_engine.bkDream){
					_engine.getGameScene().setDreamScen();
				}else{
					_engine.getGameScene().onLoadScene();
					_engine.bkDream=true;
				}
			}else{
				_engine.InAppClass().setScreen(1);
				 if(!_engine.InAppClass().mBillingService.requestPurchase("21ststreet.tka.dreamlevel", "1")){
					 	// purchase request could not be sent: show the cannot-connect dialog
		             	_engine.showDialog(2);
		             }
				

			}
			return true;
		// Releases the textures through the owner's level-scene reference, sets the flags so that
		// menu music may play, shows the owner's main scene, and then calls PlayMenu.
		case MENU_Back:
			_engine.getLevelScene().unloadTexture();
			_engine.CatSound();

			_engine.levelScreen=false;
			_engine.GameMusic=true;
			_engine.getEngine().setScene(_engine.scene);
			_engine.PlayMenu();
			return true;
		
		default:
			return false;
		}
	}

	/**
	 * Builds a new MenuScene each call; the previous one is simply replaced as the child scene.
	 * Items are drawn in the order they are added, so a lock image added after a stage image at
	 * the same spot covers it. Because both share MENU_dream, a tap on either one starts the
	 * purchase path. Stage tiles sit in columns at x 115, 325 and 535, their labels at y 290, and
	 * the back item at (330,410).
	 */
	protected void setUpLevelMenu(final Engine pEngine) {

		final Rectangle menuBackground = new Rectangle(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		menuBackground.setColor(0.0f, 0.0f, 0.0f);
		menuBackground.setAlpha(0.7f);
		this.mLevelMenuScene = new MenuScene(pEngine.getCamera());
		
		// The key comes from the R.string.lock resource, and the default null (never stored) leads
		// to the locked layouts.
		lvlPurchasa=prefs.getString(_engine.getString(R.string.lock), null);
	
		// Calling equals on the literal keeps a null preference from throwing; null and any value
		// other than "unlock" both give the locked layouts.
		if("unlock".equals(lvlPurchasa)){
		
				final SpriteMenuItem cat2MenuItem = new SpriteMenuItem(MENU_dream, this.Level2TextureRegion);
				cat2MenuItem.setPosition(115, 110);
				this.mLevelMenuScene.addMenuItem(cat2MenuItem);
			
				final SpriteMenuItem text1=new SpriteMenuItem(MENU_cloud,this.textTextureRegion1);
				text1.setPosition(115, 290);
				this.mLevelMenuScene.addMenuItem(text1);
				
			
				final SpriteMenuItem cat3MenuItem = new SpriteMenuItem(MENU_cloud, this.Level3TextureRegion);
				cat3MenuItem.setPosition(325, 110);
				this.mLevelMenuScene.addMenuItem(cat3MenuItem);
				
				final SpriteMenuItem unlock3=new SpriteMenuItem(MENU_cloud,_engine.commingSoonTextureRegion);
				unlock3.setPosition(345, 150);
				this.mLevelMenuScene.addMenuItem(unlock3);
							
				final SpriteMenuItem text2=new SpriteMenuItem(MENU_cloud,this.textTextureRegion2);
				text2.setPosition(335, 290);
				this.mLevelMenuScene.addMenuItem(text2);

				
				final SpriteMenuItem inapp2=new SpriteMenuItem(MENU_cloud,_engine.commingSoonTextureRegion1);
				inapp2.setPosition(340, 305);
				this.mLevelMenuScene.addMenuItem(inapp2);
				
				final SpriteMenuItem cat4MenuItem = new SpriteMenuItem(MENU_Fire, this.Level4TextureRegion);
				cat4MenuItem.setPosition(535, 110);
				this.mLevelMenuScene.addMenuItem(cat4MenuItem);
				
				final SpriteMenuItem unlock4=new SpriteMenuItem(MENU_Fire,_engine.commingSoonTextureRegion);
				unlock4.setPosition(555, 150);
				this.mLevelMenuScene.addMenuItem(unlock4);
				
				final SpriteMenuItem text3=new SpriteMenuItem(MENU_cloud,this.textTextureRegion3);
				text3.setPosition(545, 290);
				this.mLevelMenuScene.addMenuItem(text3);

				final SpriteMenuItem inapp3=new SpriteMenuItem(MENU_cloud,_engine.commingSoonTextureRegion1);
				inapp3.setPosition(550, 305);
				this.mLevelMenuScene.addMenuItem(inapp3);
				
				final SpriteMenuItem backMenuItem = new SpriteMenuItem(MENU_Back, this.backTextureRegion);
				backMenuItem.setPosition(330, 410);
				this.mLevelMenuScene.addMenuItem(backMenuItem);
					}else{
				// First locked page: stage 1 is playable, stage 2 has the lock overlay, stage 3 is
				// a placeholder, and a next arrow sits at the right edge.
				if(arrow==0){
				final SpriteMenuItem cat1MenuItem = new SpriteMenuItem(MENU_Lite, this.Level1TextureRegion);
				cat1MenuItem.setPosition(115, 110);
				this.mLevelMenuScene.addMenuItem(cat1MenuItem);
				
				final SpriteMenuItem text1=new SpriteMenuItem(MENU_cloud,this.textTextureRegion1);
				text1.setPosition(115, 290);
				this.mLevelMenuScene.addMenuItem(text1);
				
				final SpriteMenuItem inappMAx=new SpriteMenuItem(MENU_cloud,this.textTextureRegion4);
				inappMAx.setPosition(115, 305);
				this.mLevelMenuScene.addMenuItem(inappMAx);

				
				final SpriteMenuItem cat2MenuItem = new SpriteMenuItem(MENU_dream, this.Level2TextureRegion);
				cat2MenuItem.setPosition(325, 110);
				this.mLevelMenuScene.addMenuItem(cat2MenuItem);
				
				// The lock overlay uses the same position and ID as the stage 2 tile, so it covers
				// the tile and still triggers the purchase path.
				final SpriteMenuItem unlock2=new SpriteMenuItem(MENU_dream,mMenuLockTextureRegion);
				unlock2.setPosition(325, 110);
				this.mLevelMenuScene.addMenuItem(unlock2);

				final SpriteMenuItem text2=new SpriteMenuItem(MENU_cloud,this.textTextureRegion1);
				text2.setPosition(330, 290);
				this.mLevelMenuScene.addMenuItem(text2);
				
				final SpriteMenuItem inapp1=new SpriteMenuItem(MENU_cloud,this.inapptextTextureRegion1);
				inapp1.setPosition(345, 305);
				this.mLevelMenuScene.addMenuItem(inapp1);
				
				final SpriteMenuItem cat3MenuItem = new SpriteMenuItem(MENU_cloud, this.Level3TextureRegion);
				cat3MenuItem.setPosition(535, 110);
				this.mLevelMenuScene.addMenuItem(cat3MenuItem);
				
				final SpriteMenuItem unlock3=new SpriteMenuItem(MENU_cloud,_engine.commingSoonTextureRegion);
				unlock3.setPosition(555, 150);
				this.mLevelMenuScene.addMenuItem(unlock3);
				
				
				final SpriteMenuItem text3=new SpriteMenuItem(MENU_cloud,this.textTextureRegion2);
				text3.setPosition(535, 290);
				this.mLevelMenuScene.addMenuItem(text3);

				final SpriteMenuItem inapp2=new SpriteMenuItem(MENU_cloud,_engine.commingSoonTextureRegion1);
				inapp2.setPosition(540, 305);
				this.mLevelMenuScene.addMenuItem(inapp2);
				
				// Set at x 737 and scaled 1.4x, which keeps it near the right edge of the 800-wide
				// camera.
				final SpriteMenuItem nextArrow=new SpriteMenuItem(MENU_Right, this.nextArrowTextureRegion);
				nextArrow.setPosition(737, 160);
				nextArrow.setScale(1.4f);
				this.mLevelMenuScene.addMenuItem(nextArrow);
				
				final SpriteMenuItem backMenuItem = new SpriteMenuItem(MENU_Back, this.backTextureRegion);
				backMenuItem.setPosition(330, 410);
				this.mLevelMenuScene.addMenuItem(backMenuItem);
				
				}else{
					// Second locked page: the stages shift one column left, so locked stage 2 is
					// at 115, stage 3 at 325, stage 4 at 535, and a previous arrow is at x 37.
					final SpriteMenuItem cat2MenuItem = new SpriteMenuItem(MENU_dream, this.Level2TextureRegion);
					cat2MenuItem.setPosition(115, 110);
					this.mLevelMenuScene.addMenuItem(cat2MenuItem);
					
					final SpriteMenuItem unlock2=new SpriteMenuItem(MENU_dream,mMenuLockTextureRegion);
					unlock2.setPosition(115, 110);
					this.mLevelMenuScene.addMenuItem(unlock2);
					
					final SpriteMenuItem text1=new SpriteMenuItem(MENU_cloud,this.textTextureRegion1);
					text1.setPosition(115, 290);
					this.mLevelMenuScene.addMenuItem(text1);
					
					final SpriteMenuItem inapp3=new SpriteMenuItem(MENU_cloud,this.inapptextTextureRegion1);
					inapp3.setPosition(130, 305);
					this.mLevelMenuScene.addMenuItem(inapp3);
					
					final SpriteMenuItem cat3MenuItem = new SpriteMenuItem(MENU_cloud, this.Level3TextureRegion);
					cat3MenuItem.setPosition(325, 110);
					this.mLevelMenuScene.addMenuItem(cat3MenuItem);
					
					final SpriteMenuItem unlock3=new SpriteMenuItem(MENU_cloud,_engine.commingSoonTextureRegion);
					unlock3.setPosition(345, 150);
					this.mLevelMenuScene.addMenuItem(unlock3);
								
					final SpriteMenuItem text3=new SpriteMenuItem(MENU_cloud,this.textTextureRegion2);
					text3.setPosition(335, 290);
					this.mLevelMenuScene.addMenuItem(text3);

					
					final SpriteMenuItem inapp2=new SpriteMenuItem(MENU_cloud,_engine.commingSoonTextureRegion1);
					inapp2.setPosition(340, 305);
					this.mLevelMenuScene.addMenuItem(inapp2);
					
					final SpriteMenuItem cat4MenuItem = new SpriteMenuItem(MENU_Fire, this.Level4TextureRegion);
					cat4MenuItem.setPosition(535, 110);
					this.mLevelMenuScene.addMenuItem(cat4MenuItem);
					
					final SpriteMenuItem unlock4=new SpriteMenuItem(MENU_Fire,_engine.commingSoonTextureRegion);
					unlock4.setPosition(555, 150);
					this.mLevelMenuScene.addMenuItem(unlock4);
					
					final SpriteMenuItem text4=new SpriteMenuItem(MENU_cloud,this.textTextureRegion3);
					text4.setPosition(545, 290);
					this.mLevelMenuScene.addMenuItem(text4);

					final SpriteMenuItem inapp4=new SpriteMenuItem(MENU_cloud,_engine.commingSoonTextureRegion1);
					inapp4.setPosition(550, 305);
					this.mLevelMenuScene.addMenuItem(inapp4);
					
					final SpriteMenuItem prevArrow=new SpriteMenuItem(MENU_Left, this.prevArrowTextureRegion);
					prevArrow.setPosition(37, 160);
					prevArrow.setScale(1.4f);
					this.mLevelMenuScene.addMenuItem(prevArrow);
					
					final SpriteMenuItem backMenuItem = new SpriteMenuItem(MENU_Back, this.backTextureRegion);
					backMenuItem.setPosition(330, 410);
					this.mLevelMenuScene.addMenuItem(backMenuItem);

				}
			}
		// With the menu's own background off, the colour background and the stretched background
		// sprite of this scene show through behind the items.
		this.mLevelMenuScene.setBackgroundEnabled(false);

		// Each new MenuScene needs the listener set again; without it, taps on the rebuilt menu
		// would reach no handler.
		this.mLevelMenuScene.setOnMenuItemClickListener(this);
	}
	}
