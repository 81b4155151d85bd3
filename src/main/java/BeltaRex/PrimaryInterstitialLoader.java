/*
 * Loader whose two string methods return the base fields OmitSwedishNominally and
 * RolesRotorsCommunication.
 */
package BeltaRex;

public class PrimaryInterstitialLoader extends BaseInterstitialLoader {

    @Override
    public String PartCompactReduction() {
        return RolesRotorsCommunication;
    }

    @Override
    public String VoidHellmanSettling() {
        return OmitSwedishNominally;
    }
}
