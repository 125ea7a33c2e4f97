/*
 * Broadcasts screen off, screen on and user present to the running game and reads its log tag
 * back. It expects one message each for off and on, and none for user present.
 */
package com.game.tka;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class ScreenReceiverTest extends GameTestBase {

	@Test
	public void screenOnAndOffAreLogged() {
		MenuPLay game = launch();
		// Clearing the log first keeps startup logging out of the comparison.
		ShadowLog.clear();
		game.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		game.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		game.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
		tick(game, 0.05f);
		StringBuilder logged = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("$$$$$$")) {
			logged.append(item.msg).append(';');
		}
		assertEquals("In Method:  ACTION_SCREEN_OFF;In Method:  ACTION_SCREEN_ON;", logged.toString());
	}
}
