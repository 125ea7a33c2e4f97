/*
 * Runs the game's options screen. The constructor loads textures for the on/off toggles, the back
 * and credits buttons and a background. onLoadScene then makes sure the music and sound-effect
 * preferences exist, builds a MenuScene whose sprites show the stored state, and makes this scene
 * current. onMenuItemClicked flips the muted flags, moves the sprites, saves the new value and
 * sets the volume on MenuPLay's players. The back button releases the textures through
 * unloadOptionTexture before leaving. The constructor must run before onLoadScene, because the
 * texture regions used by setUpOptionMenu are created there.
 */
package com.game.tka;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.preference.PreferenceManager;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.util.FPSCounter;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;

/**
 * A scene that also receives the clicks of its own child menu, because setUpOptionMenu registers
 * this object as the listener.
 */
public class OptionMenu extends Scene implements MenuScene.IOnMenuItemClickListener {
	
	private static final int CAMERA_WIDTH = 800;
    private static final int CAMERA_HEIGHT =  480;

	/**
	 * Item IDs that onMenuItemClicked switches on. The on sprite and the off sprite of a toggle
	 * share one ID, so clicking either of them flips the same setting.
	 */
	protected static final int MENU__sfxOn = 31;
	protected static final int MENU_TypeOn = 32;
	protected static final int MENU_MusOn = 30;
	protected static final int MENU_Back = 33;
	

	protected static final int MENU_Cridet = 34;

    

	public static FPSCounter fpsCounter;
	AudioManager audioManager;
	SpriteMenuItem musicOn, musicOff;
	SpriteMenuItem sfxOn, sfxOff;
	
	/**
	 * These flags mirror the stored preferences. setUpOptionMenu sets them from the preferences
	 * and each toggle click inverts them.
	 */
	boolean musicMuted = false;
	boolean sfxMuted = false;
	
	/**
	 * Last preference values read or written. They are static, so every OptionMenu instance shares
	 * them.
	 */
	static String purVal = "";
	static String sfxVal = "";
	static String musicStatus = "";
	static String sfxStatus = "";
	

    protected TextureRegion mMenubackTextureRegion;
    protected TextureRegion backTextureRegion;
    protected TextureRegion cridetsTextureRegion;


    protected TextureRegion mMenuSfxTextureRegion;
    protected TextureRegion mMenuSfxOffTextureRegion;
    protected TextureRegion mMenuMusicTextureRegion;
    protected TextureRegion mMenuMusicOffTextureRegion;
    protected TextureRegion mMenuTuchTextureRegion;
    protected TextureRegion mMenugridTextureRegion;

    

	private Texture backTexture;
	private Texture cridetsTexture;

	private Texture mMenugridTexture;
	private Texture mMenuTuchTexture;
    private Texture mMenuMusicOffTexture;
    private Texture mMenuMusicTexture;
    private Texture mMenuSfxOffTexture;
    private Texture mMenuSfxTexture;

    protected TextureRegion mTextureRegionOptionbk;
    public Sprite bkOptionMenu;
    private Texture mTextureOptionbk;

    public Font mFont;
    protected Texture mFontTexture;

    

	protected MenuScene mMenuOptionScene;
	MenuPLay _engine;
	
	/**
	 * Assigned in onLoadScene. setUpOptionMenu and the click handler read it without a null check,
	 * so onLoadScene must run before either of them.
	 */
	static SharedPreferences prefs;
	

