/*
 * Opens the level select from the title and reads its menu as the IDs of its items in order, so
 * the expected strings fix the layout of each page. While locked, the arrows page between two
 * layouts; unlocked, a single page shows and the arrow stays at 0.
 */
package com.game.tka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.junit.Test;

public class LevelSelectTest extends GameTestBase {

	static String ids(MenuScene menu) {
		StringBuilder ids = new StringBuilder();
		for (int i = 0; i < menu.getChildCount(); i++) {
			ids.append(((IMenuItem) menu.getChild(i)).getID()).append(' ');
		}
		return ids.toString().trim();
	}

	@Test
	public void playOpensTheLevelsWhichPageWhileLockedAndBackReturns() throws Exception {
		MenuPLay game = launch();
		// The textures loaded on the title are counted, so the test can check that leaving the
		// level select brings the count back.
		int textures = loadedTextures(game);
		tap(game, 262, 415);
		LevelMenu levels = game.levelScene;
		assertSame(levels, game.getEngine().getScene());
		assertTrue(game.levelScreen);
		assertEquals("10 12 12 11 11 12 12 12 12 12 12 15 13", ids(levels.mLevelMenuScene));

		tap(game, 762, 200);
		assertEquals(1, levels.arrow);
		assertEquals("11 11 12 12 12 12 12 12 14 14 12 12 16 13", ids(levels.mLevelMenuScene));
		assertSame(levels.mLevelMenuScene, levels.getChildScene());

		tap(game, 62, 200);
		assertEquals(0, levels.arrow);

		tap(game, 400, 435);
		assertSame(game.scene, game.getEngine().getScene());
		assertFalse(game.levelScreen);
		assertTrue(game.mp.isPlaying());
		assertEquals(textures, loadedTextures(game));
		// The title's last layer must hold its five pieces again after returning; the message
		// names them.
		assertEquals("background, rays, rainbow, cats, title", 5, game.scene.getLastChild().getChildCount());
	}

	@Test
	public void unlockedLevelsShowOnePageWithoutArrows() {
		stored("lock", "unlock");
		MenuPLay game = launch();
		tap(game, 262, 415);
		assertEquals("11 12 12 12 12 12 14 14 12 12 13", ids(game.levelScene.mLevelMenuScene));
		tap(game, 762, 200);
		assertEquals(0, game.levelScene.arrow);
	}
}
