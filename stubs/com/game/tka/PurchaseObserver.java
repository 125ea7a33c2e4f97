// Stand-in for the in-app billing client (no registry serves it): it answers unpaid; only a test reports a purchase.
package com.game.tka;

/** Told of the state of a purchase that was asked for. */
public abstract class PurchaseObserver {

	public enum PurchaseState {
		PURCHASED, CANCELED, REFUNDED
	}

	public abstract void onPurchaseStateChange(PurchaseState purchaseState, String productId);
}
