/*
 * Covers the pause flow of level 1. The button at 770,30 opens the pause menu, freezes the scene
 * and stops the music. Its items resume play, return to cat choice, open options, and go back to
 * the title. The other two tests drive the activity lifecycle through its controller, leaving
 * during play or during cat choice.
 */
package com.game.tka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class PauseTest extends GameTestBase {

	@Test
	public void pauseButtonFreezesTheGameAndItsMenuLeadsOn() {
		MenuPLay game = launch();
		TechnoKittenActivity level = flyCat1(game);
		tap(game, 770, 30);
		assertSame(level.subMenuScene, level.getChildScene());
		assertTrue(game.paseScreen);
		assertFalse(level.DreamMusig.isPlaying());
		float mountain = level.mountain.getX();
		tick(game, 1);
		// An unmoved mountain after a second of looper time shows that the scene's updates are
		// halted, not just the music.
		assertEquals(mountain, level.mountain.getX(), 0);

		tap(game, 400, 305);
		assertNull(level.getChildScene());
		assertTrue(level.DreamMusig.isPlaying());
		tick(game, 0.5f);
		assertTrue(level.mountain.getX() != mountain);

		tap(game, 770, 30);
		tap(game, 390, 244);
		assertSame(level.mMenuScene, level.getChildScene());
		assertTrue(game.cateScreen);
		tap(game, 210, 195);

		tap(game, 770, 30);
		tap(game, 400, 183);
		assertSame(game.opctionScene, game.getEngine().getScene());
		tap(game, 680, 445);
		assertSame(level, game.getEngine().getScene());
		assertTrue(game.dreameScreen);

		tap(game, 400, 122);
		assertSame(game.scene, game.getEngine().getScene());
		assertTrue(game.mp.isPlaying());
	}

	@Test
	public void leavingTheAppDuringPlayOpensThePauseMenu() {
		ActivityController<MenuPLay> controller = Robolectric.buildActivity(MenuPLay.class).setup();
		MenuPLay game = controller.get();
		TechnoKittenActivity level = flyCat1(game);
		// A held touch and a tick start the run, so the lifecycle pause happens during play.
		touch(game, MotionEvent.ACTION_DOWN, 400, 300);
		tick(game, 0.1f);
		controller.pause().stop();
		assertSame(level.subMenuScene, level.getChildScene());
		assertFalse(level.DreamMusig.isPlaying());
		controller.start().resume();
		assertSame(level.subMenuScene, level.getChildScene());
	}

	@Test
	public void leavingTheAppWhileChoosingACatKeepsTheScoreAndComesBack() {
		ActivityController<MenuPLay> controller = Robolectric.buildActivity(MenuPLay.class).setup();
		MenuPLay game = controller.get();
		TechnoKittenActivity level = startLevel1(game);
		// The score is set directly. Stopping must carry 1234 to ttScore and the high preference;
		// resuming clears the update flag and the cat choice and restarts the music.
		level.tempScore = 1234;
		controller.pause().stop();
		assertFalse(level.DreamMusig.isPlaying());
		assertTrue(level.UPdateFlage);
		assertEquals(1234, level.ttScore, 0);
		assertEquals("1234", prefs(game).getString("high", null));
		controller.start().resume();
		assertFalse(level.UPdateFlage);
		assertTrue(level.DreamMusig.isPlaying());
		assertFalse(level.cateSlection);
	}
}
