/*
 * Covers the dream-level lock. A locked run stops past 30000 points at the unlock menu. A purchase
 * reported through ResponseHandler stores "unlock" and closes whichever screen asked for it. An
 * owned purchase is restored when the game starts again. Tapping the buy items alone leaves the
 * lock in place, so every purchase here comes through purchase.
 */
package com.game.tka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;

public class UnlockTest extends GameTestBase {

	static final String DREAM_LEVEL = "21ststreet.tka.dreamlevel";

	/** Starts a run and lets it pass 30000 points. */
	static TechnoKittenActivity playPast30000(MenuPLay game) {
		TechnoKittenActivity level = flyCat1(game);
		touch(game, MotionEvent.ACTION_DOWN, 400, 300);
		tick(game, 0.05f);
		touch(game, MotionEvent.ACTION_UP, 400, 300);
		// ttScore is pushed past 30000 directly rather than played up to; the following tick lets
		// the game react to it.
		level.ttScore = 30001;
		tick(game, 0.1f);
		return level;
	}

	static void purchase(MenuPLay game) {
		ResponseHandler.purchaseResponse(game, PurchaseObserver.PurchaseState.PURCHASED, DREAM_LEVEL);
		tick(game, 0.05f);
	}

	@Test
	public void lockedPlayStopsAt30000WithTheUnlockMenuAndPlayAgainRestarts() {
		MenuPLay game = launch();
		TechnoKittenActivity level = playPast30000(game);
		assertSame(level.mMenuInapp, level.getChildScene());
		assertTrue(level.unlockScreen);
		assertFalse(game.playing);
		assertFalse(level.DreamMusig.isPlaying());

		// 510,375 is the buy item: the lock stays and the menu stays open, and screen becomes 2,
		// as a later test checks.
		tap(game, 510, 375);
		assertEquals("lock", prefs(game).getString("lock", null));
		assertSame(level.mMenuInapp, level.getChildScene());

		// 210,375 plays again from a zero score with the music running.
		tap(game, 210, 375);
		assertNull(level.getChildScene());
		assertFalse(level.unlockScreen);
		assertEquals(0, level.tempScore, 0);
		assertTrue(level.DreamMusig.isPlaying());
		assertTrue(game.catSeclected);
	}

	@Test
	public void unlockedPlayGoesOnPast30000() {
		stored("lock", "unlock");
		MenuPLay game = launch();
		TechnoKittenActivity level = playPast30000(game);
		assertNull(level.getChildScene());
		assertTrue(game.playing);
	}

	@Test
	public void lockedLevelTwoAsksForThePurchaseWhichStaysUnpaidUntilOneIsReported() {
		MenuPLay game = launch();
		tap(game, 262, 415);
		// Level two at 405,190 is locked, so the tap sets screen to 1 and the level select stays.
		tap(game, 405, 190);
		assertEquals(1, game.inApp.screen);
		assertEquals("lock", prefs(game).getString("lock", null));
		assertSame(game.levelScene, game.getEngine().getScene());

		purchase(game);
		assertEquals("unlock", prefs(game).getString("lock", null));
		// After the purchase, the level select shows the unlocked single page, as in
		// LevelSelectTest.
		assertEquals("11 12 12 12 12 12 14 14 12 12 13", LevelSelectTest.ids(game.levelScene.mLevelMenuScene));
		tap(game, 195, 190);
		assertSame(game.gameScene, game.getEngine().getScene());
	}

	@Test
	public void aPurchaseFromTheUnlockMenuClosesIt() {
		MenuPLay game = launch();
		TechnoKittenActivity level = playPast30000(game);
		tap(game, 510, 375);
		assertEquals(2, game.inApp.screen);
		purchase(game);
		assertEquals("unlock", prefs(game).getString("lock", null));
		assertNull(level.getChildScene());
		assertTrue(level.DreamMusig.isPlaying());
	}

	@Test
	public void anOwnedPurchaseIsRestoredAtStart() {
		MenuPLay first = launch();
		// With the observer unregistered, the reported purchase leaves the preference locked, so
		// the unlock on the next launch comes from the restore at start and not from the observer.
		ResponseHandler.unregister(first.inApp.mDungeonsPurchaseObserver);
		purchase(first);
		assertEquals("lock", prefs(first).getString("lock", null));
		MenuPLay game = launch();
		assertEquals("unlock", prefs(game).getString("lock", null));
	}
}
