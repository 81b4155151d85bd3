/*
 * Concrete InterstitialLoaderBase returning the inherited placement field from
 * PartCompactReduction and the ad unit id field from VoidHellmanSettling.
 */
package com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.RolesRotorsCommunication.OmitSwedishNominally;

public class AdmobLoaderSecondary extends InterstitialLoaderBase {
    @Override
    public String PartCompactReduction() {
        return RolesRotorsCommunication;
    }

    @Override
    public String VoidHellmanSettling() {
        return OmitSwedishNominally_4;
    }
}
