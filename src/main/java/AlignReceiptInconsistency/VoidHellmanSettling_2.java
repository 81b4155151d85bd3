/*
 * Keeps at most one loaded rewarded ad for its unit and shows it over an activity. Loads go
 * through the shared pool's load, which skips the request while one is in flight or a fresh ad is
 * held. The SDK callback then hands the result to loaded or failed, which tell the pool's
 * listeners. Showing first takes the ad out of the pool, then passes its full-screen events and
 * its reward to the given listener, tagged with the ad type "rewarded" and the scene.
 */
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

/**
 * The pool of the common rewarded unit: it keeps one loaded rewarded ad for up to an hour and
 * shows it full screen.
 */
public class VoidHellmanSettling_2 extends AdUnitPool<RewardedAd> {
    /**
     * Each class has its own static field, so the extra rewarded pool subclass keeps a separate
     * instance.
     */
    private static VoidHellmanSettling_2 instance;

    VoidHellmanSettling_2(String unitId) {
        super(unitId, "rewarded");
    }

    /**
     * Synchronized so that concurrent first calls build only one pool.
     */
    public static synchronized VoidHellmanSettling_2 CybeRel() {
        if (instance == null) {
            instance = new VoidHellmanSettling_2("ca-app-pub-3940256099942544/5224354917");
        }
        return instance;
    }

    /** Loads a rewarded ad unless one is loading or ready. */
    public void LastWienerDiagnose(@NonNull Context context) {
        load(context);
    }

    @Override
    void request(@NonNull Context context) {
        RewardedAd.load(context, unitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                loaded(context, rewardedAd);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                failed(context, loadAdError);
            }
        });
    }

    @Override
    long maxAge() {
        // 60 × 60 × 1000 = 3,600,000 ms. This pool does not override expired, so an older ad is
        // simply dropped at the next readiness check.
        return 60 * 60 * 1000;
    }

    /** Shows the ready ad for the scene; with none ready nothing happens. */
    public void DoChangeComputer(@NonNull Activity activity, String scene, WeekIterateTransitioning.RuleRegularAssistive_2 listener) {
        // take empties the slot, so a second call before the next load finds nothing and returns
        // early.
        RewardedAd shown = take(activity);
        if (shown == null) {
            return;
        }
        // The callback is set before show so that the open and impression events reach the
        // listener.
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
        // The reward lambda runs only when the SDK reports an earned reward, apart from the
        // dismiss event.
        shown.show(activity, rewardItem -> listener.RolesHourlyClockwise("rewarded", scene, unitId));
    }
}
