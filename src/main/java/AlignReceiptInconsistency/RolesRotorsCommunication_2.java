package AlignReceiptInconsistency;

/**
 * The pool of the extra rewarded unit, loaded when the common one is not in use.
 */
public class RolesRotorsCommunication_2 extends VoidHellmanSettling_2 {
    private static RolesRotorsCommunication_2 instance;

    private RolesRotorsCommunication_2(String unitId) {
        super(unitId);
    }

    public static synchronized RolesRotorsCommunication_2 CybeRel() {
        if (instance == null) {
            instance = new RolesRotorsCommunication_2("ca-app-pub-3940256099942544/5224354917");
        }
        return instance;
    }
}
