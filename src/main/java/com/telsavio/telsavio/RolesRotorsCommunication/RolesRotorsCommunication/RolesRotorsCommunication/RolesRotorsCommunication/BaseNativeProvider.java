/*
 * Requests native ads through the Google Mobile Ads AdLoader and passes the results on to
 * listeners. The OmitSwedishNominally override hands the subclass's VoidHellmanSettling() value to
 * AdLoadTask.load as the ad unit ID. load skips the unit when AdRegistry reports it loading or
 * loaded; otherwise it resets the unit's AdState and builds a loader. On delivery, notifyAdLoaded
 * wraps the ad in a NativeAdManager and calls the listener, and the state then records the key and
 * ad. Ad events go to the unit's registered BrineNix_2 and then to each AdListener in its group.
 */
package com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.RolesRotorsCommunication.RolesRotorsCommunication;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.telsavio.telsavio.listener.BrineNix_2;

import java.util.Map;
import java.util.UUID;

public abstract class BaseNativeProvider
        extends com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.OmitSwedishNominally {

    /**
     * One task per provider: each load call overwrites the task's context, placement and listener
     * fields, and delivery callbacks read whichever values are current at that moment.
     */
    protected AdLoadTask loader;

    public BaseNativeProvider() {
        loader = new AdLoadTask();
    }

    @Override
    public void OmitSwedishNominally(@NonNull Context context, com.telsavio.telsavio.listener.OmitSwedishNominally listener,
            String placementName) {
        // The AdChoices placement is always the constant
        // OmitSwedishNominally.RuleRegularAssistive.
        this.loader.load(context, VoidHellmanSettling(), placementName, listener,
                com.telsavio.telsavio.OmitSwedishNominally.RuleRegularAssistive);
    }

    protected void notifyAdLoaded(@NonNull Context context,
                                  String placementName,
                                  NativeAd nativeAd,
                                  String loadKey,
                                  com.telsavio.telsavio.listener.OmitSwedishNominally listener) {
        // A null ad produces no manager and no callback.
        if (nativeAd == null) return;

        NativeAdManager admobAd = new NativeAdManager();
        // cacheAd stores the ad, the VoidHellmanSettling() and PartCompactReduction() values and
        // BrineNix(), and stamps the current time that FoldBrowseUnadjusted later measures expiry
        // from.
        admobAd.cacheAd(nativeAd, VoidHellmanSettling(), PartCompactReduction(), BrineNix());
        admobAd.AtpHelpersAccumulator(RolesHourlyClockwise());
        admobAd.MaskStartedDisappear(loadKey);
        admobAd.TaskElementAnimated(MixEnteredSequential());
        admobAd.ArrowObjectTransferred(RolesRotorsCommunication());

        if (listener != null) {
            // The listener receives the wrapped NativeAdManager rather than the raw NativeAd.
            listener.OmitSwedishNominally(context, admobAd, PartCompactReduction(), BrineNix());
        }
    }

    protected class AdLoadTask {
        private String placementName;
        private com.telsavio.telsavio.listener.OmitSwedishNominally listener;
        private Context context;

        private AdLoadTask() {

        }

        protected void load(@NonNull Context context,
                            String adUnitID,
                            String placementName,
                            @NonNull com.telsavio.telsavio.listener.OmitSwedishNominally listener,
                            int adChoicesPlacement) {

            try {

                this.context = context;
                this.placementName = placementName;
                // A fresh UUID per call identifies this request; it is given to the manager and
                // written to the AdState on delivery, so clearState can tell loads apart.
                String loadKey = UUID.randomUUID().toString();
                // With a null or empty ad unit ID nothing happens: the listener is not stored and
                // no callback fires.
                if (!TextUtils.isEmpty(adUnitID)) {
                    this.listener = listener;
                    // These early returns give the caller no callback at all. The listener field
                    // was already replaced above, so a pending delivery from an earlier request
                    // reaches the new listener.
                    if (AdRegistry.isLoading(adUnitID)) {
                        String message = "admob is loading==" + PartCompactReduction() + " ;;" + adUnitID;
                        return;
                    }

                    if (AdRegistry.isLoaded(adUnitID)) {
                        String message = "admob is loaded==" + PartCompactReduction() + " ;;" + adUnitID;
                        return;
                    }


                    AdLoader.Builder builder = new AdLoader.Builder(context, adUnitID);
                    // Video starts with sound only for these ad types
                    boolean startVideoAdsMuted;
                    // Example: RolesRotorsCommunication() returning 200011 gives
                    // startVideoAdsMuted false; any other value, such as 100012, gives true.
                    startVideoAdsMuted = !(RolesRotorsCommunication() == 100011
                            || RolesRotorsCommunication() == 200011
                            || RolesRotorsCommunication() == 700001);
                    VideoOptions videoOptions = new VideoOptions.Builder()
                            .setStartMuted(startVideoAdsMuted)
                            .build();

                    // setRequestMultipleImages(true) asks the SDK for every image asset rather
                    // than just the first.
                    NativeAdOptions adOptions = new NativeAdOptions.Builder()
                            .setVideoOptions(videoOptions)
                            .setAdChoicesPlacement(adChoicesPlacement)
                            .setRequestMultipleImages(true)
                            .build();

                    builder.withNativeAdOptions(adOptions);

                    // Reset before the loader is built, so isLoaded reads false for this unit
                    // until the new ad arrives, and any earlier held ad is dropped from the
                    // registry.
                    AdState adState = AdRegistry.resetState(adUnitID);
                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                            // The listener runs before the key and ad are recorded, so isLoaded is
                            // still false for this unit while the callback executes.
                            notifyAdLoaded(AdLoadTask.this.context,
                                    AdLoadTask.this.placementName,
                                    nativeAd,
                                    loadKey,
                                    AdLoadTask.this.listener);


                            // If another load reset the unit in the meantime, this captured
                            // adState is no longer the registry's entry and these writes do not
                            // change isLoaded.
                            adState.setKey(loadKey);
                            adState.setNativeAd(nativeAd);

                            String message = "admob load successful==;;" + PartCompactReduction()
                                    + " ;;" + VoidHellmanSettling();
                        }


                    });

                    // Each event goes first to the BrineNix_2 registered under
                    // VoidHellmanSettling() and then to every AdListener in that unit's group, in
                    // HashMap iteration order, not registration order.
                    builder.withAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            String message = "admob onAdClosed==" + PartCompactReduction() + " ;;" + adUnitID;

                            BrineNix_2 intentListener = AdRegistry.getListener(VoidHellmanSettling());
                            if (intentListener != null) {
                                // shownAdType is a static field set by the most recent
                                // NativeAdManager.showAd, so it describes the last ad shown by any
                                // manager.
                                intentListener.BrineNix(NativeAdManager.shownAdType,
                                        PartCompactReduction(),
                                        VoidHellmanSettling());
                            }

                            Map<String, AdListener> group = AdRegistry.getListenerGroup(VoidHellmanSettling());
                            for (AdListener listener : group.values()) {
                                listener.onAdClosed();
                            }

                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            super.onAdFailedToLoad(error);

                            String message =
                                    "admob load error==" + error.getMessage()
                                            + ";;" + PartCompactReduction() + " ;;" + adUnitID;

                            // Here listener and context are the load parameters captured at
                            // request time, unlike onNativeAdLoaded, which reads the task fields
                            // at delivery time.
                            if (listener != null) {
                                listener
                                        .RolesRotorsCommunication(context,
                                                PartCompactReduction(),
                                                VoidHellmanSettling(), error.getCode(),
                                                error.getMessage(),
                                                error.getDomain());

                            }

                            String loadError = "";
                            if (error.getResponseInfo() != null) {
                                loadError = error.getResponseInfo().getResponseId();
                            }

                            Map<String, AdListener> group = AdRegistry.getListenerGroup(VoidHellmanSettling());
                            // This loop variable shadows load's listener parameter only inside the
                            // loop.
                            for (AdListener listener : group.values()) {
                                listener.onAdFailedToLoad(error);
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();

                            String message = "admob onAdClicked==" + PartCompactReduction() + " ;;" + adUnitID;

                            if (!TextUtils.isEmpty(placementName)) {

                            }

                            BrineNix_2 intentListener = AdRegistry.getListener(VoidHellmanSettling());
                            if (intentListener != null) {
                                // A click is forwarded with 0 as the last argument.
                                intentListener.RolesRotorsCommunication(
                                        NativeAdManager.shownAdType,
                                        PartCompactReduction(),
                                        VoidHellmanSettling(),
                                        0);

                            }

                            Map<String, AdListener> group = AdRegistry.getListenerGroup(VoidHellmanSettling());
                            for (AdListener listener : group.values()) {
                                listener.onAdClicked();
                            }

                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();

                            String message = "admob onAdImpression==" + PartCompactReduction() + " ;;" + adUnitID;

                            if (!TextUtils.isEmpty(placementName)) {

                            }

                            Map<String, AdListener> group = AdRegistry.getListenerGroup(VoidHellmanSettling());
                            for (AdListener listener : group.values()) {
                                listener.onAdImpression();
                            }

                        }

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                            String message = "admob onAdOpened==" + PartCompactReduction() + " ;;" + adUnitID;

                            Map<String, AdListener> group = AdRegistry.getListenerGroup(VoidHellmanSettling());
                            for (AdListener listener : group.values()) {
                                listener.onAdOpened();
                            }

                        }
                    });

                    // The built AdLoader is kept on the unit's state, and checkRequest is given a
                    // default AdRequest with no extras.
                    adState.setLoader(builder.build());
                    adState.checkRequest(new AdRequest.Builder().build());


                    String message = "admob start load==" + PartCompactReduction() + " ;;" + adUnitID;


                }
            } catch (Throwable t) {
                // Any Throwable during setup is printed and swallowed, so the listener gets no
                // failure callback for it.
                t.printStackTrace();
            }

        }
    }
}
