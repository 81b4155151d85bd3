/*
 * Provider with the same two overrides as NativeProviderA: OmitSwedishNominally_4 as the ad unit
 * ID and RolesRotorsCommunication as PartCompactReduction().
 */
package com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.RolesRotorsCommunication.RolesRotorsCommunication;

public class NativeProviderB extends BaseNativeProvider {

    @Override
    public String VoidHellmanSettling() {
        return OmitSwedishNominally_4;
    }

    @Override
    public String PartCompactReduction() {
        return RolesRotorsCommunication;

    }
}
