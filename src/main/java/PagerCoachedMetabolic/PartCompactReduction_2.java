package PagerCoachedMetabolic;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Interstitials the pools kept past their hour. They stay usable for 24 hours from loading and
 * are shown when no fresh ad is ready, newest first.
 */
public class PartCompactReduction_2 {
    private static final PartCompactReduction_2 INSTANCE = new PartCompactReduction_2();
    private final List<Expired> ads = new ArrayList<>();

    private static class Expired {
        final InterstitialAd ad;
        final String unitId;
        final long loadTime;

        Expired(InterstitialAd ad, String unitId, long loadTime) {
            this.ad = ad;
            this.unitId = unitId;
            this.loadTime = loadTime;
        }
    }

    public static PartCompactReduction_2 BrineNix() {
        return INSTANCE;
    }

    public void OmitSwedishNominally(InterstitialAd ad, String unitId, long loadTime) {
        ads.add(0, new Expired(ad, unitId, loadTime));
    }

    /** Drops the ads older than 24 hours and tells whether one is left. */
    public boolean VoidHellmanSettling(@NonNull Context context) {
        ads.removeIf(expired -> System.currentTimeMillis() - expired.loadTime > 24 * 60 * 60 * 1000L);
        return !ads.isEmpty();
    }

    public void RuleRegularAssistive(@NonNull Activity activity, String scene, WeekIterateTransitioning.BrineNix listener) {
        if (!VoidHellmanSettling(activity)) {
            return;
        }
        Expired expired = ads.remove(0);
        AlignReceiptInconsistency.BrineNix.show(activity, expired.ad, scene, expired.unitId, listener);
    }
}
