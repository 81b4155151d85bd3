/*
 * Holds loaded ads in the inherited list BrineNix, which access locks on the list itself. The load
 * callback OmitSwedishNominally prunes invalid ads, then adds the new one. getAvailableAd removes
 * ads from the front until FoldBrowseUnadjusted accepts one. loadAd shows that ad, and when its
 * BrineNix callback fires it calls refreshAds. refreshAds stamps RuleRegularAssistive and starts
 * one request per pool in VoidHellmanSettling, immediately or after that pool's delay.
 */
package com.telsavio.telsavio.RolesRotorsCommunication.OmitSwedishNominally;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.EaseTraitsReceiving.RolesRotorsCommunication_2;
import com.telsavio.telsavio.ad.bean.OmitSwedishNominally;
import com.telsavio.telsavio.ad.list.CustomAdCacheList;
import com.telsavio.telsavio.listener.BrineNix_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Caches loaded ads in the list BrineNix and refills it through pools built from props
 * by TintScalingModification.
 */
public class AdCacheManager<T extends OmitSwedishNominally> extends VoidHellmanSettling_2 implements com.telsavio.telsavio.listener.OmitSwedishNominally {

    /**
     * Used only by refreshAds, to post delayed requests.
     */
    private Handler handler = com.telsavio.telsavio.EaseTraitsReceiving.RolesHourlyClockwise.OmitSwedishNominally();

    public AdCacheManager() {
        // The default interval is 300 * 1000 = 300000, handed to the superclass like any explicit
        // value.
        this(300 * 1000);
    }

    public AdCacheManager(int adRequestInterval) {
        super(adRequestInterval);
    }

