/*
 * Starts from the about activity as Android would and follows each started intent through splash2
 * to MenuPLay. It then checks the title scene, its Play and Options items and the menu music.
 * waitForStart polls in real time because the splashes move on by a timer, so each step needs the
 * one before it to have finished and started the next.
 */
package com.game.tka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: launches about as Android would, follows it to splash2 and MenuPLay, lets the title
 * screen run and prints what it shows.
 */
public class LaunchTest extends GameTestBase {

	@Test
	public void launchesThroughBothSplashesToTheTitleMenu() throws Exception {
		about first = Robolectric.buildActivity(about.class).setup().get();
		Intent next = waitForStart(first);
		assertEquals(splash2.class.getName(), next.getComponent().getClassName());
		assertTrue(first.isFinishing());

		// splash2 is built from the intent that about started, as the system would deliver it.
		splash2 second = Robolectric.buildActivity(splash2.class, next).setup().get();
		next = waitForStart(second);
		assertEquals(MenuPLay.class.getName(), next.getComponent().getClassName());

		MenuPLay game = Robolectric.buildActivity(MenuPLay.class, next).setup().get();
		tick(game, 3);
		StringBuilder items = new StringBuilder();
		// Names each menu child by its ID: MENU_Play prints Play, and any other ID prints Options.
		for (int i = 0; i < game.mMenuScene.getChildCount(); i++) {
			items.append(i == 0 ? "" : ", ").append(((IMenuItem) game.mMenuScene.getChild(i)).getID() == MenuPLay.MENU_Play ? "Play" : "Options");
		}
		System.out.println("Activity: " + game.getClass().getSimpleName());
		System.out.println("Scene: " + (game.getEngine().getScene() == game.scene ? "title" : "other"));
		System.out.println("Main menu: " + items);
		System.out.println("Menu music playing: " + game.mp.isPlaying());
		assertEquals(game.scene, game.getEngine().getScene());
		assertEquals(game.mMenuScene, game.scene.getChildScene());
		assertEquals("Play, Options", items.toString());
		assertTrue(game.mp.isPlaying());
	}

	@Test
	public void backOnASplashClosesItWithoutGoingOn() throws Exception {
		ActivityController<about> controller = Robolectric.buildActivity(about.class).setup();
		// Back arrives with a null event; 2.5 seconds of real time covers the splash delay, and
		// after that no next activity may have started.
		controller.get().onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
		Thread.sleep(2500);
		assertTrue(controller.get().isFinishing());
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}
}
