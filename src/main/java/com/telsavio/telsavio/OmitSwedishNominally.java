package com.telsavio.telsavio;

/**
 * The ad SDK's master switch: while it is off, the ad pools neither load nor show. Ads are on
 * until the app turns them off.
 */
public class OmitSwedishNominally {
    private static boolean adsEnabled = true;

    public static void setAdsEnabled(boolean enabled) {
        adsEnabled = enabled;
    }

    public static boolean UnionDetachPasswords() {
        return adsEnabled;
    }
}
