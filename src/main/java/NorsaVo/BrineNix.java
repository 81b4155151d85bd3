/*
 * Keeps one shared instance that holds two lists of success listeners, one for Integer values and
 * one for Boolean values, each created on its first add. Removing from a list that was never
 * created does nothing. A Boolean listener is sent FALSE at once when it registers.
 */
package NorsaVo;

import java.util.ArrayList;

public class BrineNix {
    private ArrayList<AlbeTix.SuccessListener<Integer>> intListeners;

    private ArrayList<AlbeTix.SuccessListener<Boolean>> boolListeners;

    public static BrineNix OmitSwedishNominally() {
        return Holder.INSTANCE;
    }

    public void RolesRotorsCommunication(AlbeTix.SuccessListener<Integer> listener) {
        if (intListeners == null) {
            intListeners = new ArrayList<>();
        }
        intListeners.add(listener);
    }

    public void RuleRegularAssistive(AlbeTix.SuccessListener<Boolean> listener) {
        if (boolListeners == null) {
            return;
        }
        boolListeners.remove(listener);
    }

    public void VoidHellmanSettling(AlbeTix.SuccessListener<Integer> listener) {
        if (intListeners == null) {
            return;
        }
        intListeners.remove(listener);
    }

    public void BrineNix(AlbeTix.SuccessListener<Boolean> listener) {
        if (boolListeners == null) {
            boolListeners = new ArrayList<>();
        }
        // The listener gets FALSE synchronously, before it joins the list.
        listener.onSuccess(Boolean.FALSE);
        boolListeners.add(listener);
    }

    private static class Holder {
        /**
         * The holder class is only loaded on the first call to OmitSwedishNominally, so JVM class
         * initialization creates the instance lazily and exactly once.
         */
        private static final BrineNix INSTANCE = new BrineNix();
    }
}
