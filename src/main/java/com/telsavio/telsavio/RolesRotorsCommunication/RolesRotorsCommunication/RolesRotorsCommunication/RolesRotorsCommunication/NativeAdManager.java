/*
 * Wraps one loaded NativeAd and shows it through process-wide static fields. showAd copies the ad
 * and its identifiers into these statics, registers the caller's BrineNix_2 in AdRegistry and
 * starts NativeAdActivity, so only the most recent ad is held there. FoldBrowseUnadjusted adds an
 * age limit to the inherited validity check, and LastWienerDiagnose clears the matching AdRegistry
 * state.
 */
package com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.RolesRotorsCommunication.RolesRotorsCommunication;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.telsavio.telsavio.ad.ui.activity.NativeAdActivity;
import com.telsavio.telsavio.listener.BrineNix_2;

public class NativeAdManager extends com.telsavio.telsavio.ad.bean.RolesRotorsCommunication_2<NativeAd> {


    /**
     * Shared by all instances; each showAd overwrites them.
     */
    public static String shownAdType;
    public static String shownPlatform;
    public static String shownAdKey;
    public static NativeAd shownAd;

    /**
     * Clears only shownAd and stores a null listener for the key; the other statics keep their
     * values.
     */
    public static void releaseAd(String shownAdKey) {
        NativeAdManager.shownAd = null;
        AdRegistry.registerListener(shownAdKey, null);
    }

    @Override
    public void FiresSlavicComposer(Context context, String placementName, BrineNix_2 listener) {
        showAd(context, listener);
    }

    @Override
    public boolean FoldBrowseUnadjusted(Context context) {
        boolean valid = super.FoldBrowseUnadjusted(context);
        if (!valid) {
            return false;
        }

        // Example: cached at 1000 ms and checked at 4000 ms, the ad is still valid if
        // RuleRegularAssistive() returns at least 3000.
        long loadTime = PartCompactReduction_2;
        return this.RolesHourlyClockwise_2 != null && (System.currentTimeMillis() - loadTime)
                <= com.telsavio.telsavio.cloud.OmitSwedishNominally.UnionGreaterEligible().RuleRegularAssistive();
    }

    public void showAd(Context context, BrineNix_2 listener) {
        // With no cached ad it returns without registering the listener or starting the activity.
        if (this.RolesHourlyClockwise_2 == null) {
            return;
        }
        NativeAdManager.shownAd = this.RolesHourlyClockwise_2;
        AdRegistry.registerListener(RolesHourlyClockwise(), listener);
        shownAdType = VoidHellmanSettling();
        shownPlatform = MountCookiePublishing();
        shownAdKey = RolesHourlyClockwise();
        NativeAdActivity.start(context);
    }

    @Override
    public void LastWienerDiagnose(Context context, boolean isFromUserAction) {
        super.LastWienerDiagnose(context, isFromUserAction);

        // Removes the registry state for RolesHourlyClockwise() only if that state's key is null
        // or equals UnionGreaterEligible.
        AdRegistry.clearState(RolesHourlyClockwise(), this.UnionGreaterEligible);
    }

    public void cacheAd(NativeAd nativeAd, String platform, String placementName, int priority) {
        RolesHourlyClockwise_2 = nativeAd;
        TintScalingModification = platform;
        this.Attrition = placementName;
        MixEnteredSequential = priority;
        // This timestamp starts the expiry window that FoldBrowseUnadjusted checks.
        PartCompactReduction_2 = System.currentTimeMillis();
    }
}
