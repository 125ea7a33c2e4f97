/*
 * Works the options screen. The music and sound toggles write "musicoon"/"musicooff" and
 * "sfxon"/"sfxoff", set the players' volumes and move the toggle sprites. The credits scene
 * scrolls and goes back to options. Row 125 is music and row 185 is sound; x 630 turns a toggle
 * off and x 560 turns it on.
 */
package com.game.tka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

public class OptionsTest extends GameTestBase {

	@Test
	public void togglesAreStoredAndAppliedAndBackReturnsToTheTitle() {
		MenuPLay game = launch();
		tap(game, 549, 415);
		assertSame(game.opctionScene, game.getEngine().getScene());
		assertTrue(game.optionScreen);

		tap(game, 630, 125);
		assertEquals("musicooff", prefs(game).getString("music", null));
		assertEquals(0f, shadowOf(game.mp).getLeftVolume(), 0);
		tap(game, 630, 185);
		assertEquals("sfxoff", prefs(game).getString("sfxmusic", null));
		assertEquals(0f, shadowOf(game.cateSound).getLeftVolume(), 0);

		tap(game, 680, 445);
		assertSame(game.scene, game.getEngine().getScene());
		assertFalse(game.optionScreen);
	}

	@Test
	public void togglesTurnBackOnAndTheStoredChoiceShowsNextTime() {
		stored("music", "musicooff");
		stored("sfxmusic", "sfxoff");
		MenuPLay game = launch();
		tap(game, 549, 415);
		OptionMenu options = game.opctionScene;
		// With both stored as off, musicOn sits at 510 and sfxOff at 680; turning music on moves
		// musicOn to 590.
		assertEquals(510, options.musicOn.getX(), 0);
		assertEquals(680, options.sfxOff.getX(), 0);
		assertEquals(0f, shadowOf(game.cateSound).getLeftVolume(), 0);

		tap(game, 560, 125);
		tap(game, 560, 185);
		assertEquals("musicoon", prefs(game).getString("music", null));
		assertEquals("sfxon", prefs(game).getString("sfxmusic", null));
		// 7 matches the music stream volume the base class sets before each test.
		assertEquals(7f, shadowOf(game.mp).getLeftVolume(), 0);
		assertEquals(7f, shadowOf(game.cateSound).getLeftVolume(), 0);
		assertEquals(590, options.musicOn.getX(), 0);
	}

	@Test
	public void creditsScrollStartOverAndBackReturnsToOptions() {
		MenuPLay game = launch();
		tap(game, 549, 415);
		tap(game, 140, 440);
		cridetScean credits = game.cridetSceanmn;
		assertSame(credits, game.getEngine().getScene());
		assertTrue(game.cridetScreen);
		tick(game, 2);
		// After two seconds the credits stand near 733; thirty seconds more carry them to their
		// end, and they start over above 700.
		assertEquals(733, credits.cridet.getY(), 5);
		tick(game, 30);
		assertTrue(credits.cridet.getY() > 700);

		tap(game, 680, 425);
		assertSame(game.opctionScene, game.getEngine().getScene());
		assertTrue(game.optionScreen);
		assertFalse(game.cridetScreen);
	}
}
