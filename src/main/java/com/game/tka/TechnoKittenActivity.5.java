package com.game.tka;

import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Game scene holding the cat, the tunnel pieces and twelve reusable obstacle sprites. The
 * obstacles are recycled by position rather than created per spawn.
 */
public class TechnoKittenActivity extends Scene implements MenuScene.IOnMenuItemClickListener {
	
	AudioManager audioManager=null;
	
	/**
	 * Static, so the speed reached through Accluration is shared by every instance of this scene
	 * and outlives a restart of it.
	 */
	private static float Mountan_VELOCITY = 180;
	private static float barSpeed = 260;
	
	public Sprite borSprit1,borSprit2,polySprit,polySprit1,umbrellaSprit,umbrellaSprit1,hexagonSprit,hexagonSprit1,circleSprit,circleSprit1,arrowSprit,arrowSprit1;
	int colluctionCount=0;
	MenuPLay _engine = null;
	/**
	 * Starts at 55 so that 55 % 55 == 0 and the first BarFun call spawns at once. stopBars sets it
	 * back to the same value.
	 */
	int objectmoveFlag=55;
	public int acclurationFlage = 0;
	public int acclurationCount = 0;
	boolean startScoreF =false;
	public float catVelocity = 0;
	public float colectionDedec=0;
	static int tunnelGoal=0;
	float cateY=0;
	
	public Sprite[] tunnelTop;
	public Sprite[] tunnelBotum;
	
	MediaPlayer cateSound, 
			cateSound1,
			cateSound2,
			cateSound3;
			
			static SharedPreferences prefs;

	 public AnimatedSprite cateAnimation;
	 /////////////////////////Image Variable Declaration
	 