	/**
	 * Every texture is 256x256 except the 1024x1024 background. All nine are loaded here and the
	 * same nine are unloaded in unloadOptionTexture, so a texture added here must also be added
	 * there.
	 */
	public OptionMenu(int pLayerCount,MenuPLay baseEngine) {
		super(pLayerCount);
		this._engine = baseEngine;

		mMenuMusicTexture = new Texture(256, 256, TextureOptions.DEFAULT);
		mMenuMusicOffTexture = new Texture(256, 256, TextureOptions.DEFAULT);

		mMenuTuchTexture = new Texture(256, 256, TextureOptions.DEFAULT);
		mMenugridTexture = new Texture(256, 256, TextureOptions.DEFAULT);

        mMenuSfxTexture = new Texture(256, 256, TextureOptions.DEFAULT);
        mMenuSfxOffTexture = new Texture(256, 256, TextureOptions.DEFAULT);
        backTexture = new Texture(256, 256, TextureOptions.DEFAULT);
		cridetsTexture = new Texture(256, 256, TextureOptions.DEFAULT);


        mTextureOptionbk = new Texture(1024,1024, TextureOptions.DEFAULT);
       

        
      

        // The last two arguments place the image inside its texture, at x 10 or 50 and y 0.
        backTextureRegion = TextureRegionFactory.createFromAsset(backTexture, _engine, "menu/img_back2.png", 10, 0);
		cridetsTextureRegion = TextureRegionFactory.createFromAsset(cridetsTexture, _engine, "option/img_credits.png", 10, 0);
    

        mMenuSfxTextureRegion = TextureRegionFactory.createFromAsset(mMenuSfxTexture, _engine, "option/img_on.png", 10, 0);
        mMenuSfxOffTextureRegion = TextureRegionFactory.createFromAsset(mMenuSfxOffTexture, _engine, "option/img_off.png", 50, 0);
        mMenuMusicTextureRegion = TextureRegionFactory.createFromAsset(mMenuMusicTexture, _engine, "option/img_on.png", 10, 0);
        mMenuMusicOffTextureRegion = TextureRegionFactory.createFromAsset(mMenuMusicOffTexture, _engine, "option/img_off.png", 50, 0);

		mMenuTuchTextureRegion = TextureRegionFactory.createFromAsset(mMenuTuchTexture, _engine, "option/img_touch.png", 50, 0);
		mMenugridTextureRegion = TextureRegionFactory.createFromAsset(mMenugridTexture, _engine, "option/img_grid.png", 50, 0);

        

        mTextureRegionOptionbk = TextureRegionFactory.createFromAsset(mTextureOptionbk, _engine, "bg/bg_opshunz.png", 50, 0);


        

		// Each texture is handed to the engine's texture manager only after its region has been
		// created from the asset.
		_engine.getEngine().getTextureManager().loadTexture(backTexture);
		_engine.getEngine().getTextureManager().loadTexture(cridetsTexture);


		_engine.getEngine().getTextureManager().loadTexture(mMenuMusicTexture);
		_engine.getEngine().getTextureManager().loadTexture(mMenuMusicOffTexture);

		_engine.getEngine().getTextureManager().loadTexture(mMenuTuchTexture);
		_engine.getEngine().getTextureManager().loadTexture(mMenugridTexture);

		_engine.getEngine().getTextureManager().loadTexture(mMenuSfxTexture);
		_engine.getEngine().getTextureManager().loadTexture(mMenuSfxOffTexture);

        _engine.getEngine().getTextureManager().loadTexture(mTextureOptionbk);

        
       

	}

	public void onLoadScene() {

		// Static field, so every new option scene replaces the counter used by the previous one,
		// which is unregistered first.
		this._engine.getEngine().unregisterUpdateHandler(fpsCounter);
		fpsCounter = new FPSCounter();
		this._engine.getEngine().registerUpdateHandler(fpsCounter);
		
		// MenuPLay serves as the Context for the default preference file.
		prefs = PreferenceManager.getDefaultSharedPreferences(this._engine);
		// OptionPlay builds the background and menu before SetSeen makes this scene the current
		// one.
		OptionPlay();
		SetSeen();
	}

	public void SetSeen() {

		this._engine.getEngine().setScene(this);
	}


