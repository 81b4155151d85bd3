/*
 * Concrete InterstitialLoaderBase: PartCompactReduction supplies the placement and
 * VoidHellmanSettling the ad unit id, both from inherited fields.
 */
package com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.RolesRotorsCommunication.OmitSwedishNominally;

public class AdmobLoaderPrimary extends InterstitialLoaderBase {
    @Override
    public String PartCompactReduction() {
        return RolesRotorsCommunication;
    }

    @Override
    public String VoidHellmanSettling() {
        return OmitSwedishNominally_4;
    }
}
