// Stand-in for the in-app billing client (no registry serves it): it answers unpaid; only a test reports a purchase.
package com.game.tka;

import android.content.Context;

/** Hands purchase states on to the database and the registered observer. */
public class ResponseHandler {

	private static PurchaseObserver sPurchaseObserver;

	public static synchronized void register(PurchaseObserver observer) {
		sPurchaseObserver = observer;
	}

	public static synchronized void unregister(PurchaseObserver observer) {
		if (sPurchaseObserver == observer) {
			sPurchaseObserver = null;
		}
	}

	/** The one way a purchase state arrives: it is stored, then told to the observer. */
	public static void purchaseResponse(Context context, PurchaseObserver.PurchaseState purchaseState,
			String productId) {
		PurchaseDatabase db = new PurchaseDatabase(context);
		db.updatePurchase(productId, purchaseState);
		db.close();
		PurchaseObserver observer;
		synchronized (ResponseHandler.class) {
			observer = sPurchaseObserver;
		}
		if (observer != null) {
			observer.onPurchaseStateChange(purchaseState, productId);
		}
	}
}
