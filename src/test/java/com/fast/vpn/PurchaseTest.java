package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;

import VoidArtistCervical.MixEnteredSequential_2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's start connects the purchase handling: with no purchase the user stays unpaid; a
 * purchase the store reports is consumed, verified with the backend and kept.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    @Test
    public void aPurchaseIsVerifiedWithTheBackendAndOnlyThenKept() throws Exception {
        AppLauncher.launch(Duration.ofSeconds(2));
        assertEquals("", MixEnteredSequential_2.MixEnteredSequential("sp_iap_verified_purchase", ""));

        String json = "{\"orderId\":\"GPA.3301\",\"purchaseToken\":\"token-77\",\"packageName\":\"com.fast.free.smart.vpn\","
                + "\"productIds\":[\"vip_month\"],\"purchaseState\":1}";
        BillingClient.setPurchase(new Purchase(json, ""));
        for (int i = 0; i < 50 && MixEnteredSequential_2.MixEnteredSequential("sp_iap_verified_purchase", "").isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(json, MixEnteredSequential_2.MixEnteredSequential("sp_iap_verified_purchase", ""));
        // the report names the order id and the purchase token each under its own key
        Bundle success = null;
        for (Pair<String, Bundle> event : FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events) {
            if (event.first.equals("iap_inapp_success")) success = event.second;
        }
        assertEquals("GPA.3301", success.getString("order_id"));
        assertEquals("token-77", success.getString("purchase_token"));
    }

    @Test
    public void startRunsTheInAppPurchaseInitializerRegisteredWithAndroidxStartup() {
        // Android creates the manifest's providers at start; under Robolectric the test does
        org.robolectric.Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.fast.free.smart.vpn.androidx-startup");
        assertSame(RuntimeEnvironment.getApplication(), com.bribeza.iap.RolesRotorsCommunication_2.INSTANCE.getMixEnteredSequential());
    }
}
