package com.game.tka;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;

/**
 * In-app purchase of the dream level. A purchase of it, now or restored from the owned items,
 * stores "unlock" under the lock preference and refreshes the screen that asked for it.
 */
public class Dungeons {

	/**
	 * Must equal the product id the billing response reports, and UnlockTest.DREAM_LEVEL.
	 * Comparing from the constant side means a null id never matches.
	 */
	static final String DREAM_LEVEL = "21ststreet.tka.dreamlevel";

	MenuPLay _engine;
	BillingService mBillingService;
	PurchaseDatabase mPurchaseDatabase;
	DungeonsPurchaseObserver mDungeonsPurchaseObserver;
	/**
	 * The screen that asked for the purchase: 1 the level select, 2 the in-game unlock menu.
	 */
	int screen = 0;

	/**
	 * Made once by MenuPLay.InAppClass(), with the same arguments as its scenes.
	 */
	public Dungeons(int pLayerCount, MenuPLay baseEngine) {
		_engine = baseEngine;
		mBillingService = new BillingService();
		mBillingService.setContext(_engine);
		mPurchaseDatabase = new PurchaseDatabase(_engine);
		mDungeonsPurchaseObserver = new DungeonsPurchaseObserver();
	}

	public void setScreen(int pScreen) {
		screen = pScreen;
	}

	/** Restores an owned dream level from the database. */
	public void initializeOwnedItems() {
		Cursor cursor = mPurchaseDatabase.queryAllPurchasedItems();
		try {
			while (cursor.moveToNext()) {
				// Column 0 is the only column the purchase query returns.
				if (DREAM_LEVEL.equals(cursor.getString(0))) {
					// Runs once for each matching row. Writing the same value again changes
					// nothing.
					storeUnlock();
				}
			}
		} finally {
			cursor.close();
		}
	}

	void storeUnlock() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(_engine);
		// commit() writes before it returns, so the unlock is already stored when the screen
		// refreshes.
		prefs.edit().putString(_engine.getString(R.string.lock), "unlock").commit();
	}

	class DungeonsPurchaseObserver extends PurchaseObserver {

		@Override
		public void onPurchaseStateChange(PurchaseState purchaseState, String productId) {
			// Any other state or product leaves the stored lock as it is. This path never locks
			// again.
			if (purchaseState != PurchaseState.PURCHASED || !DREAM_LEVEL.equals(productId)) {
				return;
			}
			storeUnlock();
			// A screen of 0, never set, stores the unlock and refreshes nothing.
			if (screen == 1) {
				_engine.getLevelScene().clearInapp();
			} else if (screen == 2) {
				_engine.getGameScene().clearInapp();
			}
		}
	}
}
