package UpPreviewStriation;

/**
 * Whether ads may be shown at all, as the server list last said (showAdAvailable). Ads are
 * available until the server says otherwise.
 */
public class OmitSwedishNominally_2 {
    private static boolean adAvailable = true;
    /** Makes the bundled ad config win over the stored cloud copy; off unless set. */
    public static boolean RolesRotorsCommunication;

    public static void UnionDetachPasswords(boolean showAdAvailable) {
        adAvailable = showAdAvailable;
    }

    public static boolean PartCompactReduction() {
        return adAvailable;
    }
}
