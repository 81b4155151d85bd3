/*
 * Coordinates interstitial display across four loaders. EvenBlocksFormatting and WelsaTor check a
 * 5000 ms gap since the last display and the superclass placement check RuleRegularAssistive. They
 * then show from the first loader that reports ready, in the fixed order BrineNix_2,
 * VoidHellmanSettling.OmitSwedishNominally, PartCompactReduction.BrineNix(), and use
 * RuleRegularAssistive_2 when the placement check is true. Each show path wraps the caller's
 * listener so that a display stamps lastShownTime and notifies the BrineNix and hotsplash handlers
 * before the caller, and a BrineNix callback clears the hotsplash flag again. MaskStartedDisappear
 * refills loaders afterwards, and CybeRel and DoChangeComputer are each throttled to one request
 * per 3000 ms. Every field is static, so all callers share the same timers and pending listener
 * list.
 */
package com.telsavio.handler.BrineNix;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.handler.VoidHellmanSettling.RuleRegularAssistive_2;
import com.telsavio.telsavio.RolesRotorsCommunication.OmitSwedishNominally.PartCompactReduction;

import java.util.Iterator;
import java.util.List;

/**
 * Unqualified OmitSwedishNominally here resolves to the same-package superclass, whose static
 * RolesRotorsCommunication flag and RuleRegularAssistive, OmitSwedishNominally and
 * RolesHourlyClockwise checks gate the public methods below.
 */
public class RolesRotorsCommunication_2 extends OmitSwedishNominally {

    /**
     * Each entry gets at most one callback, show or error, because both notify methods remove it
     * right after calling it.
     */
    private static List<com.telsavio.telsavio.listener.OmitSwedishNominally> pendingListeners;

    /**
     * Stamped by the display callback of every show path, so the 5000 ms gap counts from an actual
     * display. Starting at 0 lets the first check pass, since the current time is far above 5000.
     */
    private static long lastShownTime = 0;
    /**
     * Kept separate from lastRequestTime, so CybeRel and DoChangeComputer each have
     * their own 3000 ms window.
     */
    private static long lastPreloadTime = 0;
    private static long lastRequestTime = 0;

    /**
     * Given to the BrineNix_2 loader in CybeRel. It only forwards load
     * results to the pending listeners.
     */
    private static com.telsavio.telsavio.listener.OmitSwedishNominally dispatchListener = new com.telsavio.telsavio.listener.OmitSwedishNominally() {
        @Override
        public void OmitSwedishNominally(@NonNull Context context, com.telsavio.telsavio.ad.bean.OmitSwedishNominally bean, String adSource, int adLoadType) {
            notifyShowListeners(context, bean, adSource, adLoadType);
        }

        @Override
        public void RolesRotorsCommunication(@NonNull Context context, String adType, String adSource, int adLoadType, String errMessage, String errorCode) {
            notifyErrorListeners(context, adType, adSource, adLoadType, "", "");
        }
    };

    /**
     * DoChangeComputer attaches this to the VoidHellmanSettling.OmitSwedishNominally loader; it
     * forwards to the same pending listeners as dispatchListener.
     */
    private static com.telsavio.telsavio.listener.OmitSwedishNominally requestListener = new com.telsavio.telsavio.listener.OmitSwedishNominally() {
        @Override
        public void OmitSwedishNominally(@NonNull Context context, com.telsavio.telsavio.ad.bean.OmitSwedishNominally bean, String adSource, int adLoadType) {
            notifyShowListeners(context, bean, adSource, adLoadType);
        }

        @Override
        public void RolesRotorsCommunication(@NonNull Context context, String adType, String adSource, int adLoadType, String errMessage, String errorCode) {
            notifyErrorListeners(context, adType, adSource, adLoadType, "", "");
        }
    };

    /**
     * Runs at the end of both MaskStartedDisappear paths. It does nothing unless the
     * telsavio-level UnionDetachPasswords() is true, and it has no 3000 ms throttle of its own.
     */
    public static void AdoptDefineClinical(@NonNull Context context) {
        if (!com.telsavio.telsavio.OmitSwedishNominally.UnionDetachPasswords()) {
            return;
        }
        RuleRegularAssistive_2.CybeRel().FoldBrowseUnadjusted(context);
        // noOpListener has empty bodies, so results from this loader reach no pending listener.
        RuleRegularAssistive_2.CybeRel().Attrition(noOpListener);
    }

