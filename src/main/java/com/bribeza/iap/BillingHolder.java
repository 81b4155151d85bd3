package com.bribeza.iap;

import com.android.billingclient.api.PartCompactReduction;

/**
 * Singleton: the private constructor leaves INSTANCE as the only instance.
 */
public final class BillingHolder implements PartCompactReduction {
    public static final BillingHolder INSTANCE = new BillingHolder();

    private BillingHolder() {
    }
}
