/*
 * Defers a call to RuleRegularAssistive on the target with a fixed index until zza() is invoked.
 */
package com.google.android.play.core.assetpacks;

public final class ErrorEntitySuperiors_2 implements NonceBinaryConclude_2 {
    public final MolarTouchesInitially_2 OmitSwedishNominally;
    public final int RolesRotorsCommunication;

    public ErrorEntitySuperiors_2(MolarTouchesInitially_2 target, int index) {
        this.OmitSwedishNominally = target;
        this.RolesRotorsCommunication = index;
    }

    @Override
    public final Object zza() {
        // The index is taken as given. The call exists only for its side effect, so zza() always
        // returns null.
        OmitSwedishNominally.RuleRegularAssistive(RolesRotorsCommunication);
        return null;
    }
}
