/*
 * Turns one paid-ad callback into a single "ad_paid" analytics event, copying the ad's identifiers
 * and the response id into a Bundle and converting the revenue to whole currency units.
 */
package Ramshackle;

import android.content.Context;
import android.os.Bundle;

import com.fast.vpn.common.analytics.AnalyticsLogger;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

/**
 * Analytics of ad revenue: each paid event, with the ad's unit, scene, placement, network and
 * response.
 */
public class BrineNix {

    public static void RolesRotorsCommunication(Context context, String unitId, String scene, String placement, String network, AdValue adValue, ResponseInfo responseInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_unit_id", unitId);
        bundle.putString("ad_scenes", scene);
        bundle.putString("ad_placement", placement);
        bundle.putString("ad_network", network);
        bundle.putString("response_id", responseInfo.getResponseId());
        // Revenue arrives in micros of the currency, so 2500000 micros is logged as 2.5; the
        // floating-point divisor keeps the fraction.
        bundle.putDouble("value", adValue.getValueMicros() / 1000000.0);
        bundle.putString("currency", adValue.getCurrencyCode());
        AnalyticsLogger.logEvent(context, "ad_paid", bundle);
    }
}