    /**
     * Iterates in list order and removes each entry through the iterator, which is the removal the
     * usual List implementations allow during iteration; a null or empty list is a no-op. After
     * the loop the list is empty.
     */
    static void notifyShowListeners(Context context, com.telsavio.telsavio.ad.bean.OmitSwedishNominally bean, String adSource, int adLoadType) {
        if (pendingListeners != null && !pendingListeners.isEmpty()) {
            for (Iterator<com.telsavio.telsavio.listener.OmitSwedishNominally> iterator = pendingListeners.iterator(); iterator.hasNext(); ) {
                com.telsavio.telsavio.listener.OmitSwedishNominally entry = iterator.next();
                entry.OmitSwedishNominally(context, bean, adSource, adLoadType);
                iterator.remove();
            }
        }
    }

    /**
     * Drains the list the same way as notifyShowListeners, so a listener reached here cannot later
     * receive a show callback.
     */
    static void notifyErrorListeners(Context context, String adType, String adSource, int adLoadType, String errMessage, String errorCode) {
        if (pendingListeners != null && !pendingListeners.isEmpty()) {
            for (Iterator<com.telsavio.telsavio.listener.OmitSwedishNominally> iterator = pendingListeners.iterator(); iterator.hasNext(); ) {
                com.telsavio.telsavio.listener.OmitSwedishNominally entry = iterator.next();
                entry.RolesRotorsCommunication(context, adType, adSource, adLoadType, "", "");
                iterator.remove();
            }
        }
    }

    /**
     * Shows from the RuleRegularAssistive_2 loader and is gated by the same telsavio-level check
     * as AdoptDefineClinical. Unlike the other three show paths, its display callback skips
     * BrineNix.OmitSwedishNominally.UnionDetachPasswords(), and its OmitSwedishNominally callback
     * skips TintScalingModification.
     */
    private static void loadAndShowAd(@NonNull final Activity activity, final String placementId, final com.telsavio.telsavio.listener.BrineNix_2 listener) {
        if (!com.telsavio.telsavio.OmitSwedishNominally.UnionDetachPasswords()) {
            return;
        }
        RuleRegularAssistive_2.CybeRel().DoChangeComputer(activity, placementId, new com.telsavio.telsavio.listener.BrineNix_2() {
            @Override
            public void OmitSwedishNominally(String type, String adSource, String adId) {
                // The caller's listener may be null; each callback then still does its own work
                // and only skips the forward.
                final com.telsavio.telsavio.listener.BrineNix_2 delegate = listener;
                if (delegate != null) {
                    delegate.OmitSwedishNominally(type, adSource, adId);
                }
            }

            @Override
            public void VoidHellmanSettling(String type, String adSource, String adId) {
                // The stamp is taken when the loader reports the display, not when the show was
                // requested, so a slow load does not shorten the next gap.
                lastShownTime = System.currentTimeMillis();
                com.telsavio.handler.BrineNix.OmitSwedishNominally.UnionGreaterEligible(listener, type, adSource, adId, placementId);
                com.telsavio.handler.BrineNix.OmitSwedishNominally.EaseTraitsReceiving(activity);
                // Set to true on display and back to false in the BrineNix callback below, so the
                // hotsplash flag is true only between those two callbacks.
                com.telsavio.handler.hotsplash.RolesRotorsCommunication_2.UnionDetachPasswords(true);
                com.telsavio.handler.hotsplash.RolesRotorsCommunication_2.MixEnteredSequential(listener, type, adSource, adId, placementId);
                final com.telsavio.telsavio.listener.BrineNix_2 delegate = listener;
                if (delegate != null) {
                    delegate.VoidHellmanSettling(type, adSource, adId);
                }
            }

            @Override
            public void BrineNix(String type, String adSource, String adId) {
                com.telsavio.handler.BrineNix.OmitSwedishNominally.PartCompactReduction();
                com.telsavio.handler.BrineNix.OmitSwedishNominally.RolesRotorsCommunication(activity);
                com.telsavio.handler.hotsplash.RolesRotorsCommunication_2.UnionDetachPasswords(false);
                final com.telsavio.telsavio.listener.BrineNix_2 delegate = listener;
                if (delegate != null) {
                    delegate.BrineNix(type, adSource, adId);
                }
            }
        });
    }

