package Ramshackle;

import android.content.Context;
import android.os.Bundle;

import com.fast.vpn.common.analytics.AnalyticsLogger;

/**
 * Analytics of full-screen ad show requests: each request, and each one that shows nothing, with
 * its reason and code.
 */
public class OmitSwedishNominally_2 {

    public static void RolesRotorsCommunication(Context context, String scene, String adType) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_type", adType);
        bundle.putString("ad_scenes", scene);
        AnalyticsLogger.logEvent(context, "ad_show_request", bundle);
    }

    /** A refused request: 10001 interval, 10002 click limit, 10003 show limit. */
    public static void BrineNix(Context context, String adType, String scene, String msg, int code) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_type", adType);
        bundle.putString("ad_scenes", scene);
        bundle.putString("msg", msg);
        bundle.putInt("code", code);
        AnalyticsLogger.logEvent(context, "ad_show_fail", bundle);
    }

    /** No ad was ready (10004). */
    public static void VoidHellmanSettling(Context context, String adType, String scene, String msg, int code) {
        BrineNix(context, adType, scene, msg, code);
    }
}
