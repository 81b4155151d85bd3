/*
 * Keeps one shared static map from an owner key to a SettlingState. register reuses or creates the
 * owner's entry, marks it active with the current time, then clears pending, which resets that
 * time to 0, and finally stores the target.
 */
package com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.VoidHellmanSettling.RolesRotorsCommunication;

import com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.VoidHellmanSettling.SettlingTarget;

import java.util.HashMap;

public class SettlingRegistry {

    /**
     * Null until the first register call.
     */
    public static HashMap<String, SettlingState> settlings;

    /**
     * Returns null when the map is missing or the key is absent.
     */
    private static SettlingState find(String key) {
        if (settlings != null && settlings.containsKey(key)) {
            return settlings.get(key);
        }
        return null;
    }

    public static void register(String owner, SettlingTarget settlingTarget) {
        if (settlings == null) {
            settlings = new HashMap<>();
        }

        // One entry per owner, so repeated registrations overwrite it.
        SettlingState settlingState = find(owner);
        if (settlingState == null) {
            settlingState = new SettlingState();
            settlings.put(owner, settlingState);
        }

        //标记开始并记录时间
        settlingState.setActive(true, System.currentTimeMillis());
        //设置state
        settlingState.setPending(false);
        //设置回调到状态中
        settlingState.setTarget(settlingTarget);
    }

}