    public void OptionPlay() {
		
		// The AudioManager supplies the current music-stream volume, which is used when sound is
		// switched back on.
		audioManager = (AudioManager) this._engine.getSystemService(Context.AUDIO_SERVICE);
		

		// A missing preference makes equals() throw, so the catch block stores the default
		try {
			sfxVal = prefs.getString(this._engine.getString(R.string.sfxmusic), null);
			if (sfxVal.equals(null)) {
				musicStatus = "sfxon";
				SharedPreferences.Editor spe = prefs.edit();
				spe.putString(this._engine.getString(R.string.sfxmusic),
						musicStatus);
				spe.commit();
			} else {
				sfxVal = prefs.getString(this._engine.getString(R.string.sfxmusic), null);
			}
		} catch (Exception e) {
			// A missing sound-effect key is stored as "sfxon", so effects default to on.
			sfxStatus = "sfxon";
			SharedPreferences.Editor spe = prefs.edit();
			spe.putString(this._engine.getString(R.string.sfxmusic), sfxStatus);
			spe.commit();
		}
		
		try {
			// The music key follows the same pattern with the default "musicoon". Both defaults
			// must exist before setUpOptionMenu runs, because it calls equals on the stored values
			// with no catch.
			purVal = prefs.getString(this._engine.getString(R.string.music), null);
			
			if (purVal.equals(null)) {
				musicStatus = "musicoon";
				SharedPreferences.Editor spe = prefs.edit();
				spe.putString(this._engine.getString(R.string.music),
						musicStatus);
				spe.commit();
			} else {
				purVal = prefs.getString(this._engine.getString(R.string.music), null);
			}
		} catch (Exception e) {
			musicStatus = "musicoon";
			SharedPreferences.Editor spe = prefs.edit();
			spe.putString(this._engine.getString(R.string.music), musicStatus);
			spe.commit();
		}
	 
		// The colour components are floats from 0 to 1.
		this.setBackground(new ColorBackground(0.09804f, 0.6274f, 0.8784f));

        // The background sprite sits at the origin on the scene's last layer, beneath the child
        // menu.
        bkOptionMenu = new Sprite(0,0, mTextureRegionOptionbk){};
        getLastChild().attachChild(bkOptionMenu);

		setUpOptionMenu(this._engine.getEngine());
		// The flags mean the menu is not modal for drawing or updating, but it is modal for touch,
		// so touches go only to the menu while it is shown.
		this.setChildScene(this.mMenuOptionScene, false, false, true);

	}

