package AlignReceiptInconsistency;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.telsavio.telsavio.listener.AdEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The pool of the common rewarded unit: it keeps one loaded rewarded ad for up to an hour and
 * shows it full screen.
 */
public class VoidHellmanSettling_2 {
    private static VoidHellmanSettling_2 instance;
    private final String unitId;
    private final List<AdEventListener> listeners = new ArrayList<>();
    private RewardedAd ad;
    private long loadTime;
    private boolean loading;

    VoidHellmanSettling_2(String unitId) {
        this.unitId = unitId;
    }

    public static synchronized VoidHellmanSettling_2 CybeRel() {
        if (instance == null) {
            instance = new VoidHellmanSettling_2("ca-app-pub-3940256099942544/5224354917");
        }
        return instance;
    }

    /** Adds a listener for load results; one already added is not added twice. */
    public void Attrition(AdEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Loads a rewarded ad unless one is loading or ready. */
    public void LastWienerDiagnose(@NonNull Context context) {
        if (loading || PartCompactReduction(context)) {
            return;
        }
        loading = true;
        RewardedAd.load(context, unitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                loading = false;
                ad = rewardedAd;
                loadTime = System.currentTimeMillis();
                for (AdEventListener listener : new ArrayList<>(listeners)) {
                    listener.onAdResult(context, new MidFishingOrganize.OmitSwedishNominally_2(unitId, loadTime), unitId, 0);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loading = false;
                for (AdEventListener listener : new ArrayList<>(listeners)) {
                    listener.onAdStatus(context, "rewarded", unitId, loadAdError.getCode(), loadAdError.getMessage(), loadAdError.getDomain());
                }
            }
        });
    }

    public boolean PartCompactReduction(@NonNull Context context) {
        if (ad != null && System.currentTimeMillis() - loadTime > 60 * 60 * 1000) {
            ad = null;
        }
        return ad != null;
    }

    /** Shows the ready ad for the scene; with none ready nothing happens. */
    public void DoChangeComputer(@NonNull Activity activity, String scene, WeekIterateTransitioning.RuleRegularAssistive_2 listener) {
        if (!PartCompactReduction(activity)) {
            return;
        }
        RewardedAd shown = ad;
        ad = null;
        shown.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                listener.OmitSwedishNominally("rewarded", scene, unitId);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                listener.MixEnteredSequential("rewarded", scene, unitId);
            }

            @Override
            public void onAdImpression() {
                listener.VoidHellmanSettling("rewarded", scene, unitId);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                listener.BrineNix("rewarded", scene, unitId);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                listener.RuleRegularAssistive("rewarded", scene, unitId, adError.getCode(), adError.getMessage());
            }
        });
        shown.show(activity, rewardItem -> listener.RolesHourlyClockwise("rewarded", scene, unitId));
    }
}
