package com.google.android.play.core.assetpacks;

import android.os.RemoteException;

/**
 * Task that, when run, tells a remote service that a chunk was transferred.
 */
final class RolesHourlyClockwise_2 extends com.google.android.play.core.internal.PartCompactReduction_2 {

    final MaskStartedDisappear_2 TintScalingModification;
    final int MixEnteredSequential;
    final String PartCompactReduction;
    final String UnionGreaterEligible;
    final int EaseTraitsReceiving;
    /**
     * Wrapped in the SignDescentAcceptable_2 callback given to the remote call, separately from
     * the callback passed to the superclass.
     */
    final UltraRectumRedirects.SerifServiceSurrogate_2 UnionDetachPasswords;

    RolesHourlyClockwise_2(MaskStartedDisappear_2 owner, UltraRectumRedirects.SerifServiceSurrogate_2 callback,
                               int sessionId, String packName, String moduleName,
                               int chunkNumber, UltraRectumRedirects.SerifServiceSurrogate_2 listener) {
        super(callback);
        this.TintScalingModification = owner;
        this.MixEnteredSequential = sessionId;
        this.PartCompactReduction = packName;
        this.UnionGreaterEligible = moduleName;
        this.EaseTraitsReceiving = chunkNumber;
        this.UnionDetachPasswords = listener;
    }

    @Override
    protected final void OmitSwedishNominally() {
        try {
            ((com.google.android.play.core.internal.ManyPanningIcelandic_2) MaskStartedDisappear_2.SerifServiceSurrogate(TintScalingModification)
                    .RuleRegularAssistive()).MarkCloudyCropping(
                            MaskStartedDisappear_2.FoldBrowseUnadjusted(TintScalingModification),
                            MaskStartedDisappear_2.UnionGreaterEligible(MixEnteredSequential, PartCompactReduction,
                    UnionGreaterEligible, EaseTraitsReceiving), MaskStartedDisappear_2.UnionDetachPasswords(),
                    new SignDescentAcceptable_2(TintScalingModification, UnionDetachPasswords));
        } catch (RemoteException e) {
            MaskStartedDisappear_2.MountCookiePublishing().BrineNix(e, "notifyChunkTransferred");
        }
    }
}
