package ScoreMinderConditionally;

/**
 * The transform that turns the hidden key material into the AES key of the bundled server list.
 * The key material and its transform are not part of this build (the owner's rule: no decoder
 * for the app's hidden resources), so it always refuses; the app then uses the remote server list.
 */
public class OmitSwedishNominally_2 {

    public static String OmitSwedishNominally(String keyMaterial) {
        throw new UnsupportedOperationException("the bundled server list's key is not available");
    }
}