    /**
     * Every ad that FoldBrowseUnadjusted rejects gets LastWienerDiagnose(context, false) and is
     * removed through the iterator. Removing through the iterator, rather than the list, lets the
     * loop continue safely. A null list means nothing has been cached yet.
     */
    private void removeInvalid(Context context) {
        if (BrineNix == null) {
            return;
        }
        // A synchronizedList must be locked by hand while iterating. Without this lock, a
        // concurrent add could break the loop.
        synchronized (BrineNix) {
            Iterator<OmitSwedishNominally> iterator = BrineNix.iterator();
            while (iterator.hasNext()) {
                OmitSwedishNominally feedAd = iterator.next();
                if (!feedAd.FoldBrowseUnadjusted(context)) {
                    feedAd.LastWienerDiagnose(context,false);
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Nothing happens, and listener hears nothing, when
     * com.telsavio.telsavio.OmitSwedishNominally.UnionDetachPasswords() is false or no valid ad is
     * cached. MountCookiePublishing(context, feedAd, true) runs before the ad is shown.
     */
    public void loadAd(@NonNull Context context, String adTag, final BrineNix_2 listener) {
        if (!com.telsavio.telsavio.OmitSwedishNominally.UnionDetachPasswords()) {
            return;
        }
        OmitSwedishNominally feedAd = getAvailableAd(context);
        if (feedAd != null) {
            MountCookiePublishing(context, feedAd, true);
            // The callback forwards three events to listener when it is non-null. The other two
            // reach it only when it is also a listener.RuleRegularAssistive_2.
            feedAd.FiresSlavicComposer(context, adTag, new com.telsavio.telsavio.listener.RuleRegularAssistive_2() {

                @Override
                public void BrineNix(String channel, String adTag, String pkgName) {
                    if (listener != null) {
                        listener.BrineNix(channel, adTag, pkgName);
                    }

                    // Only the BrineNix callback triggers a refill, and refreshAds may
                    // still decline it.
                    refreshAds(context);
                }

                @Override
                public void OmitSwedishNominally(String channel, String adTag, String pkgName) {
                    if (listener != null) {
                        listener.OmitSwedishNominally(channel, adTag, pkgName);
                    }
                }

                @Override
                public void VoidHellmanSettling(String channel, String adTag, String pkgName) {
                    if (listener != null) {
                        listener.VoidHellmanSettling(channel, adTag, pkgName);
                    }
                }

                @Override
                public void RolesHourlyClockwise(String channel, String adTag, String pkgName) {
                    // instanceof is false for null, so a missing listener is skipped without a
                    // separate check.
                    if (listener instanceof com.telsavio.telsavio.listener.RuleRegularAssistive_2) {
                        ((com.telsavio.telsavio.listener.RuleRegularAssistive_2) listener).RolesHourlyClockwise(channel, adTag, pkgName);
                    }
                }

                @Override
                public void MixEnteredSequential(String channel, String adTag, String pkgName) {
                    if (listener instanceof com.telsavio.telsavio.listener.RuleRegularAssistive_2) {
                        ((com.telsavio.telsavio.listener.RuleRegularAssistive_2) listener).MixEnteredSequential(channel, adTag, pkgName);
                    }
                }
            });
        }
    }

    /**
     * Every ad visited gets LastWienerDiagnose(context, true) and is removed, whether it is
     * rejected or is the accepted one. Example: [a invalid, b valid, c valid] removes a and b,
     * returns b and keeps c. The result is null when the gate is false, the list is null or empty,
     * or every ad is invalid; in the last case the list ends empty.
     */
    public OmitSwedishNominally getAvailableAd(@NonNull Context context) {
        if (!com.telsavio.telsavio.OmitSwedishNominally.UnionDetachPasswords()) {
            return null;
        }
        OmitSwedishNominally feedAd = null;
        if (BrineNix == null || BrineNix.size() == 0) {
            return null;
        }

        synchronized (BrineNix) {
        Iterator<OmitSwedishNominally> iterator = BrineNix.iterator();
        while (iterator.hasNext()) {
            OmitSwedishNominally itemAd = iterator.next();
            if (itemAd.FoldBrowseUnadjusted(context)) {
                feedAd = itemAd;
                feedAd.LastWienerDiagnose(context,true);
                iterator.remove();
                break;
            } else {
                itemAd.LastWienerDiagnose(context,true);
                iterator.remove();
            }
        }
        }
        return feedAd;
    }

    /**
     * Returns early when UnionGreaterEligible(context) is false; otherwise RuleRegularAssistive is
     * set to now before any request starts. The pools are copied, so changes to
     * VoidHellmanSettling during the loop do not affect it. Example: pools with delays 0, 5000 and
     * -1 give one request now, one posted 5000 ms later and none for the third. Listeners are
     * notified three times, once per pool.
     */
    public void refreshAds(@NonNull final Context context) {
        if (!UnionGreaterEligible(context)) {
            return;
        }
        RuleRegularAssistive = System.currentTimeMillis();
        CopyOnWriteArrayList<com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.OmitSwedishNominally> adPools = new CopyOnWriteArrayList<>(VoidHellmanSettling);
        for (final com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.OmitSwedishNominally adItem : adPools) {
            notifyListeners();
            if (adItem.RuleRegularAssistive() == 0) {
                com.telsavio.telsavio.EaseTraitsReceiving.UnionGreaterEligible(context, this);
            } else if (adItem.RuleRegularAssistive() > 0) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        com.telsavio.telsavio.EaseTraitsReceiving.UnionGreaterEligible(context, AdCacheManager.this);
                    }
                }, adItem.RuleRegularAssistive());
            }
        }
    }

    /**
     * Copies the listener collection, so listeners added or removed during a callback do not
     * disturb the loop. Only VoidHellmanSettling_2 listeners receive BrineNix(); any other type is
     * skipped.
     */
    void notifyListeners() {
        if (OmitSwedishNominally_4 == null) {
            return;
        }
        CopyOnWriteArrayList<com.telsavio.telsavio.listener.OmitSwedishNominally> listeners = new CopyOnWriteArrayList<>(OmitSwedishNominally_4);
        for (com.telsavio.telsavio.listener.OmitSwedishNominally listener : listeners) {
            if (listener instanceof com.telsavio.telsavio.listener.VoidHellmanSettling_2) {
                ((com.telsavio.telsavio.listener.VoidHellmanSettling_2) listener).BrineNix();
            }
        }
    }

