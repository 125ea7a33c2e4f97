// Stand-in for the in-app billing client (no registry serves it): it answers unpaid; only a test reports a purchase.
package com.game.tka;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/** Takes purchase requests; every one is answered as not paid. */
public class BillingService extends Service {

	private Context mContext;

	public void setContext(Context context) {
		mContext = context;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/** Takes the request and answers it, through the observer, as canceled. */
	public boolean requestPurchase(String productId, String developerPayload) {
		// Unlike real billing, nothing reaches the store and the answer is immediate.
		ResponseHandler.purchaseResponse(mContext, PurchaseObserver.PurchaseState.CANCELED, productId);
		return true;
	}

	public void unbind() {
		mContext = null;
	}
}
