/*
 * Keeps one shared, size-limited list of cached ad objects and hands them out for display. cacheAd
 * inserts an ad unless an equal one is present, trims the list once it holds seven or more, and
 * re-sorts it by the element type's natural order. loadAd takes the first entry that passes
 * FoldBrowseUnadjusted(context), shows it through FiresSlavicComposer and wraps the caller's
 * listener so that VoidHellmanSettling also records a timestamp. Every walk over the list holds
 * the list's own lock.
 */
package com.telsavio.telsavio.RolesRotorsCommunication.OmitSwedishNominally;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.ad.bean.OmitSwedishNominally;
import com.telsavio.telsavio.ad.list.CustomAdCacheList;
import com.telsavio.telsavio.listener.BrineNix_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 做本地缓存的广告管理
 */
public class AdCacheManager {

    /**
     * Created on the first getInstance call; getInstance is synchronized on the class, so only one
     * instance is made.
     */
    private static AdCacheManager instance;
    /**
     * Stays null until the first cacheAd call; pollLoadableAd and hasLoadableAd treat null the
     * same as an empty list.
     */
    public List<OmitSwedishNominally> ads;

    public static synchronized AdCacheManager getInstance() {
        if (instance == null) {
            instance = new AdCacheManager();
        }
        return instance;
    }

    // 添加广告缓存
    public void cacheAd(Context ctx, OmitSwedishNominally ad) {
        if (ads == null) {
            // The synchronized wrapper makes single calls thread-safe, but the compound steps
            // below still lock on the list.
            ads = Collections.synchronizedList(new CustomAdCacheList());
        }
        try {
            synchronized (ads) {
                if (ads.size() == 0) {
                    ads.add(ad);
                    return;
                }

                // An ad equal to one already cached is dropped without re-sorting.
                if (ads.contains(ad)) {
                    return;
                }

                // With 7 entries, subList(5, 7) removes the entries at index 5 and 6, leaving 5;
                // the new ad then brings the list to 6.
                if (ads.size() > 6) {
                    // This is the last element in the order left by the previous sort. The new ad
                    // is rejected only when this element's UnionGreaterEligible() is strictly
                    // greater, so on a tie the new ad is kept.
                    OmitSwedishNominally minEcpmAd = ads.get(ads.size() - 1);

                    if (minEcpmAd.UnionGreaterEligible() > ad.UnionGreaterEligible()) {
                        // 原列表中的广告价值比新插入的广告要高
                        return;
                    } else {
                        // 缓存上限截短缓存
                        List<OmitSwedishNominally> overNums = ads.subList(5, ads.size());
                        ads.removeAll(overNums);
                    }
                }

                ads.add(ad);
                // Elements must be Comparable. The comparison at the tail relies on this sort.
                Collections.sort(ads);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void loadAd(@NonNull Context context, String scene, BrineNix_2 listener) {
        // When the global UnionDetachPasswords() gate is false, nothing is taken from the cache
        // and the listener is never called.
        if (!com.telsavio.telsavio.OmitSwedishNominally.UnionDetachPasswords()) {
            return;
        }

        final OmitSwedishNominally ad = pollLoadableAd(context);

        // If no cached ad passes the check, the listener gets no callback at all.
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
                    if (listener != null) {
                        listener.BrineNix(unitId, adSource, error);
                    }
                }

                @Override
                public void VoidHellmanSettling(String unitId, String adSource, String impressionRevenue) {
                    if (listener != null) {
                        listener.VoidHellmanSettling(unitId, adSource, impressionRevenue);
                    }

                    // This runs after the caller's listener, even when that listener is null.
                    com.telsavio.telsavio.BrineNix.RolesHourlyClockwise.MixEnteredSequential(
                            com.telsavio.telsavio.BrineNix.RuleRegularAssistive_2.OmitSwedishNominally(com.telsavio.telsavio.BrineNix.RuleRegularAssistive_2.OmitSwedishNominally, adSource),
                            System.currentTimeMillis());
                }
            };


            ad.FiresSlavicComposer(context, scene, adListener);
        }
    }


    /**
     * Removes entries from the head until one passes FoldBrowseUnadjusted. Both that ad and every
     * failing ad before it leave the list, so the list shrinks even when the result is null.
     */
    private OmitSwedishNominally pollLoadableAd(Context context) {
        if (!com.telsavio.telsavio.OmitSwedishNominally.UnionDetachPasswords()) {
            return null;
        }

        if ((ads != null) && (ads.size() != 0)) {
            synchronized (ads) {
                Iterator<OmitSwedishNominally> it = ads.iterator();
                while (it.hasNext()) {
                    OmitSwedishNominally ad = it.next();
                    it.remove();
                    if (ad.FoldBrowseUnadjusted(context)) {
                        return ad;
                    }
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Unlike pollLoadableAd, it keeps the first passing entry in place and removes only the
     * failing entries ahead of it. It does not check the UnionDetachPasswords() gate.
     */
    public boolean hasLoadableAd(@NonNull Context context) {
        if ((ads != null) && (ads.size() != 0)) {
            synchronized (ads) {
                Iterator<OmitSwedishNominally> it = ads.iterator();
                while (it.hasNext()) {
                    OmitSwedishNominally ad = it.next();
                    if (ad.FoldBrowseUnadjusted(context)) {
                        return true;
                    } else {
                        it.remove();
                    }
                }
                return false;
            }
        }
        return false;
    }
}
