/*
 * Loader identical to the primary one, returning the same two base fields OmitSwedishNominally and
 * RolesRotorsCommunication.
 */
package BeltaRex;

public class SecondaryInterstitialLoader extends BaseInterstitialLoader {
    @Override
    public String PartCompactReduction() {
        return RolesRotorsCommunication;
    }

    @Override
    public String VoidHellmanSettling() {
        return OmitSwedishNominally;
    }
}
