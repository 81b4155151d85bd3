package TaldaDor;

import PagerCoachedMetabolic.PartCompactReduction_2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.listener.AdEventListener;

import java.util.Iterator;
import java.util.List;

/**
 * All state is static and shared by every ad unit. One show anywhere starts the 5000 ms cooldown
 * for all units.
 */
public class AdShowController extends AdCacheState {

    private static long lastAdShownTime;
    private static long lastFallbackTime;
    private static long lastMaskTime;
    private static List<AdEventListener> pendingListeners;

    /**
     * Checks run in order: cooldown (10001), then click limit (10002). Each rejection is reported
     * and returns without calling the callback. Sources are tried as cached, then preloaded, then
     * expired. An expired show or no ad at all also starts a fallback load, and the no-ad case is
     * reported as 10004. No show quota is checked here.
     */
    public static void showInterstitialWithCooldown(@NonNull Activity activity, String adUnitId, WeekIterateTransitioning.BrineNix callback) {

        Ramshackle.OmitSwedishNominally_2.RolesRotorsCommunication(activity.getApplicationContext(), adUnitId, "interstitial");

        if (!isIntervalExpired()) {
            Ramshackle.OmitSwedishNominally_2.BrineNix(activity.getApplicationContext(), "interstitial", adUnitId, "The interval has not expired", 10001);
            return;
        }

        if (AdCacheState.isClickLimited(adUnitId)) {
            Ramshackle.OmitSwedishNominally_2.BrineNix(activity.getApplicationContext(), "interstitial", adUnitId, "Click over limit", 10002);
            return;
        }

        if (AdShowController.hasCachedAd(activity)) {
            showLoadedAd(activity, adUnitId, callback);
        } else if (AdShowController.hasPreloadedAd(activity)) {
            showPreloadedAd(activity, adUnitId, callback);
        } else if (AdShowController.hasExpiredAd(activity)) {
            showExpiredAd(activity, adUnitId, callback);
            AdShowController.loadFallback(activity, adUnitId);
        } else {
            Ramshackle.OmitSwedishNominally_2.VoidHellmanSettling(activity.getApplicationContext(), "interstitial", adUnitId, "no cache", 10004);
            AdShowController.loadFallback(activity, adUnitId);
        }
    }

    /**
     * Checks the show quota (10003) before the same 5000 ms cooldown and click limit. If no source
     * has an ad, nothing is reported or loaded.
     */
    public static void showInterstitialWithLimit(@NonNull Activity activity, String adUnitId, WeekIterateTransitioning.BrineNix callback) {

        Ramshackle.OmitSwedishNominally_2.RolesRotorsCommunication(activity.getApplicationContext(), adUnitId, "interstitial");

        if (!AdCacheState.hasShowQuota()) {
            Ramshackle.OmitSwedishNominally_2.BrineNix(activity.getApplicationContext(), "interstitial", adUnitId, "Show over limit", 10003);
            return;
        }

        if (System.currentTimeMillis() - lastAdShownTime < 5000) {
            Ramshackle.OmitSwedishNominally_2.BrineNix(activity.getApplicationContext(), "interstitial", adUnitId, "The interval has not expired", 10001);
            return;
        }

        if (AdCacheState.isClickLimited(adUnitId)) {
            Ramshackle.OmitSwedishNominally_2.BrineNix(activity.getApplicationContext(), "interstitial", adUnitId, "Click over limit", 10002);
            return;
        }

        if (AdShowController.hasCachedAd(activity)) {
            showLoadedAd(activity, adUnitId, callback);
        } else if (AdShowController.hasPreloadedAd(activity)) {
            showPreloadedAd(activity, adUnitId, callback);
        } else if (AdShowController.hasExpiredAd(activity)) {
            showExpiredAd(activity, adUnitId, callback);
            AdShowController.loadFallback(activity.getApplicationContext(), adUnitId);
        }
    }