    /**
     * Does nothing unless the superclass RolesRotorsCommunication flag is set. Example: with
     * lastRequestTime 20000, a call at 23000 gives 3000 <= 3000 and is skipped, while a call at
     * 23001 proceeds and moves the window.
     */
    public static void DoChangeComputer(@NonNull Context context, String placementId) {
        if (!OmitSwedishNominally.RolesRotorsCommunication) {
            return;
        }
        long currentTimemillis = System.currentTimeMillis();
        if (currentTimemillis - lastRequestTime <= 3000) {
            return;
        }
        lastRequestTime = System.currentTimeMillis();
        // The listener is attached before the load starts, so even a result delivered during
        // FoldBrowseUnadjusted reaches requestListener.
        com.telsavio.handler.VoidHellmanSettling.OmitSwedishNominally.CybeRel().Attrition(requestListener);
        com.telsavio.handler.VoidHellmanSettling.OmitSwedishNominally.CybeRel().FoldBrowseUnadjusted(context);
    }

    /**
     * Reports the request first, then reports each rejection with a message and code. Code 10001
     * ends the call. Code 10002 is reported but still leads to a show through loadAndShowAd. If no
     * loader is ready, the final branch falls back to loadAndShowAd.
     */
    public static void EvenBlocksFormatting(@NonNull final Activity activity, final String placementId, final com.telsavio.telsavio.listener.BrineNix_2 listener) {
        com.telsavio.telsavio.RolesRotorsCommunication.BrineNix.OmitSwedishNominally.RolesRotorsCommunication(activity.getApplicationContext(), placementId, "interstitial");
        // Example: with lastShownTime 10000, a call at 14999 gives 4999 < 5000 and is rejected
        // with 10001, while a call at 15000 is allowed.
        if (!SignDescentAcceptable()) {
            com.telsavio.telsavio.RolesRotorsCommunication.BrineNix.OmitSwedishNominally.BrineNix(activity.getApplicationContext(), "interstitial", placementId, "The interval has not expired", 10001);
            return;
        }
        if (OmitSwedishNominally.RuleRegularAssistive(placementId)) {
            com.telsavio.telsavio.RolesRotorsCommunication.BrineNix.OmitSwedishNominally.BrineNix(activity.getApplicationContext(), "interstitial", placementId, "Click over limit", 10002);
            loadAndShowAd(activity, placementId, listener);
        } else {
            // The first ready loader wins. Only the two later branches follow the show with
            // MaskStartedDisappear to start refilling, passing the activity as context.
            if (LastWienerDiagnose(activity)) {
                showPrimaryAd(activity, placementId, listener);
            } else if (FoldBrowseUnadjusted(activity)) {
                showFallbackAd(activity, placementId, listener);
            } else if (SerifServiceSurrogate(activity)) {
                showSecondaryAd(activity, placementId, listener);
                MaskStartedDisappear(activity, placementId);
            } else {
                loadAndShowAd(activity, placementId, listener);
                MaskStartedDisappear(activity, placementId);
            }
        }
    }

    /**
     * Shows from the VoidHellmanSettling.OmitSwedishNominally loader, the one FoldBrowseUnadjusted
     * checks. Its callbacks do the same work as showPrimaryAd's.
     */
    private static void showFallbackAd(@NonNull final Activity activity, final String placementId, final com.telsavio.telsavio.listener.BrineNix_2 listener) {
        com.telsavio.handler.VoidHellmanSettling.OmitSwedishNominally.CybeRel().DoChangeComputer(activity, placementId, new com.telsavio.telsavio.listener.BrineNix_2() {
            @Override
            public void VoidHellmanSettling(String type, String adSource, String adId) {
                lastShownTime = System.currentTimeMillis();
                com.telsavio.handler.BrineNix.OmitSwedishNominally.UnionGreaterEligible(listener, type, adSource, adId, placementId);
                com.telsavio.handler.BrineNix.OmitSwedishNominally.EaseTraitsReceiving(activity);
                com.telsavio.handler.BrineNix.OmitSwedishNominally.UnionDetachPasswords();
                com.telsavio.handler.hotsplash.RolesRotorsCommunication_2.UnionDetachPasswords(true);
                com.telsavio.handler.hotsplash.RolesRotorsCommunication_2.MixEnteredSequential(listener, type, adSource, adId, placementId);
                final com.telsavio.telsavio.listener.BrineNix_2 delegate = listener;
                if (delegate != null) {
                    delegate.VoidHellmanSettling(type, adSource, adId);
                }
            }

            @Override
            public void OmitSwedishNominally(String type, String adSource, String adId) {
                // TintScalingModification gets the placement before the caller's
                // OmitSwedishNominally callback runs.
                com.telsavio.handler.BrineNix.OmitSwedishNominally.TintScalingModification(placementId);
                final com.telsavio.telsavio.listener.BrineNix_2 delegate = listener;
                if (delegate != null) {
                    delegate.OmitSwedishNominally(type, adSource, adId);
                }
            }

            @Override
            public void BrineNix(String type, String adSource, String adId) {
                com.telsavio.handler.BrineNix.OmitSwedishNominally.PartCompactReduction();
                com.telsavio.handler.BrineNix.OmitSwedishNominally.RolesRotorsCommunication(activity);
                com.telsavio.handler.hotsplash.RolesRotorsCommunication_2.UnionDetachPasswords(false);
                final com.telsavio.telsavio.listener.BrineNix_2 mListener = listener;
                if (mListener != null) {
                    mListener.BrineNix(type, adSource, adId);
                }
            }
        });
    }

