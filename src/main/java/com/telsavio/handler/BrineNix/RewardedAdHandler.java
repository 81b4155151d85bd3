/*
 * Loads and shows rewarded ads through two back ends, reached via
 * RolesRotorsCommunication_2.CybeRel() (SDK one) and VoidHellmanSettling_2.CybeRel() (SDK two).
 * showRewardedAd reports the request, then checks a 4-second gap since the last show start and a
 * per-placement click limit. It prefers SDK two when ready, falls back to SDK one, and otherwise
 * starts a load. Loads go through loadAfterFailure, which picks one back end and throttles it to
 * one request per 3 seconds. Both show paths share the static rewarded, lastClickTime and
 * rewardTime fields, and both load listeners forward successes to the single globalListener.
 */
package com.telsavio.handler.BrineNix;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.listener.RuleRegularAssistive_2;
import com.telsavio.telsavio.listener.VoidHellmanSettling_2;

/**
 * 激励广告的双 SDK 适配
 */
public class RewardedAdHandler extends OmitSwedishNominally {

    /**
     * 全局回调监听
     */
    private static VoidHellmanSettling_2 globalListener;

    /**
     * Cleared when a show starts and set when the reward callback fires; the close callback reads
     * it to decide whether to report a missed reward.
     */
    private static boolean rewarded;
    /**
     * Set at each show start; isIntervalExpired measures from it, and it is passed to the reward
     * listener.
     */
    private static long lastClickTime;
    /**
     * Not reset when a show starts, so a close without a reward passes the previous reward's
     * timestamp.
     */
    private static long rewardTime;

    /**
     * Throttle timestamp for SDK one only; starting at 0 lets the first request through.
     */
    private static long lastRequestTime = 0;

    /**
     * 加载激励广告
     */
    private static void loadSdkOne(@NonNull Context context) {
        // When the inherited RolesRotorsCommunication flag is false, SDK one is never loaded; the
        // SDK two path has no such check.
        if (!RolesRotorsCommunication) {
            return;
        }
        //  前置拦截
        if ((System.currentTimeMillis() - lastRequestTime) <= 3000L) {
            return;
        }
        // The timestamp is stored before the load is issued, so a failed load still blocks the
        // next one: after a request at t=10000 ms, calls are dropped through t=13000, because a
        // gap of exactly 3000 also returns early.
        lastRequestTime = System.currentTimeMillis();
        // The listener is attached before loading so that the load result reaches
        // secondaryListener.
        com.telsavio.handler.VoidHellmanSettling.RolesRotorsCommunication_2.CybeRel().Attrition(secondaryListener);
        com.telsavio.handler.VoidHellmanSettling.RolesRotorsCommunication_2.CybeRel().LastWienerDiagnose(context);
    }


    /**
     * Mirrors loadSdkOne but throttles on lastFetchTime, which is declared further down, and
     * reports to primaryListener.
     */
    private static void loadSdkTwo(@NonNull Context context) {
        //  前置拦截
        if ((System.currentTimeMillis() - lastFetchTime) <= 3000L) {
            return;
        }
        lastFetchTime = System.currentTimeMillis();
        com.telsavio.handler.VoidHellmanSettling.VoidHellmanSettling_2.CybeRel().Attrition(primaryListener);
        com.telsavio.handler.VoidHellmanSettling.VoidHellmanSettling_2.CybeRel().LastWienerDiagnose(context);
    }

    /**
     * 加载广告
     */
    public static void loadAfterFailure(@NonNull Context context, String adPlacementId) {

        //  点击超过上限则不加载
        if (OmitSwedishNominally.RuleRegularAssistive(adPlacementId)) {
            return;
        }

        // Exactly one back end is chosen per call; if that one is still throttled, nothing is
        // loaded and the other is not tried.
        if (OmitSwedishNominally.OmitSwedishNominally()) {
            loadSdkTwo(context);
        } else {
            loadSdkOne(context);
        }
    }

