package com.game.tka;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.opengl.texture.TextureManager;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Set;

/** The host's part under Robolectric: media info for the players, the clock, taps and keys. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

	/** A device with its music volume up and tracks long enough for the whole choreography. */
	@Before
	public void setUpTheDevice() {
		// Every player reports a 240000 ms track. ChoreographyTest relies on it ending just after
		// 235000.
		ShadowMediaPlayer.setMediaInfoProvider(
				(DataSource source) -> new ShadowMediaPlayer.MediaInfo(240_000, 0));
		// The game plays at this stream volume. OptionsTest expects 7 when sound is on.
		RuntimeEnvironment.getApplication().getSystemService(AudioManager.class)
				.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
	}

	/** Waits, in real time, for the splash timer to start the next activity and finish this one. */
	static Intent waitForStart(Activity activity) throws InterruptedException {
		// A 5 s real-time limit. Returns null if nothing started; it may return before the
		// activity finishes.
		long end = System.currentTimeMillis() + 5000;
		Intent next = null;
		while ((next == null || !activity.isFinishing()) && System.currentTimeMillis() < end) {
			Thread.sleep(50);
			if (next == null) {
				// getNextStartedActivity hands each intent out once, so the first one found is
				// kept.
				next = shadowOf(activity).getNextStartedActivity();
			}
		}
		return next;
	}

	static MenuPLay launch() {
		// setup() runs create, start and resume. The short tick lets the first frames and the
		// title run.
		MenuPLay game = Robolectric.buildActivity(MenuPLay.class).setup().get();
		tick(game, 0.1f);
		return game;
	}

	/** Lets the engine run for the given seconds of engine time. */
	static void tick(Activity activity, float seconds) {
		// Seconds are cut to whole milliseconds: 0.05 gives 50 ms. The paused main looper runs
		// whatever falls due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** How many textures the engine holds loaded. */
	static int loadedTextures(MenuPLay game) throws Exception {
		// Reads a private field, so a rename in the engine breaks it.
		Field textures = TextureManager.class.getDeclaredField("mTextures");
		textures.setAccessible(true);
		return ((Set<?>) textures.get(game.getEngine().getTextureManager())).size();
	}

	static SharedPreferences prefs(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	/** Preferences as an earlier run left them, before the game starts. */
	static void stored(String key, String value) {
		// The application's default preferences are the ones the activity reads. commit() stores
		// them before launch.
		prefs(RuntimeEnvironment.getApplication()).edit().putString(key, value).commit();
	}

	/** A touch at a point of the 800x480 camera, through the activity as Android delivers it. */
	static void touch(MenuPLay game, int action, float x, float y) {
		View view = game.getWindow().getDecorView();
		long now = SystemClock.uptimeMillis();
		// Camera points are scaled to view pixels. For example, (400, 300) on a 1600x960 view
		// becomes (800, 600).
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 800f, y * view.getHeight() / 480f, 0);
		game.dispatchTouchEvent(event);
		event.recycle();
	}

	static void tap(MenuPLay game, float x, float y) {
		touch(game, MotionEvent.ACTION_DOWN, x, y);
		touch(game, MotionEvent.ACTION_UP, x, y);
		// Lets the engine handle the tap before the next one.
		tick(game, 0.05f);
	}

	/** Play on the title screen, then level 1 on the level select: the cat-selection menu. */
	static TechnoKittenActivity startLevel1(MenuPLay game) {
		// Play on the title, then level 1 on the first page.
		tap(game, 262, 415);
		tap(game, 195, 190);
		return game.gameScene;
	}

	/** Level 1 with the first cat chosen: ready to fly. */
	static TechnoKittenActivity flyCat1(MenuPLay game) {
		TechnoKittenActivity level = startLevel1(game);
		tap(game, 210, 195);
		return level;
	}

	static void back(MenuPLay game) {
		// Calls onKeyDown directly; no key dispatch takes place.
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		tick(game, 0.05f);
	}
}
