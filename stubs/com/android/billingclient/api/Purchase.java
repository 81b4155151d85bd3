// Stand-in for Google Play Billing (not served): a purchase, read from its JSON (orderId, purchaseToken, packageName,
// productIds, acknowledged, purchaseState: 1 purchased, 2 pending). Only a test makes one.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Purchase {
    private final String originalJson;
    private final JSONObject json;

    /** The stand-in checks no signature. */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        originalJson = jsonPurchaseInfo;
        json = new JSONObject(jsonPurchaseInfo);
    }

    public String getOrderId() {
        return json.optString("orderId", null);
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public int getPurchaseState() {
        return json.optInt("purchaseState");
    }

    public String getPackageName() {
        return json.optString("packageName");
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged");
    }

    public List<String> getProducts() {
        List<String> products = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        for (int i = 0; ids != null && i < ids.length(); i++)
            products.add(ids.optString(i));
        return products;
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
