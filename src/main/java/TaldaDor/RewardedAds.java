/*
 * Decides which of two rewarded-ad sources to load from and show, and relays their callbacks to
 * the caller. The source reached through AlignReceiptInconsistency.VoidHellmanSettling_2 is called
 * arrow here, and the one through RolesRotorsCommunication_2 is called atp. Loading picks arrow
 * when AdCacheState reports the cache ready, and atp otherwise, with each source throttled
 * separately. Showing passes a 4-second cooldown, a click limit and an activity check, then
 * prefers arrow. Callbacks from both sources write the same static reward flag and timestamps, and
 * load results from both reach one registered AdFullListener.
 */
package TaldaDor;

import WeekIterateTransitioning.RuleRegularAssistive_2;
import com.telsavio.telsavio.listener.AdEventListener;
import com.telsavio.telsavio.listener.AdFullListener;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Every member is static, so all callers and both sources share one reward flag, one set of
 * timestamps and one load listener.
 */
public class RewardedAds extends AdCacheState {

    /**
     * Set true by RolesHourlyClockwise and false by MixEnteredSequential; BrineNix reads it to
     * decide whether rewardCallback still needs a call with false.
     */
    private static boolean rewardGranted = false;
    /**
     * Written by MixEnteredSequential of either source; failCooldownPassed measures from it, and
     * its start value of 0 lets the first show through.
     */
    private static long lastFailTimestamp = 0;
    /**
     * Written when RolesHourlyClockwise runs and passed unchanged to rewardCallback, so a later
     * BrineNix reports the time of the last reward.
     */
    private static long rewardTimestamp = 0;

    /**
     * Throttle stamps for the two load paths; starting at 0 means the first request on each path
     * always proceeds.
     */
    private static long arrowLastRequestTime = 0;
    private static long atpLastRequestTime = 0;

    /**
     * A single slot: setLoadListener overwrites any earlier listener rather than adding one.
     */
    private static AdFullListener loadListener;

    /**
     * Without a registered listener the result is dropped, not queued for a listener set later.
     */
    private static void forwardToLoadListener(@NonNull Context context,
                                          MidFishingOrganize.OmitSwedishNominally_2 callback,
                                          String layerId,
                                          int level) {
        if (loadListener == null) {
            return;
        }
        loadListener.onAdResult(context, callback, layerId, level);
    }

    /**
     * Handed to the arrow source on each arrow load; only onAdResult does anything, and onAdStatus
     * is ignored.
     */
    private static AdEventListener arrowListener = new AdEventListener() {
        @Override
        public void onAdResult(@NonNull Context context, MidFishingOrganize.OmitSwedishNominally_2 callback, String layerId, int level) {
            forwardToLoadListener(context, callback, layerId, level);
        }

        @Override
        public void onAdStatus(@NonNull Context context, String ecpmInfo, String layerId, int level, String requestId, String adSourceId) {

        }
    };
    /**
     * Same role as arrowListener for the atp source, and it sends results to the same
     * forwardToLoadListener.
     */
    private static AdEventListener atpListener = new AdEventListener() {
        @Override
        public void onAdResult(@NonNull Context context, MidFishingOrganize.OmitSwedishNominally_2 callback, String layerId, int level) {
            forwardToLoadListener(context, callback, layerId, level);
        }

        @Override
        public void onAdStatus(@NonNull Context context, String ecpmInfo, String layerId, int level, String requestId, String adSourceId) {

        }
    };

    /**
     * Nothing is loaded for a click-limited layerId. Otherwise the cache state picks exactly one
     * source: ready means arrow, not ready means atp, so one call never loads both.
     */
    public static void loadRewardedAd(@NonNull Context context, String layerId) {
        if (!AdCacheState.isClickLimited(layerId)) {
            if (AdCacheState.isCacheReady()) {
                loadArrowAd(context);
            } else {
                loadAtpAd(context);
            }
        }
    }

    /**
     * When fallbackEnabled is false and the cache is not ready, loadRewardedAd ends up loading
     * nothing.
     */
    private static void loadAtpAd(@NonNull Context context) {
        if (!AdCacheState.fallbackEnabled) {
            return;
        }

        // Ignore repeated load requests within 3 seconds
        if (System.currentTimeMillis() - atpLastRequestTime <= 3000) {
            return;
        }
        // The stamp is taken before the request, so a request that fails still blocks retries.
        // Example: a request at 10000 ms makes a call at 12500 (difference 2500 <= 3000) return
        // early; a call at 13001 proceeds.
        atpLastRequestTime = System.currentTimeMillis();
        AlignReceiptInconsistency.RolesRotorsCommunication_2.CybeRel().Attrition(atpListener);
        AlignReceiptInconsistency.RolesRotorsCommunication_2.CybeRel().LastWienerDiagnose(context);
    }

