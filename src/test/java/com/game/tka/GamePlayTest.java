/*
 * Plays level 1 through the shared helpers: the cat-selection menu over the running scene, and
 * which cats open under the stored lock and high score. It also covers touch flight and crashing.
 * stored writes the preferences before launch, and crash is the helper the last two tests share to
 * end a run.
 */
package com.game.tka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;

public class GamePlayTest extends GameTestBase {

	@Test
	public void levelOneLoadsPlaysItsMusicAndOffersTheCatsOverTheRunningScene() {
		MenuPLay game = launch();
		TechnoKittenActivity level = startLevel1(game);
		assertSame(level, game.getEngine().getScene());
		assertTrue(game.dreameScreen);
		assertTrue(level.DreamMusig.isPlaying());
		assertSame(level.mMenuScene, level.getChildScene());
		assertTrue(level.cateSlection);
		float mountain = level.mountain.getX();
		tick(game, 1);
		// One second must move the mountain more than 100 units left, so the scene runs behind the
		// cat menu.
		assertTrue(level.mountain.getX() < mountain - 100);
		assertTrue(level.DreamMusig.getCurrentPosition() >= 1000);
	}

	@Test
	public void catOneIsAlwaysThereAndBackReturnsToTheLevels() {
		MenuPLay game = launch();
		TechnoKittenActivity level = startLevel1(game);
		// With the default lock and no score, cat two at 420 and cat three at 620 are refused and
		// the menu stays.
		tap(game, 420, 195);
		tap(game, 620, 195);
		assertSame(level.mMenuScene, level.getChildScene());
		tap(game, 210, 195);
		assertNull(level.getChildScene());
		assertTrue(game.catSeclected);
		assertTrue(level.cateAnimation.isVisible());
		assertTrue(level.pause.isVisible());
		assertTrue(level.tunnelTop[0].isVisible());

		// A second instance tests the menu's back item at 400,435, which returns to the level
		// select with its music.
		MenuPLay other = launch();
		startLevel1(other);
		tap(other, 400, 435);
		assertSame(other.levelScene, other.getEngine().getScene());
		assertTrue(other.levelScreen);
		assertTrue(other.mp.isPlaying());
	}

	@Test
	public void catsTwoAndThreeOpenOnlyUnlockedAndAtTheirScores() {
		// A score of 99999 alone does not open cat two; the lock must also read unlock.
		stored("high", "99999");
		MenuPLay locked = launch();
		TechnoKittenActivity level = startLevel1(locked);
		tap(locked, 420, 195);
		assertSame(level.mMenuScene, level.getChildScene());

		stored("lock", "unlock");
		stored("high", "59999");
		MenuPLay game = launch();
		level = startLevel1(game);
		// At 59999 cat three is still refused, while cat two opens with a four-tile, 120-wide
		// animation; at 60000 cat three opens with two tiles.
		tap(game, 620, 195);
		assertSame(level.mMenuScene, level.getChildScene());
		tap(game, 420, 195);
		assertNull(level.getChildScene());
		assertEquals(4, level.cateAnimation.getTextureRegion().getTileCount());
		assertEquals(120, level.cateAnimation.getWidth(), 0);

		stored("high", "60000");
		game = launch();
		level = startLevel1(game);
		tap(game, 620, 195);
		assertNull(level.getChildScene());
		assertEquals(2, level.cateAnimation.getTextureRegion().getTileCount());
	}

	@Test
	public void touchSendsTheCatUpReleaseDownAndTheScoreCountsPlayTime() throws Exception {
		MenuPLay game = launch();
		TechnoKittenActivity level = flyCat1(game);
		touch(game, MotionEvent.ACTION_DOWN, 400, 300);
		tick(game, 0.2f);
		assertTrue(game.playing);
		assertTrue(level.cateAnimation.getY() < 230);
		float high = level.cateAnimation.getY();
		touch(game, MotionEvent.ACTION_UP, 400, 300);
		// A real one-second sleep comes before the fall is measured; the score must then be at
		// least 700, and both texts show the same integer.
		Thread.sleep(1000);
		tick(game, 0.6f);
		assertTrue(level.cateAnimation.getY() > high);
		assertTrue(level.tempScore >= 700);
		assertEquals(String.valueOf((int) level.tempScore), level.scoreTxt.getText());
		assertEquals(level.scoreTxt.getText(), level.highScoreTxt.getText());
	}

	/** Holds the cat up until it meets the tunnel roof or an obstacle. */
	static void crash(MenuPLay game, TechnoKittenActivity level) throws Exception {
		touch(game, MotionEvent.ACTION_DOWN, 400, 300);
		// Holds the touch and waits in real time, then ticks 0.05 s up to 100 times, five seconds
		// of looper time at most, until playing turns false.
		tick(game, 0.05f);
		Thread.sleep(600);
		for (int i = 0; i < 100 && game.playing; i++) {
			tick(game, 0.05f);
		}
		touch(game, MotionEvent.ACTION_UP, 400, 300);
	}

	@Test
	public void crashEndsTheRunPutsTheCatBackAndStoresABeatenHighScore() throws Exception {
		MenuPLay game = launch();
		TechnoKittenActivity level = flyCat1(game);
		// Parks both obstacles at x 900 so the test can see the crash reset them to 1200.
		level.polySprit1.setPosition(900, 200);
		level.circleSprit1.setPosition(900, 200);
		crash(game, level);
		assertFalse(game.playing);
		assertFalse(level.cateAnimation.isVisible());
		assertTrue(level.firewareSprite[11].isVisible());
		int score = (int) level.tempScore;
		assertTrue(score > 0);
		// One second after the crash, the cat is back at 240,240, the score is stored as the new
		// high and tempScore is zero.
		tick(game, 1);
		assertTrue(level.cateAnimation.isVisible());
		assertEquals(240, level.cateAnimation.getX(), 0);
		assertEquals(240, level.cateAnimation.getY(), 0);
		assertEquals(1200, level.polySprit1.getX(), 0);
		assertEquals(1200, level.circleSprit1.getX(), 0);
		assertTrue(game.catSeclected);
		assertEquals(String.valueOf(score), prefs(game).getString("high", null));
		assertEquals(0, level.tempScore, 0);
	}

	@Test
	public void aHighScoreIsKeptWhenNotBeaten() throws Exception {
		// A stored 999999 is above what this short run reaches, so both the preference and the
		// text keep it.
		stored("high", "999999");
		MenuPLay game = launch();
		TechnoKittenActivity level = flyCat1(game);
		crash(game, level);
		tick(game, 1);
		assertEquals("999999", prefs(game).getString("high", null));
		assertEquals("999999", level.highScoreTxt.getText());
	}
}
