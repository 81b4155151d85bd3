/*
 * Keeps one AdHolder per ad unit id in a static map that is created on the first createAd call.
 * Loaders ask isLoading and isLoaded before starting a request, createAd replaces any earlier
 * holder for the same unit, and remove drops the entry only when its stored request id is null or
 * equals the caller's.
 */
package com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.RolesRotorsCommunication.OmitSwedishNominally;

import java.util.HashMap;
import java.util.Map;

public class AdCache {
    /**
     * Stays null until the first createAd, so every reader checks for null before touching it.
     */
    public static Map<String, AdHolder> holders;

    static AdHolder getHolder(String adUnitId) {
        if (holders == null) {
            return null;
        }
        return holders.get(adUnitId);
    }

    public static AdHolder createAd(String adUnitId, String placement, String requestId, int priority) {
        if (holders == null) {
            holders = new HashMap<>();
        }else {
            holders.remove(adUnitId);
        }
        AdHolder adHolder = new AdHolder(adUnitId, placement, requestId, priority);
        holders.put(adUnitId, adHolder);
        return adHolder;
    }

    /**
     * A mismatched request id leaves the entry in place, so a late finish from an older request
     * cannot evict a holder that a newer createAd put under the same unit.
     */
    public static void remove(String adUnitId, String requestId){
        if (holders == null){
            return;
        }
        if (!holders.containsKey(adUnitId)){
            return;
        }
        AdHolder adHolder = holders.get(adUnitId);
        if (adHolder.getRequestId() == null){
            holders.remove(adUnitId);
        }else if (adHolder.getRequestId().equals(requestId)){
            holders.remove(adUnitId);
        }
    }

    public static boolean isLoading(String adUnitId){
        AdHolder adHolder = getHolder(adUnitId);
        if (adHolder == null){
            return false;
        }
        return adHolder.isLoading();
    }

    public static boolean isLoaded(String adUnitId){
        AdHolder adHolder = getHolder(adUnitId);
        if (adHolder == null){
            return false;
        }
        return adHolder.hasAd();
    }
}
