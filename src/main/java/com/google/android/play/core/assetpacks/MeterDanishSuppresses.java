/*
 * Serves as a provider whose a() does one of five jobs, picked by which constructor ran. Each
 * constructor stores a mode number and two providers, and the mode decides how a() reads them.
 * Mode 0 runs setup steps against a Context and returns the resolved BegunTornadoSpelling; the
 * other modes build a new TaskElementAnimated, MountCookiePublishing, CybeRel or
 * LoveLegacyExtrapolate. The side effects of mode 0 repeat on every call.
 */
package com.google.android.play.core.assetpacks;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

public final class MeterDanishSuppresses implements com.google.android.play.core.internal.IdleReportCervical {
    /**
     * Mode number, one of 0 to 4; the constructor with the short[] marker sets 3 and the one with
     * the int[] marker sets 4.
     */
    private final int BrineNix;
    private final com.google.android.play.core.internal.IdleReportCervical OmitSwedishNominally;
    private final com.google.android.play.core.internal.IdleReportCervical RolesRotorsCommunication;

    public MeterDanishSuppresses(com.google.android.play.core.internal.IdleReportCervical<BegunTornadoSpelling> first,
            com.google.android.play.core.internal.IdleReportCervical<Context> second) {
        this.BrineNix = 0;
        this.OmitSwedishNominally = first;
        this.RolesRotorsCommunication = second;
    }

    /**
     * The byte[] is never read; here the Context provider lands in RolesRotorsCommunication,
     * unlike the char[] and short[] overloads.
     */
    public MeterDanishSuppresses(com.google.android.play.core.internal.IdleReportCervical<Context> first,
            com.google.android.play.core.internal.IdleReportCervical<CybeRel> second, byte[] marker) {
        this.BrineNix = 1;
        this.RolesRotorsCommunication = first;
        this.OmitSwedishNominally = second;
    }

    public MeterDanishSuppresses(com.google.android.play.core.internal.IdleReportCervical<Context> first,
            com.google.android.play.core.internal.IdleReportCervical<RadioRadiansResuming> second, char[] marker) {
        this.BrineNix = 2;
        this.OmitSwedishNominally = first;
        this.RolesRotorsCommunication = second;
    }

    public MeterDanishSuppresses(com.google.android.play.core.internal.IdleReportCervical<CybeRel> second,
            com.google.android.play.core.internal.IdleReportCervical<DogSlashedRepresentation> first, int[] marker) {
        this.BrineNix = 4;
        this.RolesRotorsCommunication = second;
        this.OmitSwedishNominally = first;
    }

    public MeterDanishSuppresses(com.google.android.play.core.internal.IdleReportCervical<Context> first, com.google.android.play.core.internal.IdleReportCervical<TwistTennisDescriptor> second, short[] marker) {
        this.BrineNix = 3;
        this.OmitSwedishNominally = first;
        this.RolesRotorsCommunication = second;
    }

    /**
     * Modes 0 to 3 expect their Context provider to be a HexSkatingHurricane, since it is cast to
     * that type to get the Context; another type throws ClassCastException.
     */
    @Override
    public final Object a() {
        // The constructor that was used decides which object is built.
        switch (this.BrineNix) {
            case 0:
                BegunTornadoSpelling begunTornadoSpelling = (BegunTornadoSpelling) this.OmitSwedishNominally.a();
                Context context = ((HexSkatingHurricane) this.RolesRotorsCommunication).a();
                PackageManager packageManager = context.getPackageManager();
                ComponentName componentName = new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.AssetPackExtractionService");
                // Both components get the same call with the value 4; these steps run again each
                // time a() is called in mode 0.
                com.google.android.play.core.internal.PadBeginsProperties.PartCompactReduction(packageManager, componentName, 4);
                com.google.android.play.core.internal.PadBeginsProperties.PartCompactReduction(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.ExtractionForegroundService"), 4);
                PlayCoreDialogWrapperActivity.OmitSwedishNominally(context);
                com.google.android.play.core.internal.PadBeginsProperties.UnionDetachPasswords(begunTornadoSpelling);
                // Returns the object resolved at the start, not a new one.
                return begunTornadoSpelling;
            case 1:
                return new TaskElementAnimated(((HexSkatingHurricane) this.RolesRotorsCommunication).a(), (CybeRel) this.OmitSwedishNominally.a());
            case 2:
                return new MountCookiePublishing(((HexSkatingHurricane) this.OmitSwedishNominally).a(), (RadioRadiansResuming) this.RolesRotorsCommunication.a());
            case 3:
                return new CybeRel(((HexSkatingHurricane) this.OmitSwedishNominally).a(), (TwistTennisDescriptor) this.RolesRotorsCommunication.a());
            // Only mode 4 reaches this branch; the DogSlashedRepresentation provider is handed on
            // through PhoneHangingDescendant.RolesRotorsCommunication without being resolved.
            default:
                return new LoveLegacyExtrapolate((CybeRel) this.RolesRotorsCommunication.a(), com.google.android.play.core.internal.PhoneHangingDescendant.RolesRotorsCommunication(this.OmitSwedishNominally));
        }
    }
}
