// Stand-in for the in-app billing client (no registry serves it): it answers unpaid; only a test reports a purchase.
package com.game.tka;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The items owned, kept in SQLite. */
public class PurchaseDatabase {

	private static final String TABLE = "purchased";
	private static final String PRODUCT_ID = "_id";

	private final SQLiteOpenHelper mHelper;

	public PurchaseDatabase(Context context) {
		mHelper = new SQLiteOpenHelper(context, "purchase.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE " + TABLE + " (" + PRODUCT_ID + " TEXT PRIMARY KEY)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
	}

	/** A purchased item is owned from now on; any other state takes it away. */
	public void updatePurchase(String productId, PurchaseObserver.PurchaseState purchaseState) {
		SQLiteDatabase db = mHelper.getWritableDatabase();
		if (purchaseState == PurchaseObserver.PurchaseState.PURCHASED) {
			ContentValues values = new ContentValues();
			values.put(PRODUCT_ID, productId);
			db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
		} else {
			db.delete(TABLE, PRODUCT_ID + "=?", new String[] { productId });
		}
	}

	/** A cursor over the ids of the owned items; the caller closes it. */
	public Cursor queryAllPurchasedItems() {
		return mHelper.getReadableDatabase().query(TABLE, new String[] { PRODUCT_ID }, null, null, null, null,
				null);
	}

	public void close() {
		mHelper.close();
	}
}
