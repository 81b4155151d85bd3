/*
 * Keeps process-wide static maps keyed by ad unit ID. They hold each unit's AdState, one
 * BrineNix_2 callback per key, and groups of AdListener objects keyed by placement name. Loaders
 * call isLoading and isLoaded to skip repeat requests and call resetState before a new request.
 * clearState drops a state only when its key matches the caller's key or is still null. The states
 * and listeners maps are created on first write, so lookups before then return false or null.
 */
package com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.RolesRotorsCommunication.RolesRotorsCommunication;

import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.telsavio.telsavio.listener.BrineNix_2;

import java.util.HashMap;
import java.util.Map;

public class AdRegistry {
    /**
     * Stays null until the first resetState; getState, isLoading, isLoaded and clearState treat
     * null as "no unit known".
     */
    private static Map<String, AdState> states;
    private static Map<String, BrineNix_2> listeners;
    /**
     * Created eagerly, unlike the other two maps, though getListenerGroup still guards against
     * null.
     */
    private static Map<String, Map<String, AdListener>> listenerGroups = new HashMap<>();

    public static void registerListener(String placementID, BrineNix_2 listener) {
        if (listeners == null) {
            listeners = new HashMap<>();
        }

        // Passing a null listener stores a null entry rather than removing the key; getListener
        // then returns null, just as for an absent key.
        listeners.remove(placementID);
        listeners.put(placementID, listener);
    }

    public static boolean isLoading(String adUnitID) {
        AdState state = getState(adUnitID);
        if (state == null) {
            return false;
        }

        return state.isLoading();
    }

    private static AdState createState() {
        return new AdState();
    }

    /**
     * A null or empty ad unit ID is ignored; otherwise getListenerGroup creates and stores an
     * empty group for an unknown unit as a side effect.
     */
    public static void removeListener(String adUnitID, String placementName) {
        if (TextUtils.isEmpty(adUnitID)) {
            return;
        }
        Map<String, AdListener> listenerGroup = getListenerGroup(adUnitID);
        if (placementName != null) {
            listenerGroup.remove(placementName);
        }
    }

    public static boolean isLoaded(String adUnitID) {
        AdState state = getState(adUnitID);
        if (state == null) {
            return false;
        }

        // True only after setNativeAd stored an ad on the state currently registered for the unit.
        return state.hasNativeAd();

    }

    private static AdState getState(String adUnitID) {
        if (AdRegistry.states == null) {
            return null;
        }

        return AdRegistry.states.get(adUnitID);
    }

    /**
     * Any previous state is discarded. An older AdState still captured by an in-flight callback
     * stops being reachable here, so its later writes no longer affect isLoaded.
     */
    public static AdState resetState(String adUnitID) {
        if (AdRegistry.states == null) {
            AdRegistry.states = new HashMap<>();
        } else {
            AdRegistry.states.remove(adUnitID);
        }

        AdState newState = createState();
        AdRegistry.states.put(adUnitID, newState);
        return newState;
    }

    public static void clearState(String adUnitID, String key) {
        if (AdRegistry.states == null) {
            return;
        }

        if (!AdRegistry.states.containsKey(adUnitID)) {
            return;
        }

        AdState state = AdRegistry.states.get(adUnitID);
        // A state with a null key is removed for any key; otherwise only on a match. Example:
        // state key "k2" with clearState(unit, "k1") keeps the state, so releasing an older load
        // cannot drop a newer one.
        if (state.getKey() == null || state.getKey().equals(key)) {
            AdRegistry.states.remove(adUnitID);
        }
    }

    public static BrineNix_2 getListener(String placementID) {
        if (AdRegistry.listeners == null) {
            return null;
        }

        if (!AdRegistry.listeners.containsKey(placementID)) {
            return null;
        }

        return AdRegistry.listeners.get(placementID);
    }

    /**
     * Never returns null: an unknown unit gets a new empty group that is stored, so callers can
     * iterate without checks.
     */
    public static Map<String, AdListener> getListenerGroup(String adUnitID) {
        if (listenerGroups == null) {
            listenerGroups = new HashMap<>();
        }

        Map<String, AdListener> group = listenerGroups.get(adUnitID);
        if (group == null) {
            group = new HashMap<>();
            listenerGroups.put(adUnitID, group);
        }

        return group;
    }
}
