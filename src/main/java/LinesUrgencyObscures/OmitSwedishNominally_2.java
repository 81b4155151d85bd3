package LinesUrgencyObscures;

/**
 * The raw resource that holds the key material of the bundled server list. That resource is not
 * shipped (see ScoreMinderConditionally.OmitSwedishNominally_2), so no resource id is set.
 */
public class OmitSwedishNominally_2 {
    public static int RuleRegularAssistive = 0;
}
