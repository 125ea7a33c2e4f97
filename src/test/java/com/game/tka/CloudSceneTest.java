/*
 * Loads the cloud scene directly and checks its scrolling layers. After two seconds the first and
 * fourth clouds sit near -60, and each layer keeps its duplicate butted against it. After a scaled
 * layer width has scrolled past, a cloud has wrapped to behind its duplicate.
 */
package com.game.tka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class CloudSceneTest extends GameTestBase {

	@Test
	public void fourCloudLayersScrollLeftAndWrap() {
		MenuPLay game = launch();
		CloudLevelSceen clouds = game.getCloudScene();
		clouds.onLoadScene();
		assertSame(clouds, game.getEngine().getScene());
		tick(game, 2);
		assertEquals(-60, clouds.cloudSprite1.getX(), 3);
		assertEquals(-60, clouds.cloudSprite4.getX(), 3);
		assertEquals(clouds.dupCloudSprite2.getX() - clouds.cloudSprite2.getWidth(), clouds.cloudSprite2.getX(), 0.01);
		float width = clouds.cloudSprite1.getWidth() * 1.5f;
		tick(game, width / 30 + 1);
		assertEquals(clouds.dupCloudSprite1.getX() + (clouds.dupCloudSprite1.getWidth() - 2) * 1.5f,
				clouds.cloudSprite1.getX(), 2);
		assertEquals(clouds.dupCloudSprite3.getX() + (clouds.dupCloudSprite3.getWidth() - 2) * 1.5f,
				clouds.cloudSprite3.getX(), 2);
	}
}
