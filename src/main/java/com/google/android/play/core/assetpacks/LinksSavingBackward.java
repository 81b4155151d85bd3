/*
 * Serves as a provider whose a() builds one of three assetpacks objects, picked by which
 * constructor ran. Each constructor records a mode number (0, 1 or 2) and stores four providers in
 * the same four fields, so what a field holds depends on the mode. a() resolves some providers by
 * calling their a() and passes others through PhoneHangingDescendant.RolesRotorsCommunication
 * unresolved. A new object is built on every call.
 */
package com.google.android.play.core.assetpacks;

import java.util.concurrent.Executor;

public final class LinksSavingBackward implements com.google.android.play.core.internal.IdleReportCervical {
    /**
     * Mode number set only by the constructors, to 0, 1 or 2, and read by the switch in a().
     */
    private final int RuleRegularAssistive;
    /**
     * These four fields change type with the mode; for example BrineNix holds a
     * RadioRadiansResuming provider in mode 0, a LastWienerDiagnose provider in mode 1 and a
     * SonFiltersPostscript provider in mode 2.
     */
    private final com.google.android.play.core.internal.IdleReportCervical OmitSwedishNominally;
    private final com.google.android.play.core.internal.IdleReportCervical RolesRotorsCommunication;
    private final com.google.android.play.core.internal.IdleReportCervical BrineNix;
    private final com.google.android.play.core.internal.IdleReportCervical VoidHellmanSettling;

    public LinksSavingBackward(com.google.android.play.core.internal.IdleReportCervical<CybeRel> second,
            com.google.android.play.core.internal.IdleReportCervical<DogSlashedRepresentation> first, com.google.android.play.core.internal.IdleReportCervical<RadioRadiansResuming> third,
            com.google.android.play.core.internal.IdleReportCervical<Executor> fourth) {
        this.RuleRegularAssistive = 0;
        this.OmitSwedishNominally = second;
        this.RolesRotorsCommunication = first;
        this.BrineNix = third;
        this.VoidHellmanSettling = fourth;
    }

    public LinksSavingBackward(com.google.android.play.core.internal.IdleReportCervical<CybeRel> second,
            com.google.android.play.core.internal.IdleReportCervical<DogSlashedRepresentation> first, com.google.android.play.core.internal.IdleReportCervical<LastWienerDiagnose> third,
            com.google.android.play.core.internal.IdleReportCervical<RadioRadiansResuming> fourth, byte[] marker) {
        // The byte[] argument is never read; it only gives this overload a signature distinct from
        // the first one.
        this.RuleRegularAssistive = 1;
        this.OmitSwedishNominally = second;
        this.RolesRotorsCommunication = first;
        this.BrineNix = third;
        this.VoidHellmanSettling = fourth;
    }

    /**
     * The argument order differs from the field order here: third goes to BrineNix and
     * first to OmitSwedishNominally. The char[] argument is never read.
     */
    public LinksSavingBackward(com.google.android.play.core.internal.IdleReportCervical<SonFiltersPostscript> third, com.google.android.play.core.internal.IdleReportCervical<CybeRel> second,
            com.google.android.play.core.internal.IdleReportCervical<FiresSlavicComposer> first, com.google.android.play.core.internal.IdleReportCervical<com.google.android.play.core.common.RolesRotorsCommunication_2> fourth, char[] marker) {
        this.RuleRegularAssistive = 2;
        this.BrineNix = third;
        this.RolesRotorsCommunication = second;
        this.OmitSwedishNominally = first;
        this.VoidHellmanSettling = fourth;
    }

    /**
     * Builds a fresh object on every call, so callers that need one shared instance must cache it
     * themselves.
     */
    @Override
    public final Object a() {
        // The constructor that was used decides which object is built.
        switch (this.RuleRegularAssistive) {
            case 0:
                // Mode 0 resolves CybeRel and RadioRadiansResuming now, while the
                // DogSlashedRepresentation and Executor providers are handed on through
                // PhoneHangingDescendant.RolesRotorsCommunication without being resolved here.
                return new SonFiltersPostscript(
                    (CybeRel) this.OmitSwedishNominally.a(),
                    com.google.android.play.core.internal.PhoneHangingDescendant.RolesRotorsCommunication(this.RolesRotorsCommunication),
                    (RadioRadiansResuming) this.BrineNix.a(),
                    com.google.android.play.core.internal.PhoneHangingDescendant.RolesRotorsCommunication(this.VoidHellmanSettling));
            case 1:
                // In mode 1 BrineNix holds the LastWienerDiagnose provider and VoidHellmanSettling
                // the RadioRadiansResuming one, so only the last argument is resolved directly.
                return new VsRevertUpdating(
                    (CybeRel) this.OmitSwedishNominally.a(),
                    com.google.android.play.core.internal.PhoneHangingDescendant.RolesRotorsCommunication(this.RolesRotorsCommunication),
                    com.google.android.play.core.internal.PhoneHangingDescendant.RolesRotorsCommunication(this.BrineNix),
                    (RadioRadiansResuming) this.VoidHellmanSettling.a());
            // Only mode 2 reaches this branch, and all four providers are resolved; the casts
            // follow the third constructor's swapped assignments, so BrineNix yields
            // SonFiltersPostscript and OmitSwedishNominally yields FiresSlavicComposer.
            default:
                return new IdiomInitialArmenian(
                    (SonFiltersPostscript) this.BrineNix.a(),
                    (CybeRel) this.RolesRotorsCommunication.a(),
                    (FiresSlavicComposer) this.OmitSwedishNominally.a(),
                    (com.google.android.play.core.common.RolesRotorsCommunication_2) this.VoidHellmanSettling.a());
        }
    }
}