    /**
     * Unlike EvenBlocksFormatting, it first rejects with 10003 when the superclass
     * RolesHourlyClockwise() is false. It has no last fallback, so when no loader is ready and the
     * placement check is false, nothing is shown and the listener gets no callback.
     */
    public static void WelsaTor(@NonNull final Activity activity, final String placementId, final com.telsavio.telsavio.listener.BrineNix_2 listener) {
        com.telsavio.telsavio.RolesRotorsCommunication.BrineNix.OmitSwedishNominally.RolesRotorsCommunication(activity.getApplicationContext(), placementId, "interstitial");
        if (!OmitSwedishNominally.RolesHourlyClockwise()) {
            com.telsavio.telsavio.RolesRotorsCommunication.BrineNix.OmitSwedishNominally.BrineNix(activity.getApplicationContext(), "interstitial", placementId, "Show over limit", 10003);
            return;
        }
        // Same rule as SignDescentAcceptable, written inline: exactly 5000 ms since the last
        // display passes.
        if (System.currentTimeMillis() - lastShownTime < 5000) {
            com.telsavio.telsavio.RolesRotorsCommunication.BrineNix.OmitSwedishNominally.BrineNix(activity.getApplicationContext(), "interstitial", placementId, "The interval has not expired", 10001);
            return;
        }
        if (OmitSwedishNominally.RuleRegularAssistive(placementId)) {
            com.telsavio.telsavio.RolesRotorsCommunication.BrineNix.OmitSwedishNominally.BrineNix(activity.getApplicationContext(), "interstitial", placementId, "Click over limit", 10002);
            loadAndShowAd(activity, placementId, listener);
        } else {
            if (LastWienerDiagnose(activity)) {
                showPrimaryAd(activity, placementId, listener);
            } else if (FoldBrowseUnadjusted(activity)) {
                showFallbackAd(activity, placementId, listener);
            } else if (SerifServiceSurrogate(activity)) {
                showSecondaryAd(activity, placementId, listener);
                // Refills using the application context; EvenBlocksFormatting passes the activity
                // here.
                MaskStartedDisappear(activity.getApplicationContext(), placementId);
            }
        }
    }

    /**
     * When the placement check is true, only AdoptDefineClinical runs. Otherwise one of CybeRel or
     * DoChangeComputer runs, then AdoptDefineClinical.
     */
    public static void MaskStartedDisappear(@NonNull Context context, String placementId) {
        // overLimit
        if (OmitSwedishNominally.RuleRegularAssistive(placementId)) {
            AdoptDefineClinical(context);
            return;
        }
        // The superclass OmitSwedishNominally() picks the BrineNix_2 path (CybeRel) over the
        // VoidHellmanSettling.OmitSwedishNominally path; each keeps its own 3000 ms window.
        if (OmitSwedishNominally.OmitSwedishNominally()) {
            CybeRel(context, placementId);
        } else {
            DoChangeComputer(context, placementId);
        }
        AdoptDefineClinical(context);
    }

