/*
 * Singleton registry keeping two lazily created callback lists, one typed Integer and one Boolean;
 * Boolean callbacks receive FALSE as soon as they are added.
 */
package com.fast.vpn.common.RuleRegularAssistive;

import com.bribeza.networklibrary.http.librequest.EaseTraitsReceiving.RolesRotorsCommunication_2;

import java.util.ArrayList;

public class CallbackRegistry {
    /**
     * Both lists stay null until the first add, so a remove before that returns without doing
     * anything.
     */
    private ArrayList<RolesRotorsCommunication_2<Integer>> integerCallbacks;
    private ArrayList<RolesRotorsCommunication_2<Boolean>> booleanCallbacks;

    public static CallbackRegistry getInstance() {
        return CallbackRegistry.SingletonHolder.INSTANCE;
    }

    public void addIntegerCallback(RolesRotorsCommunication_2<Integer> callback) {
        if (this.integerCallbacks == null) {
            this.integerCallbacks = new ArrayList<>();
        }

        // ArrayList keeps duplicates, so adding one callback twice stores it twice, and each
        // remove drops only the first match.
        this.integerCallbacks.add(callback);
    }

    public void removeBooleanCallback(RolesRotorsCommunication_2<Boolean> callback) {
        if (this.booleanCallbacks == null) {
            return;
        }

        this.booleanCallbacks.remove(callback);
    }

    public void removeIntegerCallback(RolesRotorsCommunication_2<Integer> callback) {
        if (this.integerCallbacks == null) {
            return;
        }

        this.integerCallbacks.remove(callback);
    }

    public void addBooleanCallback(RolesRotorsCommunication_2<Boolean> callback) {
        if (this.booleanCallbacks == null) {
            this.booleanCallbacks = new ArrayList<>();
        }

        // The callback gets FALSE before it is stored, so it starts from a known value; integer
        // callbacks get no such initial call.
        callback.OmitSwedishNominally(Boolean.FALSE);
        this.booleanCallbacks.add(callback);
    }

    private CallbackRegistry() {
    }

    private static class SingletonHolder {
        private static final CallbackRegistry INSTANCE = new CallbackRegistry();
    }
}
