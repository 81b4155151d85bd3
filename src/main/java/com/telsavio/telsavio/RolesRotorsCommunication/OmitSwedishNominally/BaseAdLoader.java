/*
 * Abstract loader that serves ads of type T from its pool BrineNix and starts loads for the unit
 * entries in VoidHellmanSettling. Loaded ads come back through the OmitSwedishNominally callback,
 * which adds them to the pool. Failures come through RolesRotorsCommunication and are passed on to
 * EaseTraitsReceiving. When a shown ad reports BrineNix, the wrapping listener in loadAd calls
 * startLoading, so showing an ad triggers a new load round. copyFromCloud is the shared helper
 * that subclasses use to fill a new ad from a cloud entry.
 */
package com.telsavio.telsavio.RolesRotorsCommunication.OmitSwedishNominally;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.ad.bean.OmitSwedishNominally;
import com.telsavio.telsavio.ad.list.CustomAdCacheList;
import com.telsavio.telsavio.listener.RolesRotorsCommunication_2;
import com.telsavio.telsavio.listener.BrineNix_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shows ads from its pool BrineNix and refills that pool from the unit entries in
 * VoidHellmanSettling.
 */
public abstract class BaseAdLoader<T extends OmitSwedishNominally> extends VoidHellmanSettling_2 implements com.telsavio.telsavio.listener.OmitSwedishNominally {
    /**
     * Comes from the call in the constructor. Delayed unit loads are posted here, so they run on
     * this handler's thread.
     */
    Handler handler;
    /**
     * Attached to every zero-delay unit entry before it starts. No value is assigned to it in this
     * class.
     */
    public RolesRotorsCommunication_2 adListener;


    public BaseAdLoader(int level) {
        // The level goes to VoidHellmanSettling_2; SecondaryAdLoader passes 200000.
        super(level);
        handler = com.telsavio.telsavio.EaseTraitsReceiving.RolesHourlyClockwise.OmitSwedishNominally();
    }

    public void loadAd(@NonNull Context context, String scene, BrineNix_2 listener) {
        if (!com.telsavio.telsavio.OmitSwedishNominally.UnionDetachPasswords()) {
            return;
        }

        // SignDescentAcceptable has already removed this ad from the pool. A null result means
        // nothing is shown and no callback fires.
        final T ad = SignDescentAcceptable(context);

        if (ad != null) {
            BrineNix_2 adListener = new BrineNix_2() {
                @Override
                public void OmitSwedishNominally(String unitId, String adSource, String error) {
                    if (listener != null) {
                        listener.OmitSwedishNominally(unitId, adSource, error);
                    }
                }

                @Override
                public void BrineNix(String unitId, String adSource, String error) {
                    // Reloading starts before the callback is forwarded, so it happens even when
                    // listener is null.
                    startLoading(context);

                    if (listener != null) {
                        listener.BrineNix(unitId, adSource, error);
                    }
                }

                @Override
                public void VoidHellmanSettling(String unitId, String adSource, String impressionRevenue) {
                    if (listener != null) {
                        listener.VoidHellmanSettling(unitId, adSource, impressionRevenue);
                    }

                    com.telsavio.telsavio.BrineNix.RolesHourlyClockwise.MixEnteredSequential(
                            com.telsavio.telsavio.BrineNix.RuleRegularAssistive_2.OmitSwedishNominally(com.telsavio.telsavio.BrineNix.RuleRegularAssistive_2.OmitSwedishNominally, adSource),
                            System.currentTimeMillis());
                }
            };


            ad.FiresSlavicComposer(context, scene, adListener);
        }
    }

    public void startLoading(Context context) {
        // A load round with an empty scene name.
        loadAds(context, "");
    }

