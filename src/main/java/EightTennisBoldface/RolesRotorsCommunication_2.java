package EightTennisBoldface;

/**
 * Whether the common ad pools are in use: while ads are available they are, otherwise loads go to
 * the extra pools.
 */
public class RolesRotorsCommunication_2 {

    public static boolean OmitSwedishNominally() {
        return UpPreviewStriation.OmitSwedishNominally_2.PartCompactReduction();
    }
}
