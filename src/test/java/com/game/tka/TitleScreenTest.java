/*
 * Checks the title screen's last layer and the stored settings. The rays scale and turn, the cats
 * animate, and the title text is as wide as its texture. With no stored preferences the game
 * writes the defaults. With them stored it keeps them, and mutes the menu music by volume while it
 * still plays.
 */
package com.game.tka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;

public class TitleScreenTest extends GameTestBase {

	@Test
	public void titleShowsItsPiecesAndPlaysTheMenuMusic() {
		MenuPLay game = launch();
		Entity layer = game.scene.getLastChild();
		// Children are counted from the end: fourth from last is the rays, second from last the
		// cats, and last the title.
		Entity rays = layer.getChild(layer.getChildCount() - 4);
		AnimatedSprite cats = (AnimatedSprite) layer.getChild(layer.getChildCount() - 2);
		float turned = rays.getRotation();
		tick(game, 1);
		assertEquals(2.5f, rays.getScaleX(), 0);
		// About 24 degrees of turn in one second, to within one degree.
		assertEquals(24f, rays.getRotation() - turned, 1f);
		assertNotEquals(0, cats.getCurrentTileIndex());
		assertEquals(game.TextureRegionText.getWidth(), layer.getLastChild().getWidth(), 0);
		assertEquals(2, game.mMenuScene.getChildCount());
		assertTrue(game.mp.isPlaying());
		assertTrue(shadowOf(game.mp).getLeftVolume() > 0);
		assertEquals("musicoon", prefs(game).getString("music", null));
		assertEquals("sfxon", prefs(game).getString("sfxmusic", null));
		assertEquals("lock", prefs(game).getString("lock", null));
	}

	@Test
	public void storedMusicOffMutesTheMenuMusicAndKeepsTheStoredChoices() {
		stored("music", "musicooff");
		stored("sfxmusic", "sfxoff");
		stored("lock", "unlock");
		MenuPLay game = launch();
		assertTrue(game.mp.isPlaying());
		assertEquals(0f, shadowOf(game.mp).getLeftVolume(), 0);
		assertEquals("musicooff", prefs(game).getString("music", null));
		assertEquals("sfxoff", prefs(game).getString("sfxmusic", null));
		assertEquals("unlock", prefs(game).getString("lock", null));
	}
}
