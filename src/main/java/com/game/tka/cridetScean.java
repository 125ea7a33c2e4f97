/*
 * Builds and runs the credits screen. The constructor loads four textures into the engine;
 * onLoadScene must be called afterwards. It makes this the engine's active scene, attaches a
 * background, a mountain image and a credits image that scrolls upward in a loop, and overlays a
 * menu with a single Back button. Back unloads the textures, updates the host's screen flags and
 * hands control to the option scene.
 */
package com.game.tka;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.entity.util.FPSCounter;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;

public class cridetScean extends Scene implements MenuScene.IOnMenuItemClickListener {

	protected final static int MENU_Lite = 10;
	protected final static int MENU_dream = 11;
	protected final static int MENU_cloud = 12;
	protected final static int MENU_Back = 13;
	protected final static int MENU_Fire = 14;

	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;

	protected MenuScene cridetMenuScene;

	protected TextureRegion topTextureRegion;
	protected TextureRegion botumTextureRegion;

	public ChangeableText fpsText;
	public static FPSCounter fpsCounter;

	public Sprite bkMenu;
	public Sprite cridet;
	public Sprite mount;

	public static PhysicsHandler physicsHandlerCridets;

	private Texture backTexture;
	private TextureRegion backTextureRegion;

	private Texture mTextureLevelbk;
	private TextureRegion TextureRegionLevelbk;

	private Texture cridetTexture;
	protected TextureRegion cridetTextureRegion;

	private Texture mountTexture;
	protected TextureRegion mountTextureRegion;

	MenuPLay _engine;
	static SharedPreferences prefs;

	public static int SPRITE_X_SCALE;
	public static int SPRITE_Y_SCALE;
	Text textCenter1;

	public cridetScean(int pLayerCount, MenuPLay baseEngine) {
		super(pLayerCount);
		_engine = baseEngine;

		prefs = PreferenceManager.getDefaultSharedPreferences(_engine);

		/* backTexture */
		backTexture = new Texture(256, 256, TextureOptions.DEFAULT);
		// Each image gets its own texture, placed at the given pixel offset inside it. The
		// textures only reach the GPU once they are loaded through the engine's texture manager
		// below.
		backTextureRegion = TextureRegionFactory.createFromAsset(backTexture,
				_engine, "menu/img_back3.png", 10, 0);

		/* background texture */
		mTextureLevelbk = new Texture(1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TextureRegionLevelbk = TextureRegionFactory.createFromAsset(
				mTextureLevelbk, _engine, "option/bg_1.png", 50, 0);

		/* Cridet Texture */
		cridetTexture = new Texture(1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		cridetTextureRegion = TextureRegionFactory.createFromAsset(
				cridetTexture, _engine, "option/img_credits1.png", 50, 0);

		/* Mount Texture */
		mountTexture = new Texture(1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mountTextureRegion = TextureRegionFactory.createFromAsset(mountTexture,
				_engine, "option/bg_2.png", 50, 0);

		// These loads are paired with the unloads in unloadCridetTexture, which the Back handler
		// calls.
		_engine.getEngine().getTextureManager().loadTexture(backTexture);
		_engine.getEngine().getTextureManager().loadTexture(mTextureLevelbk);
		_engine.getEngine().getTextureManager().loadTexture(cridetTexture);
		_engine.getEngine().getTextureManager().loadTexture(mountTexture);
	}

	public void onLoadScene() {
		/* Implement the FPSCounter, in place of the one an earlier visit registered */
		_engine.getEngine().unregisterUpdateHandler(fpsCounter);
		fpsCounter = new FPSCounter();
		_engine.getEngine().registerUpdateHandler(fpsCounter);

		/* Here calling the Menu */
		setUpLevelMenu(_engine.getEngine());

		this.setBackground(new ColorBackground(0.09804f, 0.6274f, 0.8784f));
		// setScene runs before the children are attached, so the scene is already active while it
		// is being filled.
		SetSeen();

		bkMenu = new Sprite(0, 0, TextureRegionLevelbk) {

		};
		// All sprites attach to the last layer, so later ones draw over earlier ones: background,
		// then credits, then mountain.
		this.getLastChild().attachChild(bkMenu);

		cridet = new Sprite(160, 833, cridetTextureRegion) {

		};
		cridet.setScale(1.7f);
		physicsHandlerCridets = new PhysicsHandler(cridet);
		cridet.registerUpdateHandler(physicsHandlerCridets);
		this.getLastChild().attachChild(cridet);

		mount = new Sprite(180, 80, mountTextureRegion) {

		};
		this.getLastChild().attachChild(mount);
		mount.setScaleY(1.5f);
		mount.setScaleX(1.8f);

		cridet.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {

			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				// restart the scrolling credits once they have left the screen
				if ((cridet.getY()) * 1.7 < -1275) {
					cridet.setPosition(160, 833);
				}

				System.out.println(cridet.getY());

				// The velocity is set again on every update, which holds the credits at a steady
				// 50 units per second upward.
				physicsHandlerCridets.setVelocityY(-50);
			}
		});

		// Touch is modal, so only the menu receives touches, while the credits keep drawing and
		// updating beneath it.
		this.setChildScene(cridetMenuScene, false, false, true);

	}

	public void SetSeen() {
		_engine.getEngine().setScene(this);
	}

	public void onLoadComplete() {

	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {
		// Any item other than Back leaves consume false, so the click is reported as not handled.
		boolean consume = false;
		switch (pMenuItem.getID()) {

		case MENU_Back:
			// Textures are released before the option scene loads. The host's flags then switch
			// from the credits screen to the option screen with music enabled.
			_engine.getCridetScene().unloadCridetTexture();
			_engine.CatSound();
			_engine.cridetScreen = false;
			_engine.optionScreen = true;
			_engine.GameMusic = true;

			_engine.getOptoionScene().onLoadScene();
			consume = true;
			break;

		default:
			break;
		}
		return consume;
	}

	protected void setUpLevelMenu(Engine engine) {
		final Rectangle background = new Rectangle(0, 0, CAMERA_WIDTH,
				CAMERA_HEIGHT);
		background.setColor(0, 0, 0);
		background.setAlpha(0.7f);

		cridetMenuScene = new MenuScene(engine.getCamera());

		final SpriteMenuItem back_Menu = new SpriteMenuItem(MENU_Back,
				backTextureRegion);
		back_Menu.setPosition(610, 400);
		cridetMenuScene.addMenuItem(back_Menu);
		// With its background disabled, the menu leaves the credits visible behind the button.
		cridetMenuScene.setBackgroundEnabled(false);
		cridetMenuScene.setOnMenuItemClickListener(this);

	}

	public void unloadCridetTexture() {
		// Clears the host's cridetSceanmn reference and unloads all four textures loaded by the
		// constructor.
		_engine.cridetSceanmn = null;
		_engine.getEngine().getTextureManager().unloadTexture(backTexture);
		_engine.getEngine().getTextureManager().unloadTexture(mTextureLevelbk);
		_engine.getEngine().getTextureManager().unloadTexture(cridetTexture);
		_engine.getEngine().getTextureManager().unloadTexture(mountTexture);

	}
}
