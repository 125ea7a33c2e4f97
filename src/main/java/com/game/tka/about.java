/*
 * Shows a full-screen image for two seconds, then a timer opens the splash2 screen and closes this
 * one. Pressing back cancels the timer and closes the screen without opening anything.
 */
package com.game.tka;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

public class about extends Activity {

	public ImageView img2;
	public Timer t;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		img2 = new ImageView(this);
		img2.setVisibility(View.VISIBLE);
		img2.setImageResource(R.drawable.default1);
		System.gc();
		t = new Timer(false);
		// Timer(false) uses a non-daemon thread, and the task runs on that thread rather than on
		// the UI thread.
		t.schedule(new MyAnimationRoutine(), 2000);
		setContentView(img2);

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			t.cancel();
			this.finish();

			return true;
		} else {

			return super.onKeyDown(keyCode, event);
		}

	}

	public void onDestroy() {
		super.onDestroy();
		// A screen destroyed before its two seconds are up opens nothing.
		t.cancel();

		// Any exception while releasing the image view, such as one from a missing background, is
		// only logged, so teardown still completes.
		try {

			System.runFinalization();
			System.gc();
			img2.getBackground().setCallback(null);
			img2.destroyDrawingCache();

		} catch (Exception e) {
			Log.d("Destry", e.toString());
		}
	}

	class MyAnimationRoutine extends TimerTask {

		@Override
		public void run() {
			Intent myIntent = new Intent(about.this, splash2.class);
			startActivity(myIntent);
			about.this.finish();
		}

	}
}
