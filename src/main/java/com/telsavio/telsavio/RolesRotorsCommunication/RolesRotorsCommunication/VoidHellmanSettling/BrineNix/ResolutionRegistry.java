/*
 * Keeps one shared static map from an owner key to a ResolutionState. Each register call reuses or
 * creates that owner's entry and then sets its flags and target.
 */
package com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.VoidHellmanSettling.BrineNix;

import com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.VoidHellmanSettling.SettlingTarget;

import java.util.HashMap;

public class ResolutionRegistry {

    /**
     * Stays null until the first register call, so every lookup checks for null first.
     */
    public static HashMap<String, ResolutionState> resolutions;

    /**
     * Returns null both before the map exists and when the key is absent.
     */
    private static ResolutionState find(String key) {
        if (resolutions != null && resolutions.containsKey(key)) {
            return resolutions.get(key);
        }
        return null;
    }

    public static void register(String owner, SettlingTarget settlingTarget) {
        if (resolutions == null) {
            resolutions = new HashMap<>();
        }

        // Repeated calls with the same owner update a single entry instead of adding a new one.
        ResolutionState resolutionState = find(owner);
        if (resolutionState == null) {
            resolutionState = new ResolutionState();
            resolutions.put(owner, resolutionState);
        }

        //标记开始并记录时间
        resolutionState.setActive(true, System.currentTimeMillis());
        //设置state
        resolutionState.setPending(false);
        //设置回调到状态中
        resolutionState.setTarget(settlingTarget);
    }

}