    private static void loadArrowAd(@NonNull Context context) {
        // Ignore repeated load requests within 3 seconds
        if (System.currentTimeMillis() - arrowLastRequestTime <= 3000) {
            return;
        }
        arrowLastRequestTime = System.currentTimeMillis();
        AlignReceiptInconsistency.VoidHellmanSettling_2.CybeRel().Attrition(arrowListener);
        AlignReceiptInconsistency.VoidHellmanSettling_2.CybeRel().LastWienerDiagnose(context);
    }
    /**
     * Returns true if either source is ready. The check order here does not affect which one
     * showRewardedAd shows.
     */
    public static boolean isRewardedAdReady(@NonNull Context context) {
        if (isAtpReady(context)) {
            return true;
        }
        return isArrowReady(context);
    }

    /**
     * Readiness is asked of the source on every call; this class caches nothing about it.
     */
    public static boolean isAtpReady(@NonNull Context context) {
        return AlignReceiptInconsistency.RolesRotorsCommunication_2.CybeRel().PartCompactReduction(context);
    }

    public static boolean isArrowReady(@NonNull Context context) {
        return AlignReceiptInconsistency.VoidHellmanSettling_2.CybeRel().PartCompactReduction(context);
    }

    public static void showRewardedAd(@NonNull final Activity activity, final String layerId, final EightTennisBoldface.OmitSwedishNominally_2 rewardCallback, final RuleRegularAssistive_2 listener) {

        // Runs for every request, including those rejected by the checks below.
        Ramshackle.OmitSwedishNominally_2.RolesRotorsCommunication(activity.getApplicationContext(), layerId, "rewarded");

        // Example: lastFailTimestamp 20000 and now 22000 gives 2000 < 4000, so the call is
        // reported with code 10001 and nothing is shown.
        if (!failCooldownPassed()) {
            Ramshackle.OmitSwedishNominally_2.BrineNix(activity.getApplicationContext(), "rewarded", layerId, "The interval has not expired", 10001);
            return;
        }
        if (!AdCacheState.isClickLimited(layerId)) {
            // A finishing or destroyed activity returns silently, with no BrineNix report, unlike
            // the two rejections around it.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            // Arrow wins when both sources are ready.
            if (isArrowReady(activity)) {
                showArrowRewarded(activity, layerId, rewardCallback, listener);
            } else if (isAtpReady(activity)) {
                showAtpRewarded(activity, layerId, rewardCallback, listener);
            } else {
                // With neither source ready this request shows nothing and calls no callback; it
                // only starts a load, which is still subject to the 3-second throttles.
                loadRewardedAd(activity, layerId);
            }
        } else {
            Ramshackle.OmitSwedishNominally_2.BrineNix(activity.getApplicationContext(), "rewarded", layerId, "Click over limit", 10002);
        }
    }

    /**
     * The anonymous listener built here updates the shared static state and then forwards each
     * event to the caller's listener, checking for null first.
     */
    private static void showArrowRewarded(@NonNull final Activity activity, final String layerId, final EightTennisBoldface.OmitSwedishNominally_2 rewardCallback, final RuleRegularAssistive_2 listener) {
        AlignReceiptInconsistency.VoidHellmanSettling_2.CybeRel().DoChangeComputer(activity, layerId, new RuleRegularAssistive_2() {
            @Override
            public void MixEnteredSequential(String ecpmInfo, String unitId, String level) {

                // Stamping here starts the 4-second show cooldown, and clearing the flag means a
                // later BrineNix reports no reward unless RolesHourlyClockwise runs in between.
                lastFailTimestamp = System.currentTimeMillis();
                rewardGranted = false;
                RuleRegularAssistive_2 loaderListener1 = listener;
                if (loaderListener1 != null) {
                    loaderListener1.MixEnteredSequential(ecpmInfo, unitId, level);
                }
            }

            @Override
            public void RolesHourlyClockwise(String ecpmInfo, String unitId, String level) {
                rewardTimestamp = System.currentTimeMillis();

                // Set before rewardCallback runs, so the callback always receives true along with
                // both timestamps.
                rewardGranted = true;

                if (rewardCallback != null) {
                    rewardCallback.OmitSwedishNominally(rewardGranted, lastFailTimestamp, rewardTimestamp, activity);
                }
                RuleRegularAssistive_2 loaderListener1 = listener;
                if (loaderListener1 != null) {
                    loaderListener1.RolesHourlyClockwise(ecpmInfo, unitId, level);
                }
            }

            @Override
            public void OmitSwedishNominally(String ecpmInfo, String unitId, String level) {
                // Records the layerId with AdCacheState, then forwards to RolesRotorsCommunication
                // with 0 as the fourth argument.
                AdCacheState.recordFastClick(layerId);
                // RuleRegularAssistive_2 can be assigned to WeekIterateTransitioning.BrineNix, so
                // the caller's listener is reached through that supertype.
                WeekIterateTransitioning.BrineNix adShowListener = listener;
                if (adShowListener != null) {
                    adShowListener.RolesRotorsCommunication(ecpmInfo, unitId, level, 0);
                }
            }

            @Override
            public void VoidHellmanSettling(String ecpmInfo, String unitId, String level) {
                // The event goes both to AdCacheState.dispatchResult and straight to the listener.
                AdCacheState.dispatchResult(listener, ecpmInfo, unitId, level, layerId);
                WeekIterateTransitioning.BrineNix adShowListener = listener;
                if (adShowListener != null) {
                    adShowListener.VoidHellmanSettling(ecpmInfo, unitId, level);
                }
            }

            @Override
            public void BrineNix(String ecpmInfo, String unitId, String level) {
                // The order is cache reset, then caller notified, then a fresh load, and only
                // after that the no-reward callback.
                AdCacheState.resetAd();
                WeekIterateTransitioning.BrineNix adShowListener = listener;
                if (adShowListener != null) {
                    adShowListener.BrineNix(ecpmInfo, unitId, level);
                }
                loadRewardedAd(activity, layerId);

                // If RolesHourlyClockwise already ran, rewardCallback got true and is not called
                // again; otherwise it gets false with the stored timestamps.
                if (!rewardGranted) {
                    if (rewardCallback != null) {
                        rewardCallback.OmitSwedishNominally(rewardGranted, lastFailTimestamp, rewardTimestamp, activity);
                    }
                }
            }
        });
    }

