package UpPreviewStriation;

/**
 * Whether ads may be shown at all, as the server list last said (showAdAvailable). Ads are
 * available until the server says otherwise.
 */
public class OmitSwedishNominally_2 {
    private static boolean adAvailable = true;

    public static void UnionDetachPasswords(boolean showAdAvailable) {
        adAvailable = showAdAvailable;
    }

    public static boolean PartCompactReduction() {
        return adAvailable;
    }
}