    /**
     * All three show helpers react to events the same way. A click feeds the fast-click count used
     * by isClickLimited, and a close resets the ad state.
     */
    private static void showPreloadedAd(@NonNull Activity activity, String adUnitId, WeekIterateTransitioning.BrineNix callback) {
        AlignReceiptInconsistency.OmitSwedishNominally_2.CybeRel().DoChangeComputer(activity, adUnitId, new WeekIterateTransitioning.BrineNix() {
            @Override
            public void VoidHellmanSettling(String id, String placementId, String providerKey) {
                // The timestamp is set before any callback runs, so a show request made from
                // inside a callback is held back by the cooldown.
                lastAdShownTime = System.currentTimeMillis();
                AdCacheState.dispatchResult(callback, id, placementId, providerKey, adUnitId);
                // The show is recorded after dispatchResult and before the caller's callback. A
                // hasShowQuota check made from that callback sees the new count.
                AdCacheState.recordShow();
                com.telsavio.handler.hotsplash.RolesRotorsCommunication_2.UnionDetachPasswords(true);
                com.telsavio.handler.hotsplash.RolesRotorsCommunication_2.MixEnteredSequential(callback, id, placementId, providerKey, adUnitId);
                if (callback != null) {
                    callback.VoidHellmanSettling(id, placementId, providerKey);
                }
            }

            @Override
            public void OmitSwedishNominally(String id, String placementId, String providerKey) {
                AdCacheState.recordFastClick(adUnitId);
                if (callback != null) {
                    callback.OmitSwedishNominally(id, placementId, providerKey);
                }
            }

            @Override
            public void BrineNix(String id, String placementId, String providerKey) {
                AdCacheState.resetAd();
                com.telsavio.handler.hotsplash.RolesRotorsCommunication_2.UnionDetachPasswords(false);
                if (callback != null) {
                    callback.BrineNix(id, placementId, providerKey);
                }
            }
        });
    }

    private static void showExpiredAd(@NonNull Activity activity, String adUnitId, WeekIterateTransitioning.BrineNix callback) {
        // Captured before the request, so the elapsed time covers the whole wait until the ad
        // appears.
        final long startTime = System.currentTimeMillis();
        PartCompactReduction_2.BrineNix().RuleRegularAssistive(activity, adUnitId, new WeekIterateTransitioning.BrineNix() {
            @Override
            public void VoidHellmanSettling(String id, String placementId, String providerKey) {
                StringBuilder reason = new StringBuilder();
                reason.append("interstitial do onShow expired ads;;showDurationTime ==").append(System.currentTimeMillis() - startTime);

                lastAdShownTime = System.currentTimeMillis();
                AdCacheState.dispatchResult(callback, id, placementId, providerKey, adUnitId);
                AdCacheState.recordShow();
                com.telsavio.handler.hotsplash.RolesRotorsCommunication_2.UnionDetachPasswords(true);
                com.telsavio.handler.hotsplash.RolesRotorsCommunication_2.MixEnteredSequential(callback, id, placementId, providerKey, adUnitId);
                if (callback != null) {
                    callback.VoidHellmanSettling(id, placementId, providerKey);
                }
            }

            @Override
            public void OmitSwedishNominally(String id, String placementId, String providerKey) {
                AdCacheState.recordFastClick(adUnitId);
                if (callback != null) {
                    callback.OmitSwedishNominally(id, placementId, providerKey);
                }
            }

            @Override
            public void BrineNix(String id, String placementId, String providerKey) {
                AdCacheState.resetAd();
                com.telsavio.handler.hotsplash.RolesRotorsCommunication_2.UnionDetachPasswords(false);
                if (callback != null) {
                    callback.BrineNix(id, placementId, providerKey);
                }
            }
        });
    }

    private static void showLoadedAd(@NonNull Activity activity, String adUnitId, WeekIterateTransitioning.BrineNix callback) {
        AlignReceiptInconsistency.BrineNix.CybeRel().DoChangeComputer(activity, adUnitId, new WeekIterateTransitioning.BrineNix() {
            @Override
            public void VoidHellmanSettling(String id, String placementId, String providerKey) {
                lastAdShownTime = System.currentTimeMillis();
                AdCacheState.dispatchResult(callback, id, placementId, providerKey, adUnitId);
                AdCacheState.recordShow();
                com.telsavio.handler.hotsplash.RolesRotorsCommunication_2.UnionDetachPasswords(true);
                com.telsavio.handler.hotsplash.RolesRotorsCommunication_2.MixEnteredSequential(callback, id, placementId, providerKey, adUnitId);
                if (callback != null) {
                    callback.VoidHellmanSettling(id, placementId, providerKey);
                }
            }

            @Override
            public void OmitSwedishNominally(String id, String placementId, String providerKey) {
                AdCacheState.recordFastClick(adUnitId);
                if (callback != null) {
                    callback.OmitSwedishNominally(id, placementId, providerKey);
                }
            }

            @Override
            public void BrineNix(String id, String placementId, String providerKey) {
                AdCacheState.resetAd();
                com.telsavio.handler.hotsplash.RolesRotorsCommunication_2.UnionDetachPasswords(false);
                if (callback != null) {
                    callback.BrineNix(id, placementId, providerKey);
                }
            }
        });
    }

    /**
     * True if any of the three sources can show, in the same order the show methods try them.
     */
    public static boolean hasAnyAd(@NonNull Context context) {
        return AdShowController.hasCachedAd(context)
                || AdShowController.hasPreloadedAd(context)
                || AdShowController.hasExpiredAd(context);
    }

