/*
 * Drives level 1 by its music position and checks the effects shown at each point. It then checks
 * that crossing the end of the 240-second track set by the base class starts a new player and
 * rewinds the event index. playUntil returns only once the level's player reaches the target, so
 * every step depends on the music playing.
 */
package com.game.tka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import org.junit.Test;

public class ChoreographyTest extends GameTestBase {

	/** Lets the level run until its music reaches the given position. */
	static void playUntil(MenuPLay game, TechnoKittenActivity level, int ms) {
		// Advances main-looper time in 0.1-second steps; if the player's position stopped growing,
		// this loop would not end.
		while (level.DreamMusig.getCurrentPosition() < ms) {
			tick(game, 0.1f);
		}
	}

	@Test
	public void eventsFollowTheMusicPosition() {
		MenuPLay game = launch();
		TechnoKittenActivity level = startLevel1(game);
		assertEquals(85, level.swLight4.getRotation(), 0);
		playUntil(game, level, 1500);
		assertTrue(level.star[24].isVisible());
		assertFalse(level.light1.isVisible());
		playUntil(game, level, 2000);
		assertTrue(level.light1.isVisible());
		assertTrue(level.rainbow.isVisible());
		playUntil(game, level, 12500);
		assertTrue(level.anLight1.isVisible());
		playUntil(game, level, 35000);
		assertEquals(-100, level.handClass.getY(), 0);
		assertTrue(level.addlaserLight);
		assertTrue(level.colorBKFlage);
		assertTrue(level.line5.line1.isVisible());
		float laser = level.line5.line1.getX2();
		// One more second must move the end of the laser line, so the laser is animated and not
		// just shown.
		tick(game, 1);
		assertTrue(level.line5.line1.getX2() != laser);
		assertEquals(level.black ? 0 : 1, level.tunnelTop[0].getRed(), 0);
		playUntil(game, level, 60000);
		assertEquals(1, level.starShowerStart);
		playUntil(game, level, 75000);
		assertTrue(TechnoKittenActivity.physicsHandlerMountan.getVelocityX() < -180);
		playUntil(game, level, 81000);
		assertTrue(level.hugStar.isVisible());
		assertTrue(level.rainbowClor);
		playUntil(game, level, 103000);
		assertTrue(level.swLight1.isVisible());
	}

	@Test
	public void theChoreographyStartsOverWithTheTrack() {
		MenuPLay game = launch();
		TechnoKittenActivity level = startLevel1(game);
		MediaPlayer first = level.DreamMusig;
		// 235000 ms lies within the 240000-ms length every player gets from the base class, so one
		// more second crosses the end of the track; 41 is the event index reached by then.
		playUntil(game, level, 235000);
		assertEquals(41, level.currEvent);
		tick(game, 1);
		assertNotSame(first, level.DreamMusig);
		assertTrue(level.DreamMusig.isPlaying());
		assertTrue(level.currEvent < 5);
		assertEquals(0, level.acclurationFlage);
	}
}
