/*
 * Builds an endlessly scrolling sky backdrop. The constructor creates and loads a font and five
 * textures, so it must run before onLoadScene. onLoadScene registers an FPS counter, builds the
 * sprites and then makes this the engine's active scene. Each of four cloud layers is a pair of
 * sprites laid side by side, each moved by its own PhysicsHandler. A scene update handler,
 * throttled to one pass per 20 ms, keeps every pair drifting left and moves whichever sprite has
 * fully left the screen to just behind its twin. The sun stays still and is attached between the
 * second and third layers, so it sits between them in draw order.
 */
package com.game.tka;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.SystemClock;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.entity.util.FPSCounter;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;

public class CloudLevelSceen extends Scene{

	/**
	 * Static, so it is replaced each time onLoadScene runs and shared by every instance.
	 */
	public static FPSCounter fpsCounter;

	/**
	 * Pixels per second; the scroll handler applies Cloud_VELOCITY (30) to every layer.
	 */
	private static float Cloud_VELOCITY=30.0f,Cloud_VELOCITY1=80.0f,Cloud_VELOCITY2=160.0f,Cloud_VELOCITY3=200.0f;

	private Texture cloudTexture,cloudTexture1,cloudTexture2,cloudTexture3,dupCloudTexture,dupCloudTexture1,dupCloudTexture2,dupCloudTexture3,sunTexture;
	private TextureRegion cloudTextureRegion,cloudTextureRegion1,cloudTextureRegion2,cloudTextureRegion3,dupCloudTextureRegion,dupCloudTextureRegion1,dupCloudTextureRegion2,dupCloudTextureRegion3,sunTextureRegion;
	public Sprite cloudSprite1,cloudSprite2,cloudSprite3,cloudSprite4,dupCloudSprite1,dupCloudSprite2,dupCloudSprite3,dupCloudSprite4,sunSprite;
	PhysicsHandler physicsHandlercloud,physicsHandlercloud1,physicsHandlercloud2,physicsHandlercloud3,physicsHandlerDupCloud,physicsHandlerDupCloud1,physicsHandlerDupCloud2,physicsHandlerDupCloud3;
	/**
	 * Uptime in milliseconds of the last throttled pass; starting at 0 lets the first pass run.
	 */
	public float startTime=0;
	public Font mFont;
	protected Texture mFontTexture;

		MenuPLay _engine;
	Text textCenter1;

	public CloudLevelSceen(int pLayerCount, MenuPLay baseEngine) {
		super(pLayerCount);
		_engine=baseEngine;
		// The glyph texture is 256 by 256 with bilinear filtering; the font draws bold sans-serif
		// white text at size 52.
		mFontTexture = new Texture(256, 256, TextureOptions.BILINEAR); 
		mFont=new Font(mFontTexture,Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD), 52, true, Color.WHITE);

		_engine.getEngine().getTextureManager().loadTexture(mFontTexture);
		_engine.getEngine().getFontManager().loadFont(mFont);

		// Each image gets its own 1024 by 512 texture; the regions are placed at x offset 114 or
		// 10 inside them.
		cloudTexture=new Texture(1024, 512,TextureOptions.DEFAULT);
		cloudTexture1=new Texture(1024, 512,TextureOptions.DEFAULT);
		cloudTexture2=new Texture(1024, 512,TextureOptions.DEFAULT);
		cloudTexture3=new Texture(1024, 512,TextureOptions.DEFAULT);
		sunTexture=new Texture(1024, 512,TextureOptions.DEFAULT);

		cloudTextureRegion=TextureRegionFactory.createFromAsset(cloudTexture, _engine, "cloubk/cloudsky.png",114, 0);
		cloudTextureRegion1=TextureRegionFactory.createFromAsset(cloudTexture1, _engine, "cloubk/img_cloud2.png",10, 0);
		cloudTextureRegion2=TextureRegionFactory.createFromAsset(cloudTexture2, _engine, "cloubk/img_cloud3.png",10, 0);
		cloudTextureRegion3=TextureRegionFactory.createFromAsset(cloudTexture3, _engine, "cloubk/img_cloud4.png",10, 0);
		sunTextureRegion=TextureRegionFactory.createFromAsset(sunTexture, _engine, "cloubk/img_sun.png",10, 0);

