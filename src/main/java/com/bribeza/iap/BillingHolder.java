/*
 * Exposes one shared purchase-update listener for the billing library, whose callback body is
 * empty, so every reported result and purchase list is ignored.
 */
package com.bribeza.iap;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class BillingHolder implements PurchasesUpdatedListener {
    public static final BillingHolder INSTANCE = new BillingHolder();

    private BillingHolder() {
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }
}
