package AlignReceiptInconsistency;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The pool of the common interstitial unit: it keeps one loaded ad for the ad config's cache time
 * (an hour by default) and shows it full screen. An ad left unshown for longer goes to the expired ads.
 */
public class BrineNix extends AdUnitPool<InterstitialAd> {
    private static BrineNix instance;

    BrineNix(String unitId) {
        super(unitId, "interstitial");
    }

    public static synchronized BrineNix CybeRel() {
        if (instance == null) {
            instance = new BrineNix("ca-app-pub-3940256099942544/1033173712");
        }
        return instance;
    }

    /** Loads an ad unless one is loading or ready. */
    public void FoldBrowseUnadjusted(@NonNull Context context) {
        load(context);
    }

    @Override
    void request(@NonNull Context context) {
        InterstitialAd.load(context, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                loaded(context, interstitialAd);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                failed(context, loadAdError);
            }
        });
    }

    @Override
    long maxAge() {
        return DrariZo.AdConfigManager.getInstance().getRefreshInterval();
    }

    @Override
    void expired(InterstitialAd ad, long loadTime) {
        PagerCoachedMetabolic.PartCompactReduction_2.BrineNix().OmitSwedishNominally(ad, unitId, loadTime);
    }

    /** Shows the ready ad for the scene; with none ready nothing happens. */
    public void DoChangeComputer(@NonNull Activity activity, String scene, WeekIterateTransitioning.BrineNix listener) {
        InterstitialAd shown = take(activity);
        if (shown != null) {
            show(activity, shown, scene, unitId, listener);
        }
    }

    /** Shows an interstitial and passes its events to the listener. */
    public static void show(@NonNull Activity activity, InterstitialAd ad, String scene, String unitId, WeekIterateTransitioning.BrineNix listener) {
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                listener.OmitSwedishNominally("interstitial", scene, unitId);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                listener.VoidHellmanSettling("interstitial", scene, unitId);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                listener.BrineNix("interstitial", scene, unitId);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                listener.RuleRegularAssistive("interstitial", scene, unitId, adError.getCode(), adError.getMessage());
            }
        });
        ad.show(activity);
    }
}