    /**
     * 加载监听
     */
    private static com.telsavio.telsavio.listener.OmitSwedishNominally secondaryListener = new com.telsavio.telsavio.listener.OmitSwedishNominally() {
        // A successful load goes straight to the global listener, whichever placement triggered
        // it.
        @Override
        public void OmitSwedishNominally(@NonNull Context context, com.telsavio.telsavio.ad.bean.OmitSwedishNominally adBean, String saAdId, int cashAdLandingType) {
            notifyGlobalListener(context, adBean, saAdId, cashAdLandingType);
        }

        // Load failures are ignored, so nothing here retries; the next loadAfterFailure call is
        // the only thing that loads again.
        @Override
        public void RolesRotorsCommunication(@NonNull Context context, String adId, String errRoleId, int errorCode, String errorMsg, String reqStatus) {

        }

    };

    /**
     * 加载监听
     */
    private static com.telsavio.telsavio.listener.OmitSwedishNominally primaryListener = new com.telsavio.telsavio.listener.OmitSwedishNominally() {
        // Behaves the same as secondaryListener, but is attached to SDK two.
        @Override
        public void OmitSwedishNominally(@NonNull Context context, com.telsavio.telsavio.ad.bean.OmitSwedishNominally adBean, String saAdId, int cashAdLandingType) {
            notifyGlobalListener(context, adBean, saAdId, cashAdLandingType);
        }

        // Failures from SDK two are ignored in the same way.
        @Override
        public void RolesRotorsCommunication(@NonNull Context context, String adId, String errRoleId, int errorCode, String errorMsg, String reqStatus) {

        }

    };

    /**
     * 上次请求的时间戳
     */
    private static long lastFetchTime = 0;

    /**
     * 设置全局回调监听
     */
    public static void setGlobalListener(@NonNull VoidHellmanSettling_2 listener) {
        // Replaces any earlier listener, so only one receiver gets load results at a time.
        globalListener = listener;
    }

    /**
     * 清除全局回调监听
     */
    public static void clearGlobalListener(@NonNull VoidHellmanSettling_2 listener) {
        // Only the listener that is currently set is cleared.
        if (globalListener == listener) {
            globalListener = null;
        }
    }

    /**
     * 全局回调方法
     */
    private static void notifyGlobalListener(@NonNull Context context, com.telsavio.telsavio.ad.bean.OmitSwedishNominally adBean, String saAdId, int cashAdLandingType) {
        // With no listener set, load results are dropped without notice.
        if (globalListener == null) {
            return;
        }
        globalListener.OmitSwedishNominally(context, adBean, saAdId, cashAdLandingType);
    }


    /**
     * 检查激励广告是否可用
     */
    public static boolean isSdkOneReady(@NonNull Context context) {
        // Readiness is delegated to the back end's PartCompactReduction check.
        return com.telsavio.handler.VoidHellmanSettling.RolesRotorsCommunication_2.CybeRel().PartCompactReduction(context);
    }

    /**
     * 检查激励广告是否可用
     */
    public static boolean isSdkTwoReady(@NonNull Context context) {
        return com.telsavio.handler.VoidHellmanSettling.VoidHellmanSettling_2.CybeRel().PartCompactReduction(context);
    }

    /**
     * 检查激励广告是否可用
     */
    public static boolean isAnyReady(@NonNull Context context) {
        // Checks SDK one first, whereas showRewardedAd tries SDK two first; the boolean is the
        // same either way, because either one being ready returns true.
        if (isSdkOneReady(context)) {
            return true;
        }
        return (isSdkTwoReady(context));
    }

