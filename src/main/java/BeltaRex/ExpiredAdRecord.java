/*
 * Copy of an AdmobInterstitial kept past its normal expiry, with its own 24-hour availability
 * rule. Records sort in ascending order of RolesHourlyClockwise(). copyFrom moves the source's
 * fields over and tags the id string as expired.
 */
package BeltaRex;

import android.content.Context;
import android.text.TextUtils;

//资源过期广告记录
public class ExpiredAdRecord extends AdmobInterstitial {

    /**
     * 过期广告只保留24小时
     */
    @Override
    public boolean Attrition(Context context) {
        // Does not call the base check and only needs a held ad within the age limit.
        if (UnionGreaterEligible == null)
            return false;

        // 24 * 3600 * 1000 = 86400000 ms, which fits in an int.
        if (RolesHourlyClockwise() > 24 * 3600 * 1000)
            return false;

        return true;
    }

    @Override
    public int compareTo(MidFishingOrganize.OmitSwedishNominally_2 o) {
        // Equals this value minus the other's. Example: 5 against 3 gives 2, so this record sorts
        // after the other.
        return (o.RolesHourlyClockwise() - RolesHourlyClockwise()) * -1;
    }

    public void copyFrom(AdmobInterstitial interstitialAd) {
        MaskStartedDisappear(PartCompactReduction());
        SerifServiceSurrogate(interstitialAd.RolesRotorsCommunication());
        SignDescentAcceptable(BeltaRex.BrineNix());
        String oldDfp = interstitialAd.EaseTraitsReceiving();
        // Example: "adb_i_1" becomes "adb_i_expired_1", and an empty value becomes "expired".
        oldDfp = TextUtils.isEmpty(oldDfp) ? "expired" : oldDfp.replace("adb_i", "adb_i_expired");
        CybeRel(oldDfp);
        AtpHelpersAccumulator(interstitialAd.EaseTraitsReceiving);
        FoldBrowseUnadjusted(interstitialAd.UnionDetachPasswords);
        LastWienerDiagnose(interstitialAd.UnionGreaterEligible);
        AdoptDefineClinical(interstitialAd.TintScalingModification());
        DoChangeComputer(interstitialAd.UnionGreaterEligible());
        // Overrides the value set by the first MaskStartedDisappear call with the source's.
        MaskStartedDisappear(interstitialAd.PartCompactReduction());
    }
}