    /**
     * Mirrors showArrowRewarded event for event, differing only in the source it shows through, so
     * a change to one normally belongs in both.
     */
    private static void showAtpRewarded(@NonNull final Activity activity, final String layerId, final EightTennisBoldface.OmitSwedishNominally_2 rewardCallback, final RuleRegularAssistive_2 listener) {
        AlignReceiptInconsistency.RolesRotorsCommunication_2.CybeRel().DoChangeComputer(activity, layerId, new RuleRegularAssistive_2() {
            @Override
            public void MixEnteredSequential(String ecpmInfo, String unitId, String level) {

                lastFailTimestamp = System.currentTimeMillis();
                rewardGranted = false;
                RuleRegularAssistive_2 loaderListener1 = listener;
                if (loaderListener1 != null) {
                    loaderListener1.MixEnteredSequential(ecpmInfo, unitId, level);
                }
            }

            @Override
            public void RolesHourlyClockwise(String ecpmInfo, String unitId, String level) {
                rewardTimestamp = System.currentTimeMillis();

                rewardGranted = true;

                if (rewardCallback != null) {
                    rewardCallback.OmitSwedishNominally(rewardGranted, lastFailTimestamp, rewardTimestamp, activity);
                }
                RuleRegularAssistive_2 loaderListener1 = listener;
                if (loaderListener1 != null) {
                    loaderListener1.RolesHourlyClockwise(ecpmInfo, unitId, level);
                }
            }

            @Override
            public void OmitSwedishNominally(String ecpmInfo, String unitId, String level) {
                AdCacheState.recordFastClick(layerId);
                WeekIterateTransitioning.BrineNix adShowListener = listener;
                if (adShowListener != null) {
                    adShowListener.RolesRotorsCommunication(ecpmInfo, unitId, level, 0);
                }
            }

            @Override
            public void VoidHellmanSettling(String ecpmInfo, String unitId, String level) {
                AdCacheState.dispatchResult(listener, ecpmInfo, unitId, level, layerId);
                WeekIterateTransitioning.BrineNix adShowListener = listener;
                if (adShowListener != null) {
                    adShowListener.VoidHellmanSettling(ecpmInfo, unitId, level);
                }
            }

            @Override
            public void BrineNix(String ecpmInfo, String unitId, String level) {
                AdCacheState.resetAd();
                WeekIterateTransitioning.BrineNix adShowListener = listener;
                if (adShowListener != null) {
                    adShowListener.BrineNix(ecpmInfo, unitId, level);
                }
                loadRewardedAd(activity, layerId);

                if (!rewardGranted) {
                    if (rewardCallback != null) {
                        rewardCallback.OmitSwedishNominally(rewardGranted, lastFailTimestamp, rewardTimestamp, activity);
                    }
                }
            }
        });
    }

    // At least 4 seconds must pass since the last show before showing again
    public static boolean failCooldownPassed() {
        // Example: lastFailTimestamp 20000 gives false at 23999 (3999) and true at 24000 (4000,
        // since the bound is inclusive).
        return System.currentTimeMillis() - lastFailTimestamp >= 4000;
    }

    public static void setLoadListener(@NonNull AdFullListener listener) {
        loadListener = listener;
    }

    /**
     * The check is by reference (==), so passing an equal but distinct listener object leaves the
     * registered one in place.
     */
    public static void removeLoadListener(@NonNull AdFullListener listener) {
        // The handler is cleared only when the argument is the one currently registered.
        if (loadListener == listener) {
            loadListener = null;
        }
    }
}