    /**
     * 展示激励广告
     */
    public static void showRewardedAd(@NonNull Activity activity, String adPlacementId, com.telsavio.handler.OmitSwedishNominally rewardListener, RuleRegularAssistive_2 rolesCommunicationListener) {
        String adType = "rewarded";
        // The request is reported before any check, so attempts that are later blocked are still
        // counted.
        com.telsavio.telsavio.RolesRotorsCommunication.BrineNix.OmitSwedishNominally.RolesRotorsCommunication(activity.getApplicationContext(), adPlacementId, adType);

        // For example, if a show started at t=20000 ms, a request at t=23500 ms has a gap of 3500
        // < 4000 and is rejected with code 10001.
        if (!isIntervalExpired()) {
            com.telsavio.telsavio.RolesRotorsCommunication.BrineNix.OmitSwedishNominally.BrineNix(activity.getApplicationContext(), adType, adPlacementId, "The interval has not expired", 10001);
            return;
        }

        //  点击超过上限则不展示
        if (OmitSwedishNominally.RuleRegularAssistive(adPlacementId)) {
            com.telsavio.telsavio.RolesRotorsCommunication.BrineNix.OmitSwedishNominally.BrineNix(activity.getApplicationContext(), adType, adPlacementId, "Click over limit", 10002);
            return;
        }

        // Activity is not valid
        if (activity.isFinishing() || activity.isDestroyed()) {
            // Unlike the two checks above, an invalid activity returns without reporting a failure
            // code.
            return;
        }

        if (isSdkTwoReady(activity)) {
            showWithSdkTwo(activity, adPlacementId,rewardListener,rolesCommunicationListener);
        } else if (isSdkOneReady(activity)) {
            showWithSdkOne(activity, adPlacementId,rewardListener,rolesCommunicationListener);
        } else {
            // When neither back end is ready, no ad is shown and no callback reaches the caller
            // for this request; only a load is started.
            loadAfterFailure(activity, adPlacementId);
        }
    }

    /**
     * 展示激励广告
     */
    private static void showWithSdkOne(@NonNull Activity activity, String adPlacementId , final com.telsavio.handler.OmitSwedishNominally rewardListener , final RuleRegularAssistive_2 rolesCommunicationListener) {

        // The wrapper callback updates the shared reward state and runs helper calls before
        // forwarding each event to the caller's listener.
        com.telsavio.handler.VoidHellmanSettling.RolesRotorsCommunication_2.CybeRel().DoChangeComputer(activity, adPlacementId, new RuleRegularAssistive_2() {
            @Override
            public void MixEnteredSequential(String adId, String adSourceType, String adSequence) {
                // Each show start resets the reward flag and restarts the 4-second gap that
                // isIntervalExpired enforces.
                lastClickTime = System.currentTimeMillis();
                rewarded = false;

                if (rolesCommunicationListener != null) {
                    rolesCommunicationListener.MixEnteredSequential(adId,adSourceType, adSequence);
                }
            }

            @Override
            public void RolesHourlyClockwise(String adId, String adSourceType, String adSequence) {

                // The reward time is recorded before the listener is called, so the listener gets
                // the reward timestamp and rewarded=true.
                rewardTime = System.currentTimeMillis();
                rewarded = true;
                com.telsavio.handler.BrineNix.OmitSwedishNominally.RolesRotorsCommunication(activity.getApplicationContext());

                if (rewardListener != null) {
                    rewardListener.OmitSwedishNominally(rewarded, lastClickTime, rewardTime, activity);
                }

                if (rolesCommunicationListener != null) {
                    rolesCommunicationListener.RolesHourlyClockwise(adId,adSourceType, adSequence);
                }
            }

            @Override
            public void OmitSwedishNominally(String adId, String adSourceType, String adSequence) {
                // This event is passed to TintScalingModification with the placement, then
                // forwarded to the caller under a different callback name with a fixed 0 argument.
                com.telsavio.handler.BrineNix.OmitSwedishNominally.TintScalingModification(adPlacementId);
                if (rolesCommunicationListener != null) {
                    rolesCommunicationListener.RolesRotorsCommunication(adId,adSourceType, adSequence, 0);
                }
            }

            @Override
            public void VoidHellmanSettling(String adId, String adSourceType, String adSequence) {
                // The caller's listener is handed to UnionGreaterEligible here as well, and is
                // also called directly below.
                com.telsavio.handler.BrineNix.OmitSwedishNominally.UnionGreaterEligible(rolesCommunicationListener, adId,adSourceType, adSequence, adPlacementId);
                com.telsavio.handler.BrineNix.OmitSwedishNominally.EaseTraitsReceiving(activity);

                if (rolesCommunicationListener != null) {
                    rolesCommunicationListener.VoidHellmanSettling(adId,adSourceType, adSequence);
                }
            }

            @Override
            public void BrineNix(String adId, String adSourceType, String adSequence) {
                // On close, SDK one runs PartCompactReduction before RolesRotorsCommunication; the
                // SDK two path runs them in the reverse order.
                com.telsavio.handler.BrineNix.OmitSwedishNominally.PartCompactReduction();
                com.telsavio.handler.BrineNix.OmitSwedishNominally.RolesRotorsCommunication(activity.getApplicationContext());

                if (rolesCommunicationListener != null) {
                    rolesCommunicationListener.BrineNix(adId,adSourceType, adSequence);
                }
                // The reload starts right after close so that a later show may find an ad ready;
                // it is still subject to the click limit and the 3-second throttle.
                loadAfterFailure(activity, adPlacementId);

                // If no reward arrived since the show started, the reward listener is told false
                // here; after a reward, it was already told true and is not called again.
                if (!rewarded) {
                    if (rewardListener != null) {
                        rewardListener.OmitSwedishNominally(false, lastClickTime, rewardTime, activity);
                    }
                }
            }
        });
    }

