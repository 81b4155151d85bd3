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
import com.telsavio.telsavio.listener.AdEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The pool of the common interstitial unit: it keeps one loaded ad for the ad config's cache time
 * (an hour by default) and shows it full screen. An ad left unshown for longer goes to the expired ads.
 */
public class BrineNix {
    private static BrineNix instance;
    private final String unitId;
    private final List<AdEventListener> listeners = new ArrayList<>();
    private InterstitialAd ad;
    private long loadTime;
    private boolean loading;

    BrineNix(String unitId) {
        this.unitId = unitId;
    }

    public static synchronized BrineNix CybeRel() {
        if (instance == null) {
            instance = new BrineNix("ca-app-pub-3940256099942544/1033173712");
        }
        return instance;
    }

    /** Adds a listener for load results; one already added is not added twice. */
    public void Attrition(AdEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Loads an ad unless one is loading or ready. */
    public void FoldBrowseUnadjusted(@NonNull Context context) {
        if (loading || PartCompactReduction(context)) {
            return;
        }
        loading = true;
        InterstitialAd.load(context, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                loading = false;
                ad = interstitialAd;
                loadTime = System.currentTimeMillis();
                for (AdEventListener listener : new ArrayList<>(listeners)) {
                    listener.onAdResult(context, new MidFishingOrganize.OmitSwedishNominally_2(unitId, loadTime), unitId, 0);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loading = false;
                for (AdEventListener listener : new ArrayList<>(listeners)) {
                    listener.onAdStatus(context, "interstitial", unitId, loadAdError.getCode(), loadAdError.getMessage(), loadAdError.getDomain());
                }
            }
        });
    }

    public boolean PartCompactReduction(@NonNull Context context) {
        if (ad != null && System.currentTimeMillis() - loadTime > DrariZo.AdConfigManager.getInstance().getRefreshInterval()) {
            PagerCoachedMetabolic.PartCompactReduction_2.BrineNix().OmitSwedishNominally(ad, unitId, loadTime);
            ad = null;
        }
        return ad != null;
    }

    /** Shows the ready ad for the scene; with none ready nothing happens. */
    public void DoChangeComputer(@NonNull Activity activity, String scene, WeekIterateTransitioning.BrineNix listener) {
        if (!PartCompactReduction(activity)) {
            return;
        }
        InterstitialAd shown = ad;
        ad = null;
        show(activity, shown, scene, unitId, listener);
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
