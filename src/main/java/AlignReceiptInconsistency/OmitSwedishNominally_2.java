package AlignReceiptInconsistency;

/**
 * The pool of the extra interstitial unit, loaded when the common one is not in use.
 */
public class OmitSwedishNominally_2 extends BrineNix {
    private static OmitSwedishNominally_2 instance;

    private OmitSwedishNominally_2(String unitId) {
        super(unitId);
    }

    public static synchronized OmitSwedishNominally_2 CybeRel() {
        if (instance == null) {
            instance = new OmitSwedishNominally_2("ca-app-pub-3940256099942544/8691691433");
        }
        return instance;
    }
}
