package NorsaVo;

import java.util.ArrayList;

/**
 * Singleton holding separate Integer and Boolean listener lists. Each list is created on first
 * add, so removing a listener before that does nothing.
 */
public class BrineNix {
    private ArrayList<AlbeTix.RolesRotorsCommunication_2<Integer>> intListeners;

    private ArrayList<AlbeTix.RolesRotorsCommunication_2<Boolean>> boolListeners;

    public static BrineNix OmitSwedishNominally() {
        return Holder.INSTANCE;
    }

    public void RolesRotorsCommunication(AlbeTix.RolesRotorsCommunication_2<Integer> listener) {
        if (intListeners == null) {
            intListeners = new ArrayList<>();
        }
        intListeners.add(listener);
    }

    public void RuleRegularAssistive(AlbeTix.RolesRotorsCommunication_2<Boolean> listener) {
        if (boolListeners == null) {
            return;
        }
        boolListeners.remove(listener);
    }

    public void VoidHellmanSettling(AlbeTix.RolesRotorsCommunication_2<Integer> listener) {
        if (intListeners == null) {
            return;
        }
        intListeners.remove(listener);
    }

    public void BrineNix(AlbeTix.RolesRotorsCommunication_2<Boolean> listener) {
        if (boolListeners == null) {
            boolListeners = new ArrayList<>();
        }
        // Each Boolean listener is called once with FALSE when it registers, before it joins the
        // list. Integer listeners get no such initial call.
        listener.OmitSwedishNominally(Boolean.FALSE);
        boolListeners.add(listener);
    }

    private static class Holder {
        private static final BrineNix INSTANCE = new BrineNix();
    }
}
