package LinesUrgencyObscures;

/**
 * The raw resource that holds the key material of the bundled server list. That resource is not
 * shipped (see ScoreMinderConditionally.OmitSwedishNominally_2), so no resource id is set.
 */
public class OmitSwedishNominally_2 {
    public static int RuleRegularAssistive = 0;

    /**
     * The response header whose value is the IV of an encrypted body (TelreDor.ResponseHandler).
     * The name the app's servers use is not in the tree; this is the one the stand-in would send.
     */
    public static String OmitSwedishNominally = "encrypt";
}