	public void onLoadComplete() {

	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {
		
		switch (pMenuItem.getID()) {
		case MENU_MusOn:
			
			// Music is muted, so this branch turns it back on and writes "musicoon".
			if (musicMuted) {
				musicMuted = false;
				musicStatus = "musicoon";
				// Shifting both the texture position of each region and the position of each
				// sprite chooses which part of the on/off images appears where. The unmuted layout
				// puts the on sprite at 590 and the off sprite at 580; the muted layout puts them
				// at 510 and 680. setUpOptionMenu uses the same numbers, so the screen after a
				// click matches a freshly built one.
				musicOn.getTextureRegion().setTexturePosition(85,0);
				musicOff.getTextureRegion().setTexturePosition(-50,0);

                musicOn.setPosition(590,100);
                musicOff.setPosition(580,100);

				SharedPreferences.Editor spe = prefs.edit();
				spe.putString(this._engine.getString(R.string.music),
						musicStatus);
				spe.commit();
				
				// Unmuting sets both channels of the player to the current music-stream volume
				// instead of a fixed level.
				int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				_engine.mp.setVolume(curVolume, curVolume);
			
			} else {
				
				musicStatus = "musicooff";
				musicMuted = true;
				musicOn.getTextureRegion().setTexturePosition(-63,0);
				musicOff.getTextureRegion().setTexturePosition(150,0);

                musicOn.setPosition(510,100);
                musicOff.setPosition(680,100);

				SharedPreferences.Editor spe = prefs.edit();
				spe.putString(this._engine.getString(R.string.music),
						musicStatus);
				spe.commit();
				// Muting sets both channels to zero, so the player keeps running silently.
				_engine.mp.setVolume(0, 0);
			}

			return true;
		case MENU__sfxOn:

			// The sound-effect toggle mirrors the music toggle, with the sprites at y 160. On
			// unmute it also starts cateSound.
			if (sfxMuted) {
				sfxMuted = false;
				sfxStatus = "sfxon";
				sfxOn.getTextureRegion().setTexturePosition(85,0);
				sfxOff.getTextureRegion().setTexturePosition(-50,0);

                sfxOn.setPosition(590,160);
                sfxOff.setPosition(580,160);

				SharedPreferences.Editor spe = prefs.edit();
				spe.putString(this._engine.getString(R.string.sfxmusic), sfxStatus);
				spe.commit();
				
				int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				_engine.cateSound.setVolume(curVolume, curVolume);
				_engine.cateSound.start();
			
			} else {
				sfxStatus = "sfxoff";
				sfxMuted = true;
				sfxOn.getTextureRegion().setTexturePosition(-63,0);
				sfxOff.getTextureRegion().setTexturePosition(150,0);

                sfxOn.setPosition(510,160);
                sfxOff.setPosition(680,160);

				SharedPreferences.Editor spe = prefs.edit();
				spe.putString(this._engine.getString(R.string.sfxmusic), sfxStatus);
				spe.commit();
				_engine.cateSound.setVolume(0, 0);
			}
		
			return true;
			
		case MENU_TypeOn:
			return true;
	
		case MENU_Back:
			
			// Back plays the click sound first. On the dream path it stops and releases the music
			// player, frees the textures and switches the flags to the dream screen; it rebuilds
			// the dream scene only when bkDream is set. Otherwise it frees the textures, turns the
			// music flag on, restores MenuPLay's main scene and calls PlayMenu.
			_engine.CatSound();
			if(_engine.DreamOption)
			{
				_engine.mp.stop();
    			_engine.mp.release();
    			_engine.getOptoionScene().unloadOptionTexture();
    			_engine.levelScreen = false;
    			_engine.dreameScreen = true;
    			if(_engine.bkDream)
    			{
    				_engine.getGameScene().setDreamScen();
    			}
			}
			else
			{
				_engine.getOptoionScene().unloadOptionTexture();
				_engine.optionScreen= false;
				_engine.GameMusic  = true;
				this._engine.getEngine().setScene(this._engine.scene);
				_engine.PlayMenu();
			}
			return true;
			
		case MENU_Cridet:
			this._engine.getCridetScene();
			// The screen flags are switched before the credits scene loads.
			this._engine.cridetScreen = true;
			this._engine.optionScreen  =false;
			this._engine.getCridetScene().onLoadScene();
			return true;
		default:
			// Returning false leaves any unknown ID unhandled.
			return false;
		}
	}

    protected void setUpOptionMenu(final Engine engine) {
		
		final Rectangle upBlock = new Rectangle(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		upBlock.setColor(0, 0, 0);
		upBlock.setAlpha(0.7f);

		// The menu is bound to the engine's camera, so item positions are in the 800x480 camera
		// space.
		mMenuOptionScene = new MenuScene(engine.getCamera());


        musicOn = new SpriteMenuItem(MENU_MusOn, mMenuMusicTextureRegion);
		// Any stored value other than "musicooff", including the default "musicoon", counts as
		// music on.
		purVal = prefs.getString(this._engine.getString(R.string.music), null);
		if(purVal.equals("musicooff"))
		{
			musicMuted =  true;
			// Muted music shows the on sprite at 510 with its region at -63; unmuted shows it at
			// 590 with its region at 85.
			musicOn.getTextureRegion().setTexturePosition(-63,0);
            musicOn.setPosition(510,100);

        }
		else
		{
			musicMuted =  false;
			musicOn.getTextureRegion().setTexturePosition(85,0);
            musicOn.setPosition(590,100);

        }
		mMenuOptionScene.addMenuItem(musicOn);
		
		// The off sprite reuses MENU_MusOn, so clicking it toggles music as well.
		musicOff = new SpriteMenuItem(MENU_MusOn, mMenuMusicOffTextureRegion);
		
		  if(purVal.equals("musicooff"))
	    	{
	    		musicMuted =  true;
	    		musicOff.getTextureRegion().setTexturePosition(150,0);
                musicOff.setPosition(680,100);

			}
	    	else
	    	{
	    			musicMuted =  false;
	    		musicOff.getTextureRegion().setTexturePosition(-50,0);
                musicOff.setPosition(580,100);

			}
		
		mMenuOptionScene.addMenuItem(musicOff);

        sfxOn = new SpriteMenuItem(MENU__sfxOn, mMenuSfxTextureRegion);
        // Both branches below overwrite this initial position.
        sfxOn.getTextureRegion().setTexturePosition(-35,0);
        sfxOn.setPosition(410,160);

		sfxVal = prefs.getString(this._engine.getString(R.string.sfxmusic), null);
		
		// When effects are stored as off, cateSound is muted at once, before it is started further
		// down.
		if(sfxVal.equals("sfxoff"))
        {
      	    _engine.cateSound.setVolume(0, 0);
      	    sfxMuted  =true;
      	    sfxOn.getTextureRegion().setTexturePosition(-63,0);
            sfxOn.setPosition(510,160);

        }else
        {
     	    int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
      	    _engine.cateSound.setVolume(curVolume, curVolume);
      	    sfxMuted  =false;
      	    sfxOn.getTextureRegion().setTexturePosition(85,0);
            sfxOn.setPosition(590,160);
        }

        mMenuOptionScene.addMenuItem(sfxOn);

        sfxOff = new SpriteMenuItem(MENU__sfxOn, mMenuSfxOffTextureRegion);
        // The if/else that follows overwrites these values too.
        sfxOff.getTextureRegion().setTexturePosition(110,0);
        sfxOff.setPosition(560,160);
        mMenuOptionScene.addMenuItem(sfxOff);


        if(sfxVal.equals("sfxoff"))
        {
            sfxMuted  =true;
            sfxOff.getTextureRegion().setTexturePosition(150,0);
            sfxOff.setPosition(680,160);

        }
        else
        {
            sfxMuted  =false;
            sfxOff.getTextureRegion().setTexturePosition(-50,0);
            sfxOff.setPosition(580,160);

        }

        // cateSound starts every time the menu is built, at the volume the branch above set: zero
        // when effects are off.
        _engine.cateSound.start();

		SpriteMenuItem back = new SpriteMenuItem(MENU_Back, backTextureRegion);
		back.setPosition(610, 420);

		mMenuOptionScene.addMenuItem(back);

		SpriteMenuItem cridet = new SpriteMenuItem(MENU_Cridet, cridetsTextureRegion);
		// The credits button is drawn at 1.5 times the size of its image.
		cridet.setScale(1.5f);
		cridet.setPosition(70, 420);

		mMenuOptionScene.addMenuItem(cridet);
		

		// The menu's own background is disabled so the option background sprite shows through.
		mMenuOptionScene.setBackgroundEnabled(false);
		mMenuOptionScene.setOnMenuItemClickListener(this);
	}


    /**
     * Clears MenuPLay's option-scene field, then unloads the same nine textures that the
     * constructor loaded.
     */
    public void unloadOptionTexture()
	{
		_engine.opctionScene = null;
		 _engine.getEngine().getTextureManager().unloadTexture(backTexture);
		 _engine.getEngine().getTextureManager().unloadTexture(cridetsTexture);


		 _engine.getEngine().getTextureManager().unloadTexture(mMenuMusicTexture);
		 _engine.getEngine().getTextureManager().unloadTexture(mMenuMusicOffTexture);

		 _engine.getEngine().getTextureManager().unloadTexture(mMenuTuchTexture);
		 _engine.getEngine().getTextureManager().unloadTexture(mMenugridTexture);

		 _engine.getEngine().getTextureManager().unloadTexture(mMenuSfxTexture);
		 _engine.getEngine().getTextureManager().unloadTexture(mMenuSfxOffTexture);

         _engine.getEngine().getTextureManager().unloadTexture(mTextureOptionbk);
	}
}