    public void loadAds(Context context, String sceneName) {
        // When UnionGreaterEligible(context) is false, no unit starts and the round's start time
        // is not updated.
        if (!UnionGreaterEligible(context)) {
            return;
        }
        // Stores this round's start time in the inherited RuleRegularAssistive field.
        RuleRegularAssistive = System.currentTimeMillis();

        // Loops over a snapshot copy, so changes to VoidHellmanSettling during the loop do not
        // affect it. Entries whose RuleRegularAssistive() is negative match neither branch and are
        // skipped.
        for (final com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.OmitSwedishNominally ad : new CopyOnWriteArrayList<>(VoidHellmanSettling)) {
            if (ad.RuleRegularAssistive() == 0) {
                String tag = "DiscourageManager start loadAd " + com.telsavio.telsavio.RolesRotorsCommunication.OmitSwedishNominally.PartCompactReduction()
                        + ";;unitId==" + ad.VoidHellmanSettling();

                // A zero delay attaches adListener and starts the load at once.
                ad.SerifServiceSurrogate(adListener);
                com.telsavio.telsavio.RolesRotorsCommunication.OmitSwedishNominally.UnionGreaterEligible(context, this);
            } else if (ad.RuleRegularAssistive() > 0) {
                // loaders with a positive delay start later on the handler
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String tag = "DiscourageManager start loadAd with delay" + ad.RuleRegularAssistive()
                                + ";;" + com.telsavio.telsavio.RolesRotorsCommunication.OmitSwedishNominally.PartCompactReduction() + ";;u" + ad.VoidHellmanSettling();

                        // BaseAdLoader.this is needed because plain this here is the Runnable. The
                        // delay is in milliseconds, per postDelayed.
                        com.telsavio.telsavio.RolesRotorsCommunication.OmitSwedishNominally.UnionGreaterEligible(context, BaseAdLoader.this);
                    }
                }, ad.RuleRegularAssistive());
            }
        }
    }

    /**
     * Returns null if either argument is null; otherwise it changes and returns the same ad
     * object. The UnionDetachPasswords call is static, so each copy overwrites a setting shared by
     * every ad.
     */
    public com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.OmitSwedishNominally copyFromCloud(com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.OmitSwedishNominally ad,
            com.telsavio.telsavio.cloud.RolesRotorsCommunication.OmitSwedishNominally cloudAd) {
        if (ad != null && cloudAd != null) {
            ad.TintScalingModification(cloudAd.RolesHourlyClockwise());
            ad.EaseTraitsReceiving(cloudAd.RolesRotorsCommunication());
            com.telsavio.telsavio.RolesRotorsCommunication.OmitSwedishNominally.UnionDetachPasswords(cloudAd.MixEnteredSequential());

            ad.FoldBrowseUnadjusted(cloudAd.VoidHellmanSettling());
            ad.Attrition(cloudAd.BrineNix());

            ad.SignDescentAcceptable(cloudAd.RuleRegularAssistive());
            ad.MountCookiePublishing(cloudAd.OmitSwedishNominally());
            return ad;
        }

        return null;
    }

    @Override
    public void OmitSwedishNominally(Context context, OmitSwedishNominally roleRotor, String scene, int position) {
        if (BrineNix == null) {
            // The pool is created on first use as a synchronized CustomAdCacheList.
            BrineNix = Collections.synchronizedList(new CustomAdCacheList());
        }
        // A duplicate ad, by equals, is not added again, but the UnionDetachPasswords callback
        // below still runs for it.
        if (!BrineNix.contains(roleRotor)) {
            BrineNix.add(roleRotor);
        }

        UnionDetachPasswords(context, roleRotor, scene, position);
    }

    @Override
    public void RolesRotorsCommunication(Context context, String sceneName, String adWebId, int index, String errorCode, String errorMsg) {
        EaseTraitsReceiving(context, sceneName, adWebId, index, errorCode, errorMsg);
    }

    /**
     * Walks the pool from its head and stops at the first ad that passes FoldBrowseUnadjusted.
     * Every ad visited, including the one returned, gets LastWienerDiagnose(context, true) and is
     * removed. For example, with a pool of [a fails, b passes, c], a and b are removed, b is
     * returned and c stays.
     */
    public T SignDescentAcceptable(Context context) {
        if (!com.telsavio.telsavio.OmitSwedishNominally.UnionDetachPasswords()) {
            return null;
        }

        if ((BrineNix != null) && (BrineNix.size() != 0)) {
            synchronized (BrineNix) {
                T resultAd = null;
                Iterator<OmitSwedishNominally> it = BrineNix.iterator();
                while (it.hasNext()) {
                    T ad = (T) it.next();
                    if (ad.FoldBrowseUnadjusted(context)) {
                        resultAd = ad;
                        ad.LastWienerDiagnose(context, true);
                        it.remove();
                        break;
                    } else {
                        ad.LastWienerDiagnose(context, true);
                        it.remove();
                    }
                }
                return resultAd;
            }
        }
        return null;
    }
}
