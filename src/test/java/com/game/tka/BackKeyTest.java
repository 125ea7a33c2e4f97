/*
 * Checks that the back key walks one step up the screens. From the level select or options it
 * returns to the title, and from credits to options. In a level it goes from the pause menu back
 * to play, from options back to the level, and then out to the level select with its music.
 */
package com.game.tka;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BackKeyTest extends GameTestBase {

	@Test
	public void backStepsBackThroughTheMenus() {
		MenuPLay game = launch();
		tap(game, 262, 415);
		back(game);
		assertSame(game.scene, game.getEngine().getScene());

		tap(game, 549, 415);
		tap(game, 140, 440);
		back(game);
		assertSame(game.opctionScene, game.getEngine().getScene());
		back(game);
		assertSame(game.scene, game.getEngine().getScene());
	}

	@Test
	public void backStepsBackThroughTheGame() {
		MenuPLay game = launch();
		TechnoKittenActivity level = flyCat1(game);
		tap(game, 770, 30);
		back(game);
		assertNull(level.getChildScene());
		assertTrue(level.DreamMusig.isPlaying());

		tap(game, 770, 30);
		// Tapped on the open pause menu, 400,183 is the item that PauseTest follows into the
		// options scene.
		tap(game, 400, 183);
		back(game);
		assertSame(level, game.getEngine().getScene());
		assertTrue(game.dreameScreen);

		back(game);
		assertSame(game.levelScene, game.getEngine().getScene());
		assertTrue(game.mp.isPlaying());
	}
}