    /**
     * Same throttle as DoChangeComputer but keyed on lastPreloadTime. It does not check the
     * superclass RolesRotorsCommunication flag, so it can start a load when DoChangeComputer would
     * not.
     */
    public static void CybeRel(@NonNull Context context, String placementId) {
        long currentTimemillis = System.currentTimeMillis();
        if (currentTimemillis - lastPreloadTime <= 3000) {
            return;
        }
        lastPreloadTime = System.currentTimeMillis();
        // dispatchListener is attached before the load call for the same reason as in
        // DoChangeComputer.
        com.telsavio.handler.VoidHellmanSettling.BrineNix_2.CybeRel().Attrition(dispatchListener);
        com.telsavio.handler.VoidHellmanSettling.BrineNix_2.CybeRel().FoldBrowseUnadjusted(context);
    }

    /**
     * Uses the BrineNix_2 loader, the same one checked by LastWienerDiagnose.
     */
    private static void showPrimaryAd(@NonNull final Activity activity, final String placementId, final com.telsavio.telsavio.listener.BrineNix_2 listener) {
        com.telsavio.handler.VoidHellmanSettling.BrineNix_2.CybeRel().DoChangeComputer(activity, placementId, new com.telsavio.telsavio.listener.BrineNix_2() {
            @Override
            public void VoidHellmanSettling(String type, String adSource, String adId) {
                // Same order as the other show paths: stamp the time, let the BrineNix and
                // hotsplash handlers update, then forward to the caller.
                lastShownTime = System.currentTimeMillis();
                com.telsavio.handler.BrineNix.OmitSwedishNominally.UnionGreaterEligible(listener, type, adSource, adId, placementId);
                com.telsavio.handler.BrineNix.OmitSwedishNominally.EaseTraitsReceiving(activity);
                com.telsavio.handler.BrineNix.OmitSwedishNominally.UnionDetachPasswords();
                com.telsavio.handler.hotsplash.RolesRotorsCommunication_2.UnionDetachPasswords(true);
                com.telsavio.handler.hotsplash.RolesRotorsCommunication_2.MixEnteredSequential(listener, type, adSource, adId, placementId);
                final com.telsavio.telsavio.listener.BrineNix_2 mListener = listener;
                if (mListener != null) {
                    mListener.VoidHellmanSettling(type, adSource, adId);
                }
            }

            @Override
            public void OmitSwedishNominally(String type, String adSource, String adId) {
                com.telsavio.handler.BrineNix.OmitSwedishNominally.TintScalingModification(placementId);
                final com.telsavio.telsavio.listener.BrineNix_2 mListener = listener;
                if (mListener != null) {
                    mListener.OmitSwedishNominally(type, adSource, adId);
                }
            }

            @Override
            public void BrineNix(String type, String adSource, String adId) {
                // PartCompactReduction and RolesRotorsCommunication(activity) run before the
                // hotsplash flag is cleared and before the caller hears about it.
                com.telsavio.handler.BrineNix.OmitSwedishNominally.PartCompactReduction();
                com.telsavio.handler.BrineNix.OmitSwedishNominally.RolesRotorsCommunication(activity);
                com.telsavio.handler.hotsplash.RolesRotorsCommunication_2.UnionDetachPasswords(false);
                final com.telsavio.telsavio.listener.BrineNix_2 mListener = listener;
                if (mListener != null) {
                    mListener.BrineNix(type, adSource, adId);
                }
            }
        });
    }

    /**
     * Short-circuits in the same loader order the show methods use, so a true result from an
     * earlier loader skips the later checks. It falls back to asking the RuleRegularAssistive_2
     * loader last.
     */
    public static boolean MountCookiePublishing(@NonNull Context context) {
        if (RolesRotorsCommunication_2.LastWienerDiagnose(context)) {
            return true;
        }

        if (RolesRotorsCommunication_2.FoldBrowseUnadjusted(context)) {
            return true;
        }

        if (RolesRotorsCommunication_2.SerifServiceSurrogate(context)) {
            return true;
        }

        return RuleRegularAssistive_2.CybeRel().PartCompactReduction(context);
    }

    public static boolean LastWienerDiagnose(@NonNull Context context) {
        // Reports readiness of the BrineNix_2 loader, the one showPrimaryAd uses and CybeRel
        // refills.
        boolean result = com.telsavio.handler.VoidHellmanSettling.BrineNix_2.CybeRel().PartCompactReduction(context);

        return result;
    }