    @Override
    public com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.OmitSwedishNominally TintScalingModification(com.telsavio.telsavio.cloud.RolesRotorsCommunication.OmitSwedishNominally props) {
        com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.OmitSwedishNominally adPool = null;
        // Maps the type code to a pool. Code 300001 also needs
        // RolesRotorsCommunication_2.BrineNix to pass on props.RolesHourlyClockwise().
        // Unknown codes return null with no setup done.
        switch (props.RolesRotorsCommunication()) {
            case 300001:
                if (RolesRotorsCommunication_2.BrineNix(props.RolesHourlyClockwise())) {
                    adPool = new com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.RolesRotorsCommunication.BrineNix.OmitSwedishNominally.BrineNix_2();
                }
                break;
            case 300004:
                adPool = new com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.RuleRegularAssistive.OmitSwedishNominally.OmitSwedishNominally();
                break;
            case 300006:
                adPool = new com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.VoidHellmanSettling.BrineNix.RolesRotorsCommunication_2();
                break;
            case 300009:
                adPool = new com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.BrineNix.RolesRotorsCommunication.BrineNix_2();
                break;
            default:
        }
        if (adPool == null) {
            return null;
        }
        // Reached only for a recognised code. The static EaseTraitsReceiving call with the type
        // code comes before MixEnteredSequential() is read and passed to
        // EaseTraitsReceiving.UnionDetachPasswords.
        com.telsavio.telsavio.EaseTraitsReceiving.TintScalingModification(props.RolesHourlyClockwise());
        adPool.FoldBrowseUnadjusted(props.VoidHellmanSettling());
        com.telsavio.telsavio.RolesRotorsCommunication.OmitSwedishNominally.EaseTraitsReceiving(props.RolesRotorsCommunication());
        com.telsavio.telsavio.EaseTraitsReceiving.UnionDetachPasswords(com.telsavio.telsavio.RolesRotorsCommunication.OmitSwedishNominally.MixEnteredSequential());
        // The remaining props values are copied into the pool before it is returned.
        adPool.Attrition(props.BrineNix());
        adPool.SignDescentAcceptable(props.RuleRegularAssistive());
        adPool.MountCookiePublishing(props.OmitSwedishNominally());
        return adPool;
    }

    /**
     * Returns true as soon as one cached ad passes FoldBrowseUnadjusted; ads after it are not
     * checked. Invalid ads ahead of it are removed without LastWienerDiagnose, unlike in
     * removeInvalid and getAvailableAd. Example: [x invalid, y valid] removes x, keeps y and
     * returns true.
     */
    @Override
    public boolean PartCompactReduction(@NonNull Context context) {
        if (BrineNix == null || BrineNix.size() == 0) {
            return false;
        }

        synchronized (BrineNix) {
        Iterator<OmitSwedishNominally> iterator = BrineNix.iterator();
        while (iterator.hasNext()) {
            OmitSwedishNominally itemAd = iterator.next();
            if (itemAd.FoldBrowseUnadjusted(context)) {
                return true;
            } else {
                iterator.remove();
            }
        }
        }
        return false;
    }

    /**
     * Passes the failure's channel, tag, reason, pool and error text unchanged to the inherited
     * EaseTraitsReceiving.
     */
    @Override
    public void RolesRotorsCommunication(Context context, String channel, String adTag, int reason, String adPool, String error) {
        EaseTraitsReceiving(context, channel, adTag, reason, adPool, error);
    }

    @Override
    public void OmitSwedishNominally(Context context, OmitSwedishNominally ad, String channel, int cause) {
        // The list is created on the first loaded ad, as a synchronizedList over
        // CustomAdCacheList.
        if (BrineNix == null) {
            BrineNix = Collections.synchronizedList(new CustomAdCacheList());
        }
        // 及时清除无效缓存
        removeInvalid(context);

        // Where the ad lands depends on CustomAdCacheList's add. getAvailableAd always takes from
        // the iterator's start, and UnionDetachPasswords is told only after the ad is stored.
        BrineNix.add(ad);
        UnionDetachPasswords(context, ad, channel, cause);
    }

}
