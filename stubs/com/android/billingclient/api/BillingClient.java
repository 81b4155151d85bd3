// Stand-in for Google Play Billing (not served): a store that holds no purchases. Connection succeeds; the
// product query finds only the products of purchases a test has set with setPurchase (the device's store, shared by
// every client); acknowledge and consume succeed only for such a purchase. Results come after a post to the main
// looper.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    private static final int OK = 0, ITEM_NOT_OWNED = 8;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final List<Purchase> owned = Collections.synchronizedList(new ArrayList<>());
    private static final List<BillingClient> clients = Collections.synchronizedList(new ArrayList<>());
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            BillingClient client = new BillingClient(listener);
            clients.add(client);
            return client;
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> stateListener.onBillingSetupFinished(new BillingResult(OK, "")));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            synchronized (owned) {
                for (Purchase purchase : owned) {
                    if (purchase.getProducts().contains(product.productId)) {
                        found.add(new ProductDetails(product.productId));
                        break;
                    }
                }
            }
        }
        mainHandler.post(() -> responseListener.onProductDetailsResponse(new BillingResult(OK, ""), found));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        BillingResult result = find(params.purchaseToken) != null ? new BillingResult(OK, "") : new BillingResult(ITEM_NOT_OWNED, "Item not owned");
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        Purchase purchase = find(params.purchaseToken);
        BillingResult result = owned.remove(purchase) ? new BillingResult(OK, "") : new BillingResult(ITEM_NOT_OWNED, "Item not owned");
        mainHandler.post(() -> responseListener.onConsumeResponse(result, params.purchaseToken));
    }

    /** A test's own call: the store now holds this purchase, and each client's listener hears of it. */
    public static void setPurchase(Purchase purchase) {
        owned.add(purchase);
        synchronized (clients) {
            for (BillingClient client : clients) {
                client.mainHandler.post(() -> client.listener.onPurchasesUpdated(new BillingResult(OK, ""), Collections.singletonList(purchase)));
            }
        }
    }

    private Purchase find(String purchaseToken) {
        synchronized (owned) {
            for (Purchase purchase : owned)
                if (purchase.getPurchaseToken().equals(purchaseToken)) return purchase;
        }
        return null;
    }
}
