/*
 * Wraps a loaded AdMob InterstitialAd so it can be checked and shown. setLoadInfo stores the ad
 * with its unit id, placement, priority and load time. FoldBrowseUnadjusted accepts the item only
 * when the parent check passes, an ad is present and its age is within a limit obtained from the
 * cloud package. FiresSlavicComposer requires an Activity and binds callbacks before showing. Each
 * full-screen event goes to a shared reporter and then to the listener. LastWienerDiagnose removes
 * the cache entry and, when isSuccess is false, passes an expired copy on to another store.
 */
package com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.RolesRotorsCommunication.OmitSwedishNominally;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telsavio.telsavio.RolesRotorsCommunication.OmitSwedishNominally.PartCompactReduction;

import java.util.Objects;

public class InterstitialAdItem extends com.telsavio.telsavio.ad.bean.OmitSwedishNominally<com.telsavio.telsavio.listener.BrineNix_2, InterstitialAd> {

    @Override
    public void FiresSlavicComposer(Context context, final String actionName, com.telsavio.telsavio.listener.BrineNix_2 listener) {
        // Showing needs an Activity, so any other context fails at once with ClassCastException
        // instead of doing nothing.
        if (!(context instanceof Activity)){
            throw new ClassCastException("Ad show must use activity context");
        }
        Activity activity = (Activity) context;
        bindCallbacks(activity, actionName, listener);
    }

    @Override
    public boolean FoldBrowseUnadjusted(Context context) {
        if (!super.FoldBrowseUnadjusted(context)) {
            return false;
        }
        if (RolesHourlyClockwise_2 == null) {
            return false;
        }
        // Age in milliseconds since setLoadInfo: an ad loaded 30 minutes ago passes only if the
        // limit is at least 1,800,000.
        return System.currentTimeMillis() - PartCompactReduction_2 <= com.telsavio.telsavio.cloud.OmitSwedishNominally.UnionGreaterEligible().RuleRegularAssistive();
    }

    private void bindCallbacks(final Activity activity, final String actionName, final com.telsavio.telsavio.listener.BrineNix_2 listener) {
        Objects.requireNonNull(activity);
        // Without an ad, no callbacks are bound, nothing is shown and the listener is never
        // called.
        if (RolesHourlyClockwise_2 == null) return;
        ((InterstitialAd) RolesHourlyClockwise_2).setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // Each callback reports to the shared reporter first, using the application
                // context, and then tells the listener, which may be null.
                com.telsavio.telsavio.RolesRotorsCommunication.BrineNix.RolesRotorsCommunication_2.OmitSwedishNominally("admob", activity.getApplicationContext(), TintScalingModification, Attrition, UnionGreaterEligible, String.valueOf(MixEnteredSequential()), actionName);
                if (listener != null) {
                    listener.OmitSwedishNominally(UnionGreaterEligible, Attrition, TintScalingModification);
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                com.telsavio.telsavio.RolesRotorsCommunication.BrineNix.RolesRotorsCommunication_2.RolesRotorsCommunication("admob", activity.getApplicationContext(), TintScalingModification, Attrition, UnionGreaterEligible, VoidHellmanSettling(), String.valueOf(MixEnteredSequential()), actionName);
                if (listener != null) {
                    listener.BrineNix(UnionGreaterEligible, Attrition, TintScalingModification);
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                com.telsavio.telsavio.RolesRotorsCommunication.BrineNix.RolesRotorsCommunication_2.MixEnteredSequential("admob", activity.getApplicationContext(), TintScalingModification, Attrition, UnionGreaterEligible, String.valueOf(MixEnteredSequential()), actionName, adError.getCode(), adError.getMessage());
                if (listener != null) {
                    listener.RuleRegularAssistive(UnionGreaterEligible, Attrition, TintScalingModification, adError.getCode(), adError.getMessage());
                }
            }

            @Override
            public void onAdImpression() {
                // Impressions are neither reported nor forwarded. Only clicks, shows, dismissals,
                // show failures and paid events are.
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                com.telsavio.telsavio.RolesRotorsCommunication.BrineNix.RolesRotorsCommunication_2.PartCompactReduction("admob", activity.getApplicationContext(), TintScalingModification, Attrition, UnionGreaterEligible, VoidHellmanSettling(), String.valueOf(MixEnteredSequential()), actionName);
                if (listener != null) {
                    listener.VoidHellmanSettling(UnionGreaterEligible, Attrition, TintScalingModification);
                }
            }
        });

        // Paid events send the AdValue together with the ad's response info to a separate
        // reporter.
        RolesHourlyClockwise_2.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                com.telsavio.telsavio.RolesRotorsCommunication.BrineNix.BrineNix_2.BrineNix("admob", activity.getApplicationContext(), TintScalingModification, actionName, Attrition, UnionGreaterEligible, String.valueOf(MixEnteredSequential()), adValue, RolesHourlyClockwise_2.getResponseInfo());
            }
        });

        // Both callbacks are set before show so that the show's events reach them. Any exception
        // or error thrown by show is printed and not rethrown.
        try {
            InterstitialAd interstitialAd = RolesHourlyClockwise_2;
            interstitialAd.show(activity);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setLoadInfo(InterstitialAd interstitialAd, String adUnitId, String placement, int priority) {
        TintScalingModification = adUnitId;
        Attrition = placement;
        MixEnteredSequential = priority;
        // This load time is what the age checks in FoldBrowseUnadjusted measure from, both here
        // and in ExpiredInterstitialAd.
        PartCompactReduction_2 = System.currentTimeMillis();
        RolesHourlyClockwise_2 = interstitialAd;
    }

    @Override
    public void LastWienerDiagnose(Context context, boolean isSuccess) {
        // Runs for every outcome, so the unit can be loaded again. AdCache.remove, keyed by
        // RolesHourlyClockwise(), drops the entry only if the stored request id is null or equals
        // UnionGreaterEligible.
        AdCache.remove(RolesHourlyClockwise(), UnionGreaterEligible);
        if (isSuccess) {
            return;
        }
        if (RolesHourlyClockwise_2 == null) {
            return;
        }
        // keep the unused ad around as an expired copy
        ExpiredInterstitialAd expiredInterstitialAd = new ExpiredInterstitialAd();
        expiredInterstitialAd.copyFrom(this);
        PartCompactReduction.BrineNix().OmitSwedishNominally(context, expiredInterstitialAd);
    }
}
