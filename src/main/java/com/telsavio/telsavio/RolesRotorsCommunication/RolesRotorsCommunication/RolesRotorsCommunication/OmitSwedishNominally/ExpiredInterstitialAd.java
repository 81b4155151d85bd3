/*
 * Holds an interstitial that was loaded but not shown successfully. copyFrom copies the unit id,
 * placement, request id, load time, ad and other fields from a source item, and marks its action
 * name as expired. FoldBrowseUnadjusted then accepts it only while an ad is present and under 24
 * hours have passed since the copied load time, without calling the parent check.
 */
package com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.RolesRotorsCommunication.OmitSwedishNominally;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class ExpiredInterstitialAd extends InterstitialAdItem {

    @Override
    public boolean FoldBrowseUnadjusted(Context context) {
        if (RolesHourlyClockwise_2 == null) {
            return false;
        }
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, which still fits in an int.
        return System.currentTimeMillis() - PartCompactReduction_2 <= 24 * 60 * 60 * 1000;
    }

    public void copyFrom(InterstitialAdItem interstitialAdItem){
        AtpHelpersAccumulator(interstitialAdItem.TintScalingModification());
        MaskStartedDisappear(interstitialAdItem.VoidHellmanSettling());
        DoChangeComputer(com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.RolesRotorsCommunication.OmitSwedishNominally.RolesHourlyClockwise());
        String actionName = interstitialAdItem.MountCookiePublishing();
        if (!TextUtils.isEmpty(actionName)){
            // For example "adb_i_x" becomes "adb_i_expired_x", while a null or empty name becomes
            // "expired".
            actionName = actionName.replace("adb_i", "adb_i_expired");
        }else {
            actionName = "expired";
        }
        EvenBlocksFormatting(actionName);
        WelsaTor(com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.RolesRotorsCommunication.OmitSwedishNominally.MixEnteredSequential);
        CybeRel(interstitialAdItem.PartCompactReduction_2);
        AdoptDefineClinical((InterstitialAd) interstitialAdItem.RolesHourlyClockwise_2);
        TaskElementAnimated(interstitialAdItem.SignDescentAcceptable());
        ArrowObjectTransferred(interstitialAdItem.Attrition());
        AtpHelpersAccumulator(interstitialAdItem.TintScalingModification());
    }

    @Override
    public int compareTo(com.telsavio.telsavio.ad.bean.OmitSwedishNominally o) {
        // (o - this) * -1 equals this - o, so items sort by ascending PartCompactReduction()
        // value.
        return (o.PartCompactReduction() - PartCompactReduction()) * -1;
    }
}
