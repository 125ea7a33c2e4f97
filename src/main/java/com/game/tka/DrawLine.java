/*
 * A line that owns five green child lines sharing one start point. Once started, each update fans
 * their end points around an x that is randomly rechosen every 30 updates within -400 to 1200,
 * with the spread set by a shared counter. Setpos moves all five lines at once and resets their
 * colour, and setVisableLine shows or hides them together.
 */
package com.game.tka;

import org.anddev.andengine.entity.primitive.Line;

class DrawLine extends Line{

/**
 * count starts at 30, so the first random pick comes at count 60, 30 updates after starting.
 */
int count=30,flage=0,flageStart=0,colorStatusCount=0,rotatValue=0;
float x,y;
float distance;
float tarX,tarY,x1,y1;
float temptTarX,temptTarY;
float tempX,tempY;
float dx,dy;
boolean startFlage=false;
public Line line1,line2,line3,line4,line5;
/**
 * Static and shared by every instance: each started DrawLine bumps it once per update, so several
 * of them advance it several times per frame.
 */
public static  int lineVar=0;

public DrawLine(float pX1, float pY1, float pX2, float pY2) 
{
	super(pX1, pY1, pX2, pY2);
	setPosition(tarX,tarX, x1,y1);
	tarX=pX1;tarY=pY1;
	x1=pX2;y1=pY2;
	// Runs after the fields above are set, since each child line copies them.
	addLine();
}
public void addLine(){
	line1=new Line(tarX, tarY, x1, y1);
	attachChild(line1);
	
	line2=new Line(tarX, tarY, x1, y1);
	attachChild(line2);

	line3=new Line(tarX, tarY, x1, y1);
	attachChild(line3);
	
	line4=new Line(tarX, tarY, x1, y1);
	attachChild(line4);
	
	line5=new Line(tarX, tarY, x1, y1);
	attachChild(line5);
	
	line1.setColor(0.0f, 1.0f, 0.0f);
	line2.setColor(0.0f, 1.0f, 0.0f);
	line3.setColor(0.0f, 1.0f, 0.0f);
	line4.setColor(0.0f, 1.0f, 0.0f);
	line5.setColor(0.0f, 1.0f, 0.0f);
}
public void Setpos(float pX1, float pY1, float pX2, float pY2){
	tarX=pX1;
	tarY=pY1;
	x1=pX2;
	y1=pY2;
	
	line1.setPosition(tarX,tarY, x1,y1);
	line2.setPosition(tarX, tarY, x1, y1);	
	line3.setPosition(tarX, tarY, x1, y1);
	line4.setPosition(tarX, tarY, x1, y1);
	line5.setPosition(tarX, tarY, x1, y1);
	
	line1.setColor(0.0f, 1.0f, 0.0f);
	line2.setColor(0.0f, 1.0f, 0.0f);
	line3.setColor(0.0f, 1.0f, 0.0f);
	line4.setColor(0.0f, 1.0f, 0.0f);
	line5.setColor(0.0f, 1.0f, 0.0f);
}
public void setVisableLine(boolean flage){
	line1.setVisible(flage);
	line2.setVisible(flage);
	line3.setVisible(flage);
	line4.setVisible(flage);
	line5.setVisible(flage);
}
@Override
protected void onManagedUpdate(float pSecondsElapsed) {
	super.onManagedUpdate(pSecondsElapsed);
	if(startFlage)
	{
	count++;
	float minX=-400.0f;
	float maxX=1200.0f;
	float diff = maxX-minX;
	// pick a new random end x every 30 updates
	if(count%30==0){
		x1=(float) (minX+(Math.random() * diff));
	}
	// Wraps from 101 back to 0, so the spread ranges over 0 to 100.
	lineVar++;
	if(lineVar>100){
		lineVar=0;
	}

	// lineVar is an int, so /2 and /4 truncate. Example: at lineVar 40 the end x values are x1-10,
	// x1-10, x1, x1+10 and x1+20.
	line1.setPosition(tarX, tarY,(x1+10.0f)-(lineVar/2), y1);

	line2.setPosition(tarX, tarY, (x1+(lineVar/4))-(lineVar/2), y1);
	
	line3.setPosition(tarX, tarY, (x1+(lineVar/2))-(lineVar/2), y1);
	
	line4.setPosition(tarX, tarY, ((x1+(lineVar/2))+(lineVar/4))-(lineVar/2) , y1);
				
	line5.setPosition(tarX, tarY, (x1+lineVar)-(lineVar/2), y1);

}
	
}

/**
 * Starts or stops the animation; Setpos and setVisableLine work either way.
 */
public void setFlag(boolean b){
	startFlage=b;
}


}
