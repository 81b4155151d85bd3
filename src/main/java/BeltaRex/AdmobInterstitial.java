/*
 * Wraps a loaded interstitial with its placement, scene and config id and decides whether it can
 * still be shown. Showing it wires callbacks for click, return after a click, show, dismiss,
 * failed show and paid events. Each callback reports the event with placement and scene, then
 * forwards the matching event to the listener. LinksSavingBackward must run first, because the
 * show and availability checks read the ad and the save time it writes. MountCookiePublishing
 * clears the cache entry and, unless overridden, archives a still-held ad as an ExpiredAdRecord.
 */
package BeltaRex;

import PagerCoachedMetabolic.PartCompactReduction_2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.leeapk.common;

import java.util.Objects;

public class AdmobInterstitial extends MidFishingOrganize.OmitSwedishNominally_2<WeekIterateTransitioning.BrineNix, InterstitialAd> {
    /**
     * clickMillis and lastShowMillis are zeroed at each show. showDurationMillis is only
     * overwritten when a show start time was recorded.
     */
    private long clickMillis, lastShowMillis, showDurationMillis;

    private void showAd(Activity activity, String scene, WeekIterateTransitioning.BrineNix listener) {
        // Throws NullPointerException on a null activity before any callback is attached.
        Objects.requireNonNull(activity);
        InterstitialAd interstitial = UnionGreaterEligible;
        if (interstitial == null)
            return;
        // Reset so that timings from an earlier show of this same object do not leak into this
        // one.
        clickMillis = lastShowMillis = 0;
        interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                Ramshackle.RolesRotorsCommunication_2.RolesRotorsCommunication("admob",
                        activity.getApplicationContext(), SerifServiceSurrogate, SignDescentAcceptable,
                        TintScalingModification, String.valueOf(AdmobInterstitial.this.RuleRegularAssistive()), scene);
                if (listener != null)
                    listener.OmitSwedishNominally(TintScalingModification, SignDescentAcceptable, SerifServiceSurrogate);

                // After a click, a callback is registered with the application. When
                // RolesRotorsCommunication fires it stamps clickMillis. When
                // OmitSwedishNominally(Activity) fires it reports the time since that stamp and
                // calls VoidHellmanSettling with the application. Example: stamped at 10000 ms and
                // called at 14000 ms, so 4000 is reported.
                WelshFormulaIndonesian.OmitSwedishNominally_2.BrineNix(activity.getApplication(), new WelshFormulaIndonesian.OmitSwedishNominally_2.RolesRotorsCommunication_2() {
                    @Override
                    public void OmitSwedishNominally(Activity activity) {
                        // Resetting clickMillis to 0 after reporting means each stamp is reported
                        // at most once.
                        if (clickMillis > 0 && System.currentTimeMillis() > clickMillis) {
                            Ramshackle.RolesRotorsCommunication_2.OmitSwedishNominally("admob",
                                    activity.getApplicationContext(), AdmobInterstitial.this.SerifServiceSurrogate, AdmobInterstitial.this.SignDescentAcceptable,
                                    AdmobInterstitial.this.TintScalingModification, String.valueOf(AdmobInterstitial.this.RuleRegularAssistive()), scene, System.currentTimeMillis() - clickMillis);
                            clickMillis = 0;
                        }
                        WelshFormulaIndonesian.OmitSwedishNominally_2.VoidHellmanSettling(activity.getApplication());
                    }

                    @Override
                    public void RolesRotorsCommunication() {
                        clickMillis = System.currentTimeMillis();
                    }
                });
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                // Example: shown at 5000 ms and dismissed at 12000 ms gives a duration of 7000.
                if (lastShowMillis > 0 && lastShowMillis < System.currentTimeMillis())
                    showDurationMillis = System.currentTimeMillis() - lastShowMillis;

                Ramshackle.RolesRotorsCommunication_2.BrineNix("admob",
                        activity.getApplicationContext(), SerifServiceSurrogate, SignDescentAcceptable, AdmobInterstitial.this.RolesRotorsCommunication(), String.valueOf(AdmobInterstitial.this.RuleRegularAssistive()), showDurationMillis, scene);
                if (listener != null)
                    listener.BrineNix(TintScalingModification, SignDescentAcceptable, SerifServiceSurrogate);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                Ramshackle.RolesRotorsCommunication_2.PartCompactReduction("admob",
                        activity.getApplicationContext(), SerifServiceSurrogate, SignDescentAcceptable,
                        TintScalingModification, String.valueOf(AdmobInterstitial.this.RuleRegularAssistive()), scene, adError.getCode(), adError.getMessage());
                if (listener != null)
                    listener.RuleRegularAssistive(TintScalingModification, SignDescentAcceptable, SerifServiceSurrogate, adError.getCode(), adError.getMessage());
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                common.leenull();
                // Start time of the show, which the dismiss callback uses to compute the duration.
                lastShowMillis = System.currentTimeMillis();
                Ramshackle.RolesRotorsCommunication_2.UnionGreaterEligible("admob", activity.getApplicationContext(), SerifServiceSurrogate, SignDescentAcceptable, AdmobInterstitial.this.RolesRotorsCommunication(), String.valueOf(AdmobInterstitial.this.RuleRegularAssistive()), scene);
                if (listener != null)
                    listener.VoidHellmanSettling(TintScalingModification, SignDescentAcceptable, SerifServiceSurrogate);
            }
        });
        interstitial.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                // Reads UnionGreaterEligible when the paid event fires, not the local captured at
                // show time.
                Ramshackle.BrineNix.BrineNix("admob", activity.getApplicationContext(), SerifServiceSurrogate, scene, SignDescentAcceptable,
                        TintScalingModification, String.valueOf(AdmobInterstitial.this.RuleRegularAssistive()), adValue, UnionGreaterEligible.getResponseInfo());
            }
        });
        try {
            // Stops when the activity is destroyed or finishing. Anything thrown in this block is
            // printed and swallowed.
            if (activity.isDestroyed() || activity.isFinishing())
                return;
            common.leenull();

        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void ArrowObjectTransferred(Context context, String scene, WeekIterateTransitioning.BrineNix listener) {
        // Only an Activity can show the ad, so callers must pass one or handle the
        // ClassCastException.
        if (context instanceof Activity)
            showAd((Activity) context, scene, listener);
        else
            throw new ClassCastException("Ad show must use activity context");
    }

    @Override
    public boolean Attrition(Context context) {
        // Available only if the base check passes, an ad is held and its age since
        // LinksSavingBackward is within the configured limit. Example: saved at 0 with a limit of
        // 3600000 is available at 3600000 ms and not one millisecond later.
        if (!super.Attrition(context))
            return false;
        if (UnionGreaterEligible == null)
            return false;
        long delta = System.currentTimeMillis() - UnionDetachPasswords;
        return delta <= DrariZo.OmitSwedishNominally_2.UnionGreaterEligible().RuleRegularAssistive();
    }

    //广告加载成功后保存必要数据
    public void LinksSavingBackward(InterstitialAd ad, String placement, String scene, int configId) {
        // Placement and scene go into the base fields that every show callback reports.
        SerifServiceSurrogate = placement;
        SignDescentAcceptable = scene;
        EaseTraitsReceiving = configId;
        //这里的UnionDetachPasswords用来判断是否过期
        UnionDetachPasswords = System.currentTimeMillis();
        UnionGreaterEligible = ad;
    }

    @Override
    public void MountCookiePublishing(Context context, boolean override) {
        // Runs whether or not override is set. AdCache drops the entry only if the stored request
        // id matches this value or is null.
        AdCache.remove(BrineNix(), TintScalingModification);
        if (override)
            return;

        // Only a still-held ad is archived.
        if (UnionGreaterEligible == null)
            return;

        // The copy applies its own 24-hour rule instead of this object's limit, so the archived ad
        // can stay available longer.
        ExpiredAdRecord expired = new ExpiredAdRecord();
        expired.copyFrom(this);
        // Hands the copy and the context to the object returned by
        // PartCompactReduction_2.BrineNix().
        PartCompactReduction_2.BrineNix().OmitSwedishNominally(context, expired);
    }
}