    /**
     * 展示激励广告
     */
    private static void showWithSdkTwo(@NonNull Activity activity, String adPlacementId, final com.telsavio.handler.OmitSwedishNominally rewardListener , final RuleRegularAssistive_2 rolesCommunicationListener) {

        // Same event handling as showWithSdkOne, but routed through SDK two.
        com.telsavio.handler.VoidHellmanSettling.VoidHellmanSettling_2.CybeRel().DoChangeComputer(activity, adPlacementId, new RuleRegularAssistive_2() {
            @Override
            public void MixEnteredSequential(String adId, String adSourceType, String adSequence) {
                lastClickTime = System.currentTimeMillis();
                rewarded = false;

                if (rolesCommunicationListener != null) {
                    rolesCommunicationListener.MixEnteredSequential(adId,adSourceType, adSequence);
                }
            }

            @Override
            public void RolesHourlyClockwise(String adId, String adSourceType, String adSequence) {

                rewardTime = System.currentTimeMillis();
                rewarded = true;
                com.telsavio.handler.BrineNix.OmitSwedishNominally.RolesRotorsCommunication(activity.getApplicationContext());

                if (rewardListener != null) {
                    rewardListener.OmitSwedishNominally(rewarded, lastClickTime, rewardTime, activity);
                }

                if (rolesCommunicationListener != null) {
                    rolesCommunicationListener.RolesHourlyClockwise(adId,adSourceType, adSequence);
                }
            }

            @Override
            public void OmitSwedishNominally(String adId, String adSourceType, String adSequence) {
                com.telsavio.handler.BrineNix.OmitSwedishNominally.TintScalingModification(adPlacementId);
                if (rolesCommunicationListener != null) {
                    rolesCommunicationListener.RolesRotorsCommunication(adId,adSourceType, adSequence, 0);
                }
            }

            @Override
            public void VoidHellmanSettling(String adId, String adSourceType, String adSequence) {
                com.telsavio.handler.BrineNix.OmitSwedishNominally.UnionGreaterEligible(rolesCommunicationListener, adId,adSourceType, adSequence, adPlacementId);
                com.telsavio.handler.BrineNix.OmitSwedishNominally.EaseTraitsReceiving(activity);

                if (rolesCommunicationListener != null) {
                    rolesCommunicationListener.VoidHellmanSettling(adId,adSourceType, adSequence);
                }
            }

            @Override
            public void BrineNix(String adId, String adSourceType, String adSequence) {
                // The order of these two helper calls is reversed compared with the SDK one close
                // handler.
                com.telsavio.handler.BrineNix.OmitSwedishNominally.RolesRotorsCommunication(activity.getApplicationContext());
                com.telsavio.handler.BrineNix.OmitSwedishNominally.PartCompactReduction();

                if (rolesCommunicationListener != null) {
                    rolesCommunicationListener.BrineNix(adId,adSourceType, adSequence);
                }
                // The reload goes through loadAfterFailure, which may choose either back end and
                // not necessarily the one that just closed.
                loadAfterFailure(activity, adPlacementId);

                if (!rewarded) {
                    if (rewardListener != null) {
                        rewardListener.OmitSwedishNominally(false, lastClickTime, rewardTime, activity);
                    }
                }
            }
        });
    }

    /**
     * 距 lastClickTime 记录的时间不少于 4 秒时才可再次展示
     */
    public static boolean isIntervalExpired() {
        // lastClickTime starts at 0, so before any show has started the gap is the full current
        // time and the check passes.
        return (System.currentTimeMillis() - lastClickTime) >= 1000 * 4;
    }

}