	 private TextureRegion borTextureRegion;
	 private TextureRegion polyTextureRegion;
	 private TextureRegion umbrellaTextureRegion;
    private TextureRegion hexagonTextureRegion;
    private TextureRegion circleTextureRegion;
    private TextureRegion arrowTextureRegion;

	
	// Ends the run when the cat touches a tunnel piece or one of the obstacles
	public void Target()
	{
		// Assumes both tunnel arrays hold at least 40 entries.
		for(int i=0;i<40;i++)
		{
		    // The probe points sit 25 px above each top piece and 25 px below each bottom piece.
		    // The cat touching either ends the run. If several pieces match in one call, the whole
		    // reset and a sound run again for each match.
		    if(cateAnimation.contains(tunnelTop[i].getX(), tunnelTop[i].getY()-25)||cateAnimation.contains(tunnelBotum[i].getX(), tunnelBotum[i].getY()+25))
			{
				_engine.catSeclected=false;
				_engine.playing=false;
				startScoreF = false;
				StopTunnalBar();
				stopBars();
				cateAnimation.setVisible(false);
				physicsHandlerCate.setVelocityY(0);
				// Records the crash height before the cat is moved to 240,240 below. Swapping
				// these two lines would store the reset position instead.
				cateY=cateAnimation.getY();
				FireVisible();
				cateAnimation.setPosition(240,240);
				catVelocity=0;
				_engine.catDirection=0;
				colectionDedec=1;
				colluctionCount=0;
				// Resetting the progress state here lets the next run start from the same values
				// after either kind of collision.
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
			 // Math.random() is in [0,1), so (int)(r*4+1) is 1..4, each with about a quarter
			 // chance. The last branch covers 4.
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
		// Each obstacle is tested at one probe point near its top-left corner, shifted by a few
		// pixels per shape. Only that point counts as a hit, not the whole sprite.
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
		   // Same 1..4 pick as in the tunnel branch, so each of the four sounds is equally likely.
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
		 * Builds the twelve obstacles once. They are attached to the scene's last child, so that
		 * layer must already exist. This must run before Target, BarFun or stopBars, which read
		 * every sprite and handler without null checks. All obstacles end up hidden.
		 */
		public void AddBoxTarget(){
		 
		// The start x values are only initial. objectRestart hides them, and spawning later moves
		// them to x=900.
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
	   * Hides all obstacles without moving them. Callers that need them out of play also park
	   * them, as stopBars does.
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
	 * Runs once per update. It spawns on every 55th call and keeps on-screen obstacles moving
	 * left.
	 */
	public void BarFun(float dt){
		
		if(objectmoveFlag%55==0)
			{
			// The value is 1..12, and each TargetCreate handles three of those values, so each
			// creator gets a 1/4 chance. The default case is never reached.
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
			
			// Only sprites with -50 < x < 950 get a velocity. Sprites parked at x=1200 stay still
			// until a creator moves them to 900. A sprite that drifts past -50 keeps its last
			// velocity.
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
	 * Fills the first free slot in the order borSprit1, arrowSprit, umbrellaSprit, otherwise
	 * reuses polySprit. A slot is in use when -50 < x < 900. A sprite just placed at exactly 900
	 * still reads as free until it moves left.
	 */
	public void TargetCreate1()
	{
		float starY1 = 300;
		float starY2 = 140;
		// diff is negative (-160), so y = 300 + r*(-160) falls in (140, 300]. For example, r = 0.5
		// gives y = 220.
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
	 * Order is circleSprit, hexagonSprit, then polySprit. This shares polySprit with
	 * TargetCreate1, so one call can pull it back to 900 while it is still on screen.
	 */
	public void TargetCreate3()
	{
		float starY1 = 260;
		float starY2 = 130;
		// diff is -130, so y falls in (130, 260].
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
	 * Order is umbrellaSprit1, arrowSprit1, borSprit2, then circleSprit1. y falls in (140, 300],
	 * as in TargetCreate1.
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
	 * Order is polySprit1, hexagonSprit1, then circleSprit1, which it shares with TargetCreate2.
	 * diff is -100, so y falls in (140, 240].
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
	 * Parking at x=1200 puts every obstacle outside BarFun's -50..950 window and outside every
	 * creator's in-use test, so all twelve count as free on the next run.
	 */
	public void stopBars()
	{
		
		physicsHandlerBor1.setVelocityX(0);
		physicsHandlerBor2.setVelocityX(0);
		physicsHandlerPoly.setVelocityX(0);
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

		// Restores the initial count so the first spawn after a restart happens on the first
		// BarFun call.
		objectmoveFlag=55;
		
	}
	
	
    /**
     * These handlers are static, so the last AddBoxTarget call decides which sprites they drive
     * for all instances.
     */
    public static PhysicsHandler physicsHandlerArrow;
	public static PhysicsHandler physicsHandlerArrow1;
	public static PhysicsHandler physicsHandlerBor1;
	public static PhysicsHandler physicsHandlerBor2;

	public static PhysicsHandler physicsHandlerCate;
	public static PhysicsHandler physicsHandlerCircle;
	public static PhysicsHandler physicsHandlerCircle1;
	public static PhysicsHandler physicsHandlerHexagon;
	public static PhysicsHandler physicsHandlerHexagon1;
	public static PhysicsHandler physicsHandlerPoly;
	public static PhysicsHandler physicsHandlerPoly1;
	public static PhysicsHandler physicsHandlerUmbrella;
	public static PhysicsHandler physicsHandlerUmbrella1;

	 /**
	  * Mode 1 speeds up and mode 2 resets. Any other flag value leaves the speed unchanged.
	  */
	 public void Accluration()
	 {
		 if (acclurationFlage == 1) {
				acclurationCount++;

				// In mode 1, every 15th call adds 50. The check happens before the add, so from
				// 180 the steps run 230, 280 … 580, 630, and 630 is the cap.
				if (acclurationCount % 15 == 0) {
					acclurationCount = 0;
					if (Mountan_VELOCITY <= 600) {
						Mountan_VELOCITY += 50;
					}
				}
			} else if (acclurationFlage == 2) {
				// Returns to the same 180 the field starts with.
				Mountan_VELOCITY = 180;
				
			}
	 }
}