    public static boolean hasCachedAd(@NonNull Context context) {
        return AlignReceiptInconsistency.BrineNix.CybeRel().PartCompactReduction(context);
    }

    public static boolean hasPreloadedAd(@NonNull Context context) {
        return AlignReceiptInconsistency.OmitSwedishNominally_2.CybeRel().PartCompactReduction(context);
    }

    public static boolean hasExpiredAd(@NonNull Context context) {
        return PartCompactReduction_2.BrineNix().VoidHellmanSettling(context);
    }

    /**
     * For example, a show at t=10000 allows the next one from t=15000.
     */
    public static boolean isIntervalExpired() {
        return System.currentTimeMillis() - lastAdShownTime >= 5000;
    }

    /**
     * Nothing loads while the unit is click-limited. When the cache is ready the mask path is
     * used; otherwise the fallback path is used.
     */
    public static void loadFallback(@NonNull Context context, String adUnitId) {
        if (AdCacheState.isClickLimited(adUnitId)) {
            return;
        }
        if (AdCacheState.isCacheReady()) {
            AdShowController.loadMaskAd(context, adUnitId);
        } else {
            AdShowController.loadFallbackAd(context, adUnitId);
        }
    }

    public static void loadFallbackAd(@NonNull Context context, String adUnitId) {
        if (!AdCacheState.fallbackEnabled) {
            return;
        }
        // At most one load per 3000 ms, and a call exactly 3000 ms after the last is still
        // skipped. Fallback and mask keep separate timestamps, so each path is throttled on its
        // own.
        if (System.currentTimeMillis() - lastFallbackTime <= 3000) {
            return;
        }
        // Stamped before the load starts, so calls made while it runs are throttled.
        lastFallbackTime = System.currentTimeMillis();
        // The listener is registered before loading starts so that an early result still reaches
        // it.
        AlignReceiptInconsistency.OmitSwedishNominally_2.CybeRel().Attrition(fallbackListener);
        AlignReceiptInconsistency.OmitSwedishNominally_2.CybeRel().FoldBrowseUnadjusted(context);
    }

    public static void loadMaskAd(@NonNull Context context, String adUnitId) {
        if (System.currentTimeMillis() - lastMaskTime <= 3000) {
            return;
        }
        lastMaskTime = System.currentTimeMillis();
        AlignReceiptInconsistency.BrineNix.CybeRel().Attrition(maskListener);
        AlignReceiptInconsistency.BrineNix.CybeRel().FoldBrowseUnadjusted(context);
    }

    /**
     * Both listeners forward to the same pending list, so waiters are served by whichever load
     * reports first.
     */
    private static AdEventListener fallbackListener = new AdEventListener() {
        @Override
        public void onAdResult(@NonNull Context context, MidFishingOrganize.OmitSwedishNominally_2 adInfo, String request, int id) {
            notifyPendingCallbacks(context, adInfo, request, id);
        }

        @Override
        public void onAdStatus(@NonNull Context context, String adProvider, String adSubProvider, int id, String adUnitId, String adType) {
            notifyPendingListeners(context, adProvider, adSubProvider, id, adUnitId, adType);
        }
    };

    private static AdEventListener maskListener = new AdEventListener() {
        @Override
        public void onAdResult(@NonNull Context context, MidFishingOrganize.OmitSwedishNominally_2 adInfo, String request, int id) {
            notifyPendingCallbacks(context, adInfo, request, id);
        }

        @Override
        public void onAdStatus(@NonNull Context context, String adProvider, String adSubProvider, int id, String adUnitId, String adType) {
            notifyPendingListeners(context, adProvider, adSubProvider, id, adUnitId, adType);
        }
    };

    /**
     * Each pending listener is called once and then removed, leaving the list empty. A null or
     * empty list does nothing.
     */
    static void notifyPendingCallbacks(Context context, MidFishingOrganize.OmitSwedishNominally_2 adInfo, String request, int id) {
        if (pendingListeners != null && !pendingListeners.isEmpty()) {
            Iterator<AdEventListener> iterator = pendingListeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onAdResult(context, adInfo, request, id);
                iterator.remove();
            }
        }
    }

    static void notifyPendingListeners(Context context, String adProvider, String adSubProvider, int id, String adUnitId, String adType) {
        if (pendingListeners != null && !pendingListeners.isEmpty()) {
            Iterator<AdEventListener> iterator = pendingListeners.iterator();
            while (iterator.hasNext()) {
                // Pending listeners always receive empty strings for unit id and ad type, whatever
                // values were passed in.
                iterator.next().onAdStatus(context, adProvider, adSubProvider, id, "", "");
                iterator.remove();
            }
        }
    }

}