		// Textures are loaded here so they are ready before any sprite built in ObjInstiall is
		// drawn.
		_engine.getEngine().getTextureManager().loadTexture(cloudTexture);
		_engine.getEngine().getTextureManager().loadTexture(cloudTexture1);
		_engine.getEngine().getTextureManager().loadTexture(cloudTexture2);
		_engine.getEngine().getTextureManager().loadTexture(cloudTexture3);
		_engine.getEngine().getTextureManager().loadTexture(sunTexture);
	}

	public void onLoadScene(){

		fpsCounter = new FPSCounter();
		_engine.getEngine().registerUpdateHandler(fpsCounter);

		// Sprites and the scroll handler are built before the scene is shown, so it is complete on
		// its first frame.
		ObjInstiall();
		setCloudScen();

	}
	public void setCloudScen(){

		_engine.getEngine().setScene(this);

	}
	public void ObjInstiall(){

		// Every sprite goes on the scene's last layer, so the constructor's layer count must be at
		// least one.
		cloudSprite1=new Sprite(0,0,cloudTextureRegion);
		physicsHandlercloud=new PhysicsHandler(cloudSprite1);
		cloudSprite1.registerUpdateHandler(physicsHandlercloud);
		this.getLastChild().attachChild(cloudSprite1);
		// The edge tests in the scroll handler multiply widths by this 1.5, so changing the scale
		// means changing them too.
		cloudSprite1.setScale(1.5f);
		// The twin starts one unscaled width to the right, at the same height as its partner.
		dupCloudSprite1=new Sprite(cloudSprite1.getWidth(),0,cloudTextureRegion);
		physicsHandlerDupCloud=new PhysicsHandler(dupCloudSprite1);
		dupCloudSprite1.registerUpdateHandler(physicsHandlerDupCloud);
		this.getLastChild().attachChild(dupCloudSprite1); 
		dupCloudSprite1.setScale(1.5f);

		cloudSprite2=new Sprite(0,240,cloudTextureRegion1);
		physicsHandlercloud1=new PhysicsHandler(cloudSprite2);
		cloudSprite2.registerUpdateHandler(physicsHandlercloud1);
		this.getLastChild().attachChild(cloudSprite2);
		cloudSprite2.setScale(1.5f);
		dupCloudSprite2=new Sprite(cloudSprite2.getWidth(),240,cloudTextureRegion1);
		physicsHandlerDupCloud1=new PhysicsHandler(dupCloudSprite2);
		dupCloudSprite2.registerUpdateHandler(physicsHandlerDupCloud1);
		this.getLastChild().attachChild(dupCloudSprite2);
		dupCloudSprite2.setScale(1.5f);

		// The sun has no PhysicsHandler, so it never moves.
		sunSprite=new Sprite(380,200,sunTextureRegion);
		this.getLastChild().attachChild(sunSprite);
		sunSprite.setScale(1.5f);

		cloudSprite3=new Sprite(0,260,cloudTextureRegion2);
		physicsHandlercloud2=new PhysicsHandler(cloudSprite3);
		cloudSprite3.registerUpdateHandler(physicsHandlercloud2);
		this.getLastChild().attachChild(cloudSprite3);	
		cloudSprite3.setScale(1.5f);
		dupCloudSprite3=new Sprite(cloudSprite3.getWidth(),260,cloudTextureRegion2);
		physicsHandlerDupCloud2=new PhysicsHandler(dupCloudSprite3);
		dupCloudSprite3.registerUpdateHandler(physicsHandlerDupCloud2);
		this.getLastChild().attachChild(dupCloudSprite3);
		dupCloudSprite3.setScale(1.5f);


		cloudSprite4=new Sprite(0,390,cloudTextureRegion3);
		physicsHandlercloud3=new PhysicsHandler(cloudSprite4);
		cloudSprite4.registerUpdateHandler(physicsHandlercloud3);
		this.getLastChild().attachChild(cloudSprite4);
		cloudSprite4.setScale(1.5f);
		dupCloudSprite4=new Sprite(cloudSprite4.getWidth(),390,cloudTextureRegion3);
		physicsHandlerDupCloud3=new PhysicsHandler(dupCloudSprite4);
		dupCloudSprite4.registerUpdateHandler(physicsHandlerDupCloud3);
		this.getLastChild().attachChild(dupCloudSprite4); 
		dupCloudSprite4.setScale(1.5f);

		// scrolls each cloud pair left and wraps a sprite behind its twin once it has left the screen
		this.registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void reset() {
			}
			@Override
			public void onUpdate(final float pSecondsElapsed) {
				// Skips passes that come less than 20 ms after the last one; the physics handlers
				// still move the sprites every frame.
				if((SystemClock.uptimeMillis()-startTime)<20){
					return;
				}

				startTime=SystemClock.uptimeMillis();

				// Example: with width 800 the scaled width is 1200. Once the sprite's x is at or
				// below -1200, it moves to the twin's x plus (800-2)*1.5 = 1197, overlapping by 3
				// px so no gap shows. Because of the else-if, only one sprite of a pair wraps per
				// pass.
				if((cloudSprite1.getX()+(cloudSprite1.getWidth()*1.5f)<=0)){
					cloudSprite1.setPosition((dupCloudSprite1.getX()+((dupCloudSprite1.getWidth()-2.0f)*1.5f)),cloudSprite1.getY());
				}else if((dupCloudSprite1.getX()+(dupCloudSprite1.getWidth()*1.5f)<=0)){
					dupCloudSprite1.setPosition((cloudSprite1.getX()+((cloudSprite1.getWidth()-2.0f)*1.5f)),dupCloudSprite1.getY());
				}
				// Zero acceleration and the leftward velocity are set again on every pass; the
				// values stay the same, so the pair keeps moving at 30 px per second.
				physicsHandlerDupCloud.setAcceleration(0f);
				physicsHandlercloud.setAcceleration(0f);

				physicsHandlerDupCloud.setVelocityX(-Cloud_VELOCITY);
				physicsHandlercloud.setVelocityX(-Cloud_VELOCITY);

				// The second layer repeats the first layer's wrap-and-drift steps at its own
				// height.
				if((cloudSprite2.getX()+(cloudSprite2.getWidth()*1.5f)<=0)){
					cloudSprite2.setPosition((dupCloudSprite2.getX()+((dupCloudSprite2.getWidth()-2.0f)*1.5f)),cloudSprite2.getY());
				}else if((dupCloudSprite2.getX()+(dupCloudSprite2.getWidth()*1.5f)<=0)){
					dupCloudSprite2.setPosition((cloudSprite2.getX()+((cloudSprite2.getWidth()-2.0f)*1.5f)),dupCloudSprite2.getY());
				}
				physicsHandlerDupCloud1.setAcceleration(0f);
				physicsHandlercloud1.setAcceleration(0f);

				physicsHandlerDupCloud1.setVelocityX(-Cloud_VELOCITY);
				physicsHandlercloud1.setVelocityX(-Cloud_VELOCITY);

				// The third layer uses the same steps, drawn in front of the sun.
				if((cloudSprite3.getX()+(cloudSprite3.getWidth()*1.5f)<=0)){
					cloudSprite3.setPosition((dupCloudSprite3.getX()+((dupCloudSprite3.getWidth()-2.0f)*1.5f)),cloudSprite3.getY());
				}else if((dupCloudSprite3.getX()+(dupCloudSprite3.getWidth()*1.5f)<=0)){
					dupCloudSprite3.setPosition((cloudSprite3.getX()+((cloudSprite3.getWidth()-2.0f)*1.5f)),dupCloudSprite3.getY());
				}
				physicsHandlerDupCloud2.setAcceleration(0f);
				physicsHandlercloud2.setAcceleration(0f);

				physicsHandlerDupCloud2.setVelocityX(-Cloud_VELOCITY);
				physicsHandlercloud2.setVelocityX(-Cloud_VELOCITY);

				// The fourth and front-most layer uses the same steps.
				if((cloudSprite4.getX()+(cloudSprite4.getWidth()*1.5f)<=0)){
					cloudSprite4.setPosition((dupCloudSprite4.getX()+((dupCloudSprite4.getWidth()-2.0f)*1.5f)),cloudSprite4.getY());
				}else if((dupCloudSprite4.getX()+(dupCloudSprite4.getWidth()*1.5f)<=0)){
					dupCloudSprite4.setPosition((cloudSprite4.getX()+((cloudSprite4.getWidth()-2.0f)*1.5f)),dupCloudSprite4.getY());
				}
				physicsHandlerDupCloud3.setAcceleration(0f);
				physicsHandlercloud3.setAcceleration(0f);

				physicsHandlerDupCloud3.setVelocityX(-Cloud_VELOCITY);
				physicsHandlercloud3.setVelocityX(-Cloud_VELOCITY);
			}
		});

	}
}