    public static boolean FoldBrowseUnadjusted(@NonNull Context context) {
        // Reports readiness of the VoidHellmanSettling.OmitSwedishNominally loader, which
        // showFallbackAd uses and DoChangeComputer refills.
        boolean result = com.telsavio.handler.VoidHellmanSettling.OmitSwedishNominally.CybeRel().PartCompactReduction(context);

        return result;
    }


    public static boolean SerifServiceSurrogate(@NonNull Context context) {
        // Reports readiness of the PartCompactReduction.BrineNix() source that showSecondaryAd
        // shows from.
        boolean result =
                PartCompactReduction.BrineNix().VoidHellmanSettling(context);

        return result;
    }

    // At least 5 seconds must pass since the last interstitial was shown
    public static boolean SignDescentAcceptable() {
        return System.currentTimeMillis() - lastShownTime >= 5000;
    }

    /**
     * Shows from the PartCompactReduction.BrineNix() source through its RuleRegularAssistive call.
     * Its display, OmitSwedishNominally and BrineNix callbacks do the same shared-state work as
     * showPrimaryAd's.
     */
    private static void showSecondaryAd(@NonNull final Activity activity, final String placementId, final com.telsavio.telsavio.listener.BrineNix_2 listener) {
        final long showStartTime = System.currentTimeMillis();
        PartCompactReduction.BrineNix().RuleRegularAssistive(activity, placementId, new com.telsavio.telsavio.listener.BrineNix_2() {
            @Override
            public void VoidHellmanSettling(String type, String adSource, String adId) {

                long showEndTime = System.currentTimeMillis();
                long showDiff = showEndTime - showStartTime;
                String showLog = "interstitial do onShow expired ads;;showDurationTime ==" + showDiff;

                // The time is stamped here as on the other paths, so a display from this source
                // also starts the 5000 ms gap.
                lastShownTime = System.currentTimeMillis();
                com.telsavio.handler.BrineNix.OmitSwedishNominally.UnionGreaterEligible(listener, type, adSource, adId, placementId);
                com.telsavio.handler.BrineNix.OmitSwedishNominally.EaseTraitsReceiving(activity);
                com.telsavio.handler.BrineNix.OmitSwedishNominally.UnionDetachPasswords();
                com.telsavio.handler.hotsplash.RolesRotorsCommunication_2.UnionDetachPasswords(true);
                com.telsavio.handler.hotsplash.RolesRotorsCommunication_2.MixEnteredSequential(listener, type, adSource, adId, placementId);
                final com.telsavio.telsavio.listener.BrineNix_2 delegate = listener;
                if (delegate != null) {
                    delegate.VoidHellmanSettling(type, adSource, adId);
                }
            }

            @Override
            public void OmitSwedishNominally(String type, String adSource, String adId) {
                com.telsavio.handler.BrineNix.OmitSwedishNominally.TintScalingModification(placementId);
                final com.telsavio.telsavio.listener.BrineNix_2 delegate = listener;
                if (delegate != null) {
                    delegate.OmitSwedishNominally(type, adSource, adId);
                }
            }

            @Override
            public void BrineNix(String type, String adSource, String adId) {
                com.telsavio.handler.BrineNix.OmitSwedishNominally.PartCompactReduction();
                com.telsavio.handler.BrineNix.OmitSwedishNominally.RolesRotorsCommunication(activity);
                // Clearing the hotsplash flag here pairs with setting it to true in the display
                // callback above.
                com.telsavio.handler.hotsplash.RolesRotorsCommunication_2.UnionDetachPasswords(false);
                final com.telsavio.telsavio.listener.BrineNix_2 delegate = listener;
                if (delegate != null) {
                    delegate.BrineNix(type, adSource, adId);
                }
            }
        });
    }

    /**
     * Declared last but assigned during class initialization, so it is set before
     * AdoptDefineClinical can run. Both bodies are empty, so results from the
     * RuleRegularAssistive_2 loader are dropped rather than passed to the pending listeners.
     */
    private static com.telsavio.telsavio.listener.OmitSwedishNominally noOpListener = new com.telsavio.telsavio.listener.OmitSwedishNominally() {
        @Override
        public void OmitSwedishNominally(@NonNull Context context, com.telsavio.telsavio.ad.bean.OmitSwedishNominally bean, String adSource, int adLoadType) {

        }

        @Override
        public void RolesRotorsCommunication(@NonNull Context context, String adType, String adSource, int adLoadType, String errMessage, String errorCode) {

        }
    };
}
